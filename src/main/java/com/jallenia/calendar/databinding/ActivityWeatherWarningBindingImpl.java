/*
 * Hands the component and root view straight to RootOnlyBinding, with no fields or overrides of
 * its own.
 */
package com.jallenia.calendar.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityWeatherWarningBindingImpl extends RootOnlyBinding {
    public ActivityWeatherWarningBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
