/*
 * Abstract binding for the compass screen. It exposes seventeen non-null views, each handed in
 * once by the constructor and kept in a final field. The concrete subclass finds them in the
 * inflated layout and passes them in this same order.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCompassBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCompass;

  @NonNull
  public final ImageView ivShare;

  /**
   * The only FrameLayout among the fields; the rest are ImageViews, TextViews and one plain View.
   */
  @NonNull
  public final FrameLayout slShare;

  /**
   * Each of the five tv names, such as tvCai, has a Mini twin.
   */
  @NonNull
  public final TextView tvCai;

  @NonNull
  public final TextView tvCaiMini;

  @NonNull
  public final TextView tvDirection;

  @NonNull
  public final TextView tvDirectionDesc;

  @NonNull
  public final TextView tvFu;

  @NonNull
  public final TextView tvFuMini;

  @NonNull
  public final TextView tvXi;

  @NonNull
  public final TextView tvXiMini;

  @NonNull
  public final TextView tvYang;

  @NonNull
  public final TextView tvYangMini;

  @NonNull
  public final TextView tvYin;

  @NonNull
  public final TextView tvYinMini;

  @NonNull
  public final View vStatusBar;

  /**
   * Many parameters share the type TextView, so a swapped argument in the subclass still compiles
   * and binds the wrong view; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ActivityCompassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivCompass, ImageView ivShare, FrameLayout slShare,
      TextView tvCai, TextView tvCaiMini, TextView tvDirection, TextView tvDirectionDesc,
      TextView tvFu, TextView tvFuMini, TextView tvXi, TextView tvXiMini, TextView tvYang,
      TextView tvYangMini, TextView tvYin, TextView tvYinMini, View vStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivCompass = ivCompass;
    this.ivShare = ivShare;
    this.slShare = slShare;
    this.tvCai = tvCai;
    this.tvCaiMini = tvCaiMini;
    this.tvDirection = tvDirection;
    this.tvDirectionDesc = tvDirectionDesc;
    this.tvFu = tvFu;
    this.tvFuMini = tvFuMini;
    this.tvXi = tvXi;
    this.tvXiMini = tvXiMini;
    this.tvYang = tvYang;
    this.tvYangMini = tvYangMini;
    this.tvYin = tvYin;
    this.tvYinMini = tvYinMini;
    this.vStatusBar = vStatusBar;
  }
}
