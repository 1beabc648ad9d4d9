package com.jallenia.base.data.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/** One card of the calendar tab; its item type follows from its slot position 0..12. */
public class CalendarItemData<T> implements MultiItemEntity {
    private static final int[] TYPES = {0, 1, 5, 1, 6, 1, 7, 1, 10, 1, 9, 1, 8};
    private T data;
    private int position;

    public CalendarItemData(T data) {
        this.data = data;
    }

    public T getData() { return data; }

    public void setData(T data) { this.data = data; }

    public int getPosition() { return position; }

    public void setPosition(int position) { this.position = position; }

    @Override
    public int getItemType() {
        return TYPES[position];
    }
}
