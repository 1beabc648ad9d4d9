/*
 * Holds no state and forwards the binding component and root view directly to RootOnlyBinding.
 */
package com.jallenia.calendar.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityPasswordLoginBindingImpl extends RootOnlyBinding {
    public ActivityPasswordLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
