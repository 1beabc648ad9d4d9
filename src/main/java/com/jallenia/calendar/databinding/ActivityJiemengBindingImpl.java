/*
 * Adds no fields or methods; its constructor passes the binding component and root to
 * RootOnlyBinding.
 */
package com.jallenia.calendar.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityJiemengBindingImpl extends RootOnlyBinding {
    public ActivityJiemengBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
