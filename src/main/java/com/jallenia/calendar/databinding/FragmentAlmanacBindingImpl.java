/*
 * Passes the binding component and root view unchanged to RootOnlyBinding and adds nothing of its
 * own.
 */
package com.jallenia.calendar.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentAlmanacBindingImpl extends RootOnlyBinding {
    public FragmentAlmanacBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
