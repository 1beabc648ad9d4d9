/*
 * Holds final references to the views of the "my" screen: profile header, VIP panel, ad container,
 * list, toolbar and status bar spacer. A subclass locates and casts each view, then passes them
 * all to the constructor in one call, so callers use typed fields instead of ID lookups. The class
 * has no binding variables, and its fields are set only once, in the constructor.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.CircleImageView;
import com.allen.library.shape.ShapeTextView;

public abstract class FragmentMyBinding extends ViewDataBinding {

  /**
   * Declared as a FrameLayout. Its name marks it as a container for ad content, but nothing in
   * this class fills it.
   */
  @NonNull
  public final FrameLayout adContent;

  @NonNull
  public final ConstraintLayout clVip;

  /**
   * The root view of this binding. The implementing subclass passes bindings[0], the layout's
   * root, into this field.
   */
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivMember;

  @NonNull
  public final AppCompatImageView ivSetting;

  @NonNull
  public final AppCompatImageView ivTopBg;

  @NonNull
  public final ImageView ivVipLogo;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * The field name keeps its spelling because callers reference it exactly as written.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvFillingNumber;

  @NonNull
  public final ShapeTextView tvProfile;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvUsername;

  @NonNull
  public final AppCompatTextView tvVip;

  @NonNull
  public final AppCompatTextView tvVipDesc;

  @NonNull
  public final ShapeTextView tvWelcome;

  @NonNull
  public final View vStatusBar;

  protected FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContent, ConstraintLayout clVip, FrameLayout rootFrame, CircleImageView ivAvatar,
      AppCompatImageView ivMember, AppCompatImageView ivSetting, AppCompatImageView ivTopBg,
      ImageView ivVipLogo, LinearLayout llToolbar, NestedScrollView nestedScrollView,
      RecyclerView recycleView, TextView tvFillingNumber, ShapeTextView tvProfile,
      AppCompatTextView tvTitle, AppCompatTextView tvUsername, AppCompatTextView tvVip,
      AppCompatTextView tvVipDesc, ShapeTextView tvWelcome, View vStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContent = adContent;
    this.clVip = clVip;
    this.rootFrame = rootFrame;
    this.ivAvatar = ivAvatar;
    this.ivMember = ivMember;
    this.ivSetting = ivSetting;
    this.ivTopBg = ivTopBg;
    this.ivVipLogo = ivVipLogo;
    this.llToolbar = llToolbar;
    this.nestedScrollView = nestedScrollView;
    this.recycleView = recycleView;
    this.tvFillingNumber = tvFillingNumber;
    this.tvProfile = tvProfile;
    this.tvTitle = tvTitle;
    this.tvUsername = tvUsername;
    this.tvVip = tvVip;
    this.tvVipDesc = tvVipDesc;
    this.tvWelcome = tvWelcome;
    this.vStatusBar = vStatusBar;
  }
}
