/*
 * Hands the component and root view directly to RootOnlyBinding, adding no fields or overrides of
 * its own.
 */
package com.jallenia.calendar.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityWidgetFragmentBindingImpl extends RootOnlyBinding {
    public ActivityWidgetFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
