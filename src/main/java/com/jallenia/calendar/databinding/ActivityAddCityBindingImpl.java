/*
 * Declares no fields; its constructor only hands the binding component and root view to
 * RootOnlyBinding.
 */
package com.jallenia.calendar.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityAddCityBindingImpl extends RootOnlyBinding {
    public ActivityAddCityBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
