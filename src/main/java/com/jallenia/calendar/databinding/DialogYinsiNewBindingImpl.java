/*
 * Hands the component and root view directly to RootOnlyBinding, with no fields or overrides of
 * its own.
 */
package com.jallenia.calendar.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class DialogYinsiNewBindingImpl extends RootOnlyBinding {
    public DialogYinsiNewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
