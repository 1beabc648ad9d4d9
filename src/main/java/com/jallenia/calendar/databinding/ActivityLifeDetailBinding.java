/*
 * Holds typed handles to seventeen views of one layout: back and weather rows, icon and text
 * views, a RecyclerView for the life index and a FrameLayout ad container. It declares no data
 * variables. A subclass finds each view in the inflated layout and passes them all through the
 * constructor, which first hands the component, root and observed-field count to ViewDataBinding
 * and then stores the views.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityLifeDetailBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivTDes;

  @NonNull
  public final ImageView ivYDes;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llWeather;

  @NonNull
  public final RecyclerView rcLifeIndex;

  @NonNull
  public final TextView tvBrief;

  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvTSkyconDesc;

  @NonNull
  public final TextView tvTTemp;

  @NonNull
  public final TextView tvTem;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYSkyconDesc;

  @NonNull
  public final TextView tvYTemp;

  protected ActivityLifeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAd, ImageView ivIcon, ImageView ivTDes, ImageView ivYDes, LinearLayout llBack,
      LinearLayout llWeather, RecyclerView rcLifeIndex, TextView tvBrief, TextView tvCityName,
      TextView tvDetail, TextView tvTSkyconDesc, TextView tvTTemp, TextView tvTem, TextView tvTips,
      TextView tvTitle, TextView tvYSkyconDesc, TextView tvYTemp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAd = flAd;
    this.ivIcon = ivIcon;
    this.ivTDes = ivTDes;
    this.ivYDes = ivYDes;
    this.llBack = llBack;
    this.llWeather = llWeather;
    this.rcLifeIndex = rcLifeIndex;
    this.tvBrief = tvBrief;
    this.tvCityName = tvCityName;
    this.tvDetail = tvDetail;
    this.tvTSkyconDesc = tvTSkyconDesc;
    this.tvTTemp = tvTTemp;
    this.tvTem = tvTem;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvYSkyconDesc = tvYSkyconDesc;
    this.tvYTemp = tvYTemp;
  }
}
