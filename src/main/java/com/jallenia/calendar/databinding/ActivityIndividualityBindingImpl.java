/*
 * Declares nothing beyond a constructor that hands the binding component and root view to
 * RootOnlyBinding.
 */
package com.jallenia.calendar.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityIndividualityBindingImpl extends RootOnlyBinding {
    public ActivityIndividualityBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
