/*
 * Hands the binding component and root view straight to RootOnlyBinding; it adds no fields or
 * overrides of its own.
 */
package com.jallenia.calendar.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class CustomBrvahQuickViewLoadMoreBindingImpl extends RootOnlyBinding {
    public CustomBrvahQuickViewLoadMoreBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
