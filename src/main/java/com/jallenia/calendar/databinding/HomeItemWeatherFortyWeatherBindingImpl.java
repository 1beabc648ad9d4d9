/*
 * Binding for a layout that binds nothing beyond its root; all of its behaviour is inherited from
 * RootOnlyBinding.
 */
package com.jallenia.calendar.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class HomeItemWeatherFortyWeatherBindingImpl extends RootOnlyBinding {
    public HomeItemWeatherFortyWeatherBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
