/*
 * Passes the binding component and root view unchanged to RootOnlyBinding; no views or flags are
 * added here.
 */
package com.jallenia.calendar.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityWeatherBindingImpl extends RootOnlyBinding {
    public ActivityWeatherBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
