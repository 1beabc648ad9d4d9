package com.jallenia.calendar.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for a layout with nothing bound beyond its root; RootOnlyBinding supplies all of its
 * behaviour.
 */
public class PermissionTipsBindingImpl extends RootOnlyBinding {
    public PermissionTipsBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
