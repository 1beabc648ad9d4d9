/*
 * Adds nothing of its own and hands the binding component and root view to RootOnlyBinding.
 */
package com.jallenia.calendar.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityMoreToolsBindingImpl extends RootOnlyBinding {
    public ActivityMoreToolsBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
