/*
 * Holds no state of its own; the constructor forwards the binding component and root to
 * RootOnlyBinding.
 */
package com.jallenia.calendar.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityFrontSplashBindingImpl extends RootOnlyBinding {
    public ActivityFrontSplashBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
