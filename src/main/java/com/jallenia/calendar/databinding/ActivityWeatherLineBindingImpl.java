/*
 * Passes the binding component and root view unchanged to RootOnlyBinding and declares nothing
 * else.
 */
package com.jallenia.calendar.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityWeatherLineBindingImpl extends RootOnlyBinding {
    public ActivityWeatherLineBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
