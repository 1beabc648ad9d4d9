/*
 * Adds no members; passes the binding component and root view unchanged to the RootOnlyBinding
 * constructor.
 */
package com.jallenia.calendar.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityFestivalAndSolarTermBindingImpl extends RootOnlyBinding {
    public ActivityFestivalAndSolarTermBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
