/*
 * Passes the binding component and root view unchanged to RootOnlyBinding, adding no views of its
 * own.
 */
package com.jallenia.calendar.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentCountdownBindingImpl extends RootOnlyBinding {
    public FragmentCountdownBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
