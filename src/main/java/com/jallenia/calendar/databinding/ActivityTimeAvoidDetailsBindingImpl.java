/*
 * Hands the component and root view straight to RootOnlyBinding; it declares no view fields or
 * state.
 */
package com.jallenia.calendar.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityTimeAvoidDetailsBindingImpl extends RootOnlyBinding {
    public ActivityTimeAvoidDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
