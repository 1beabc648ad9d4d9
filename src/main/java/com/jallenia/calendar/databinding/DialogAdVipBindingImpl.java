/*
 * Passes the component and root view unchanged to RootOnlyBinding and declares nothing else of its
 * own.
 */
package com.jallenia.calendar.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class DialogAdVipBindingImpl extends RootOnlyBinding {
    public DialogAdVipBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
