/*
 * Adds no members; the constructor hands the binding component and root view directly to
 * RootOnlyBinding.
 */
package com.jallenia.calendar.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityJiemengGroupBindingImpl extends RootOnlyBinding {
    public ActivityJiemengGroupBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
