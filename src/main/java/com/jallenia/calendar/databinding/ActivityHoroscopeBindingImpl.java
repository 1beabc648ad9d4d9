/*
 * Adds no members and forwards the binding component and root view unchanged to RootOnlyBinding.
 */
package com.jallenia.calendar.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityHoroscopeBindingImpl extends RootOnlyBinding {
    public ActivityHoroscopeBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
