// Stand-in for Android-PickerView's TimePickerBuilder (library not served): the setters this app calls.
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import java.util.Calendar;

public class TimePickerBuilder {
    private final PickerOptions o = new PickerOptions();

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        o.context = context;
        o.timeSelectListener = listener;
    }

    public TimePickerBuilder setType(boolean[] type) { o.type = type; return this; }
    public TimePickerBuilder setDate(Calendar date) { o.date = date; return this; }
    public TimePickerBuilder setSubmitColor(int color) { o.submitColor = color; return this; }
    public TimePickerBuilder setCancelColor(int color) { o.cancelColor = color; return this; }
    public TimePickerBuilder setSubCalSize(int sp) { o.subCalSize = sp; return this; }
    public TimePickerBuilder setContentTextSize(int sp) { o.contentTextSize = sp; return this; }
    public TimePickerBuilder setTextColorCenter(int color) { o.textColorCenter = color; return this; }
    // look only: the NumberPicker wheels draw one colour, one divider, three rows
    public TimePickerBuilder setTextColorOut(int color) { return this; }
    /**
     * In this stub the divider colour, visible row count and line spacing are ignored, unlike the
     * library's builder, which keeps each one in its picker options for the wheels to draw with.
     */
    public TimePickerBuilder setDividerColor(int color) { return this; }
    public TimePickerBuilder setItemVisibleCount(int count) { return this; }
    public TimePickerBuilder setLineSpacingMultiplier(float m) { return this; }
    public TimePickerBuilder addOnCancelClickListener(View.OnClickListener l) { o.cancelListener = l; return this; }
    public TimePickerBuilder setTimeSelectChangeListener(OnTimeSelectChangeListener l) { o.timeSelectChangeListener = l; return this; }
    public TimePickerBuilder setDecorView(ViewGroup decorView) { o.decorView = decorView; return this; }

    public TimePickerBuilder setLayoutRes(int res, CustomListener listener) {
        o.layoutRes = res;
        o.customListener = listener;
        return this;
    }

    public TimePickerView build() { return new TimePickerView(o); }
}
