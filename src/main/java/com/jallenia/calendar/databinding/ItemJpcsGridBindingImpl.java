package com.jallenia.calendar.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for a layout that binds only its root; RootOnlyBinding supplies all of its behaviour.
 */
public class ItemJpcsGridBindingImpl extends RootOnlyBinding {
    public ItemJpcsGridBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
