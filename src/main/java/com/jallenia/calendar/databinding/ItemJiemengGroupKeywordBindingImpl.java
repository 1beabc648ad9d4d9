package com.jallenia.calendar.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for a layout with nothing bound beyond its root; RootOnlyBinding supplies all of its
 * behaviour.
 */
public class ItemJiemengGroupKeywordBindingImpl extends RootOnlyBinding {
    public ItemJiemengGroupKeywordBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
