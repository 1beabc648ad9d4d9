package com.jallenia.calendar.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for a layout that binds nothing beyond its root; all of its behaviour is inherited from
 * RootOnlyBinding.
 */
public class ItemConstellationMatchingBindingImpl extends RootOnlyBinding {
    public ItemConstellationMatchingBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
