/*
 * Binding for a layout with nothing bound beyond its root; RootOnlyBinding supplies all of its
 * behaviour.
 */
package com.jallenia.calendar.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class IncludeJiemengBottomBindingImpl extends RootOnlyBinding {
    public IncludeJiemengBottomBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
