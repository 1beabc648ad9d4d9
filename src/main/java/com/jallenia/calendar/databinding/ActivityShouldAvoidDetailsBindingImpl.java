/*
 * Declares only a constructor, which passes the binding component and root view unchanged to
 * RootOnlyBinding.
 */
package com.jallenia.calendar.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityShouldAvoidDetailsBindingImpl extends RootOnlyBinding {
    public ActivityShouldAvoidDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
