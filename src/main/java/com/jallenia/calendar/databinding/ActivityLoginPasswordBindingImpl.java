/*
 * Adds no members and passes the binding component and root view to RootOnlyBinding.
 */
package com.jallenia.calendar.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityLoginPasswordBindingImpl extends RootOnlyBinding {
    public ActivityLoginPasswordBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
