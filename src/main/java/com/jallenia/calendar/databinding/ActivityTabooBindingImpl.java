/*
 * Passes the binding component and root view unchanged to RootOnlyBinding, adding no fields of its
 * own.
 */
package com.jallenia.calendar.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityTabooBindingImpl extends RootOnlyBinding {
    public ActivityTabooBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
