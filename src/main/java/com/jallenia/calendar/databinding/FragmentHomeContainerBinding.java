/*
 * Gives typed, final access to the views of the home container screen, stored once when a subclass
 * passes them in. The subclass finds each view in the inflated layout and casts it, then calls the
 * constructor here, so callers can read fields such as viewPager or tvSelectCity without looking
 * views up by ID. The class has no binding variables or logic of its own.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.allen.library.shape.ShapeTextView;

public abstract class FragmentHomeContainerBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivPosition;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llCurrentPlace;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llPoint;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvLocationStatus;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final ShapeTextView tvSelectCity;

  @NonNull
  public final View vStatusBar;

  protected FragmentHomeContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootFrame, ViewPager2 viewPager, ImageView ivAdd, ImageView ivPosition,
      ImageView ivShare, LinearLayout llCurrentPlace, LinearLayout llLocation, LinearLayout llPoint,
      RelativeLayout rlEmpty, RelativeLayout rlTop, TextView tvLocationStatus, TextView tvPosition,
      ShapeTextView tvSelectCity, View vStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootFrame = rootFrame;
    this.viewPager = viewPager;
    this.ivAdd = ivAdd;
    this.ivPosition = ivPosition;
    this.ivShare = ivShare;
    this.llCurrentPlace = llCurrentPlace;
    this.llLocation = llLocation;
    this.llPoint = llPoint;
    this.rlEmpty = rlEmpty;
    this.rlTop = rlTop;
    this.tvLocationStatus = tvLocationStatus;
    this.tvPosition = tvPosition;
    this.tvSelectCity = tvSelectCity;
    this.vStatusBar = vStatusBar;
  }
}
