/*
 * Hands the binding component and root view straight to RootOnlyBinding, declaring no views, flags
 * or overrides of its own.
 */
package com.jallenia.calendar.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class DialogAgreementStrictModeBindingImpl extends RootOnlyBinding {
    public DialogAgreementStrictModeBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
