/*
 * Declares no fields or methods; its constructor forwards the binding component and root view to
 * RootOnlyBinding.
 */
package com.jallenia.calendar.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityForgetPasswordVerifyBindingImpl extends RootOnlyBinding {
    public ActivityForgetPasswordVerifyBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
