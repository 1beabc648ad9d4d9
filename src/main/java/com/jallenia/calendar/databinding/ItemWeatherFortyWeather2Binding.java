/*
 * Abstract binding base with no view fields. It only forwards the binding component, root and
 * local field count to ViewDataBinding.
 */
package com.jallenia.calendar.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemWeatherFortyWeather2Binding extends ViewDataBinding {

  protected ItemWeatherFortyWeather2Binding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
