/*
 * Holds sixteen non-null views of a weather detail layout as final fields, twelve TextViews, two
 * ImageViews, one RecyclerView and one plain View, set once by a subclass through the protected
 * constructor.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityWeatherDetailBinding extends ViewDataBinding {

  @NonNull
  public final TextView gradientTitle;

  /**
   * Typed as a plain View rather than a TextView, so only generic View properties such as
   * background or visibility are available without a cast.
   */
  @NonNull
  public final View gradientView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final RecyclerView rcWeatherDetail;

  @NonNull
  public final TextView tvAir;

  @NonNull
  public final TextView tvGradientTip;

  @NonNull
  public final TextView tvHumidity;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvPressure;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvUltravioletRays;

  @NonNull
  public final TextView tvVisibility;

  @NonNull
  public final TextView tvWind;

  @NonNull
  public final TextView tvWindLevel;

  @NonNull
  public final TextView tvWindType;

  /**
   * Parameters are in alphabetical order by field name, which is not the layout order, so a
   * subclass must pass each slot to the matching name; swapping two TextView arguments would still
   * compile but attach the wrong view to a field.
   */
  protected ActivityWeatherDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView gradientTitle, View gradientView, ImageView ivBack,
      ImageView ivStatus, RecyclerView rcWeatherDetail, TextView tvAir, TextView tvGradientTip,
      TextView tvHumidity, TextView tvPosition, TextView tvPressure, TextView tvTemperature,
      TextView tvUltravioletRays, TextView tvVisibility, TextView tvWind, TextView tvWindLevel,
      TextView tvWindType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gradientTitle = gradientTitle;
    this.gradientView = gradientView;
    this.ivBack = ivBack;
    this.ivStatus = ivStatus;
    this.rcWeatherDetail = rcWeatherDetail;
    this.tvAir = tvAir;
    this.tvGradientTip = tvGradientTip;
    this.tvHumidity = tvHumidity;
    this.tvPosition = tvPosition;
    this.tvPressure = tvPressure;
    this.tvTemperature = tvTemperature;
    this.tvUltravioletRays = tvUltravioletRays;
    this.tvVisibility = tvVisibility;
    this.tvWind = tvWind;
    this.tvWindLevel = tvWindLevel;
    this.tvWindType = tvWindType;
  }
}
