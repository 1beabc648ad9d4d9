/*
 * Holds no state and forwards the binding component and root view unchanged to RootOnlyBinding's
 * constructor.
 */
package com.jallenia.calendar.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityJiemengDetailBindingImpl extends RootOnlyBinding {
    public ActivityJiemengDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
