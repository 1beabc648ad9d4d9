/*
 * Adds no members; passes the binding component and root view unchanged to RootOnlyBinding's
 * constructor.
 */
package com.jallenia.calendar.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityNormalCityBindingImpl extends RootOnlyBinding {
    public ActivityNormalCityBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
