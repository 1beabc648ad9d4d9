/*
 * Exposes the weather detail screen's views as final typed fields. These include two nested
 * bindings for included layouts, hourly and daily lists, a scroll container, and a run of text
 * views for weather readings, location and date. The subclass resolves every reference and hands
 * all 25 to the constructor at once. After that the fields never change, so callers can use them
 * directly for the life of the binding.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeTextView;

public abstract class FragmentWeatherLineBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * This is a binding object, not a view. Its own fields give access to the views inside that
   * included layout.
   */
  @NonNull
  public final ItemWeatherFortyWeather2Binding weatherItem;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivBackground;

  /**
   * Also a nested binding for an included layout, reached through its own fields rather than cast
   * as a View.
   */
  @NonNull
  public final WidgetLifeQualityBinding lifeQualityWidget;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llMiddle;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llExtra;

  /**
   * rvHourly and rvDaily are separate RecyclerViews, so each needs its own adapter and layout
   * manager set by the caller.
   */
  @NonNull
  public final RecyclerView rvHourly;

  @NonNull
  public final RecyclerView rvDaily;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ShapeTextView tvAction;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TextView tvHumidity;

  @NonNull
  public final TextView tvWind;

  @NonNull
  public final TextView tvPressure;

  @NonNull
  public final TextView tvUv;

  @NonNull
  public final TextView tvVisibility;

  @NonNull
  public final TextView tvSunrise;

  @NonNull
  public final TextView tvSunset;

  @NonNull
  public final TextView tvAqi;

  @NonNull
  public final TextView tvFeelsLike;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvCity;

  /**
   * Stores the arguments in declaration order after the ViewDataBinding super call. The parameter
   * order is part of the contract with the subclass. Swapping two parameters of the same type,
   * such as tvTemp and tvHumidity, would still compile but would put the wrong view in each field.
   * No argument is checked for null.
   */
  protected FragmentWeatherLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ItemWeatherFortyWeather2Binding weatherItem, ImageView ivIcon,
      ImageView ivBackground, WidgetLifeQualityBinding lifeQualityWidget, LinearLayout llTop,
      LinearLayout llMiddle, LinearLayout llBottom, LinearLayout llExtra, RecyclerView rvHourly,
      RecyclerView rvDaily, NestedScrollView nestedScrollView, ShapeTextView tvAction,
      TextView tvTemp, TextView tvHumidity, TextView tvWind, TextView tvPressure, TextView tvUv,
      TextView tvVisibility, TextView tvSunrise, TextView tvSunset, TextView tvAqi,
      TextView tvFeelsLike, TextView tvDate, TextView tvCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.weatherItem = weatherItem;
    this.ivIcon = ivIcon;
    this.ivBackground = ivBackground;
    this.lifeQualityWidget = lifeQualityWidget;
    this.llTop = llTop;
    this.llMiddle = llMiddle;
    this.llBottom = llBottom;
    this.llExtra = llExtra;
    this.rvHourly = rvHourly;
    this.rvDaily = rvDaily;
    this.nestedScrollView = nestedScrollView;
    this.tvAction = tvAction;
    this.tvTemp = tvTemp;
    this.tvHumidity = tvHumidity;
    this.tvWind = tvWind;
    this.tvPressure = tvPressure;
    this.tvUv = tvUv;
    this.tvVisibility = tvVisibility;
    this.tvSunrise = tvSunrise;
    this.tvSunset = tvSunset;
    this.tvAqi = tvAqi;
    this.tvFeelsLike = tvFeelsLike;
    this.tvDate = tvDate;
    this.tvCity = tvCity;
  }
}
