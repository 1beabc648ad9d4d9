package com.jallenia.calendar.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for a layout that binds only its root; RootOnlyBinding supplies all of its behaviour.
 */
public class ItemJpcsListBindingImpl extends RootOnlyBinding {
    public ItemJpcsListBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
