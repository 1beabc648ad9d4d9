/*
 * Declares only a constructor, which forwards the binding component and root view to
 * RootOnlyBinding.
 */
package com.jallenia.calendar.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityJiemengSearchBindingImpl extends RootOnlyBinding {
    public ActivityJiemengSearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
