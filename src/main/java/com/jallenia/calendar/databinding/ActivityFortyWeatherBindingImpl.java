/*
 * Adds no members and passes the binding component and root view straight to RootOnlyBinding's
 * constructor.
 */
package com.jallenia.calendar.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityFortyWeatherBindingImpl extends RootOnlyBinding {
    public ActivityFortyWeatherBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
