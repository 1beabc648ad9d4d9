/*
 * Holds five non-null views of the weather fragment layout as final fields: the root
 * ConstraintLayout, a Lottie animation view, a LinearLayout, a RecyclerView and a
 * SwipeRefreshLayout, all set by a subclass through the protected constructor.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;

public abstract class FragmentWeatherBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LottieAnimationView ivBgTop;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Unlike the other view-holding bindings here, parameters are not alphabetical: rootLayout comes
   * first, so a subclass must follow this exact order.
   */
  protected FragmentWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, LottieAnimationView ivBgTop, LinearLayout linearLayout6,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.ivBgTop = ivBgTop;
    this.linearLayout6 = linearLayout6;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
