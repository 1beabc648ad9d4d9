/*
 * Passes the binding component and root view unchanged to RootOnlyBinding; it declares no fields
 * or overrides.
 */
package com.jallenia.calendar.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentFestivalSolarTermBindingImpl extends RootOnlyBinding {
    public FragmentFestivalSolarTermBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
