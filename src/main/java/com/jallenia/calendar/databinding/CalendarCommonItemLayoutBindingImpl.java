/*
 * Passes the binding component and root view unchanged to RootOnlyBinding, with no fields or
 * behaviour added.
 */
package com.jallenia.calendar.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class CalendarCommonItemLayoutBindingImpl extends RootOnlyBinding {
    public CalendarCommonItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
