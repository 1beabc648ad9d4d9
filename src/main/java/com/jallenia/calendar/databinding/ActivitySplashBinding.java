/*
 * Holds typed references to the splash layout's two views, the binding of an included loading
 * layout and a frame container, which a subclass supplies through the protected constructor.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySplashBinding extends ViewDataBinding {

  @NonNull
  public final IncludeSplashLayoutLoadingBinding loadingLayout;

  @NonNull
  public final FrameLayout splashAdContainer;

  /**
   * Both fields are final, so the references set here stay fixed for the life of the binding.
   */
  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeSplashLayoutLoadingBinding loadingLayout, FrameLayout splashAdContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingLayout = loadingLayout;
    this.splashAdContainer = splashAdContainer;
  }
}
