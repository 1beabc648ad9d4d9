/*
 * Declares no fields; its constructor only hands the binding component and root view to
 * RootOnlyBinding.
 */
package com.jallenia.calendar.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityChangePhoneBindingImpl extends RootOnlyBinding {
    public ActivityChangePhoneBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
