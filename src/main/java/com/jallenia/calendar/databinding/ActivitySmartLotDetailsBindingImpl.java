/*
 * Passes the binding component and root view unchanged to RootOnlyBinding, adding no fields or
 * bindings.
 */
package com.jallenia.calendar.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivitySmartLotDetailsBindingImpl extends RootOnlyBinding {
    public ActivitySmartLotDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
