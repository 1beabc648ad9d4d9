/*
 * Adds no members and forwards the binding component and root view to RootOnlyBinding.
 */
package com.jallenia.calendar.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityShareBindingImpl extends RootOnlyBinding {
    public ActivityShareBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
