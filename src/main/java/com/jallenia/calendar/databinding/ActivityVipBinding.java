/*
 * Holds ten non-null views of the VIP layout as final fields: a pay text, an agreement image and
 * text, a round avatar image, a back image, two RecyclerViews, username and description texts and
 * a plain View. A subclass supplies them all through the protected constructor.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.CircleImageView;

public abstract class ActivityVipBinding extends ViewDataBinding {

  @NonNull
  public final TextView btPay;

  @NonNull
  public final ImageView ivAgreement;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recycleViewCombo;

  @NonNull
  public final RecyclerView recycleViewPay;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvVipDesc;

  @NonNull
  public final View vStatusBar;

  /**
   * Parameters run in alphabetical field order, which differs from the order of the views in the
   * layout, so each argument has to be matched by name.
   */
  protected ActivityVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btPay, ImageView ivAgreement, CircleImageView ivAvatar, ImageView ivBack,
      RecyclerView recycleViewCombo, RecyclerView recycleViewPay, TextView tvAgreement,
      TextView tvUsername, TextView tvVipDesc, View vStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btPay = btPay;
    this.ivAgreement = ivAgreement;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.recycleViewCombo = recycleViewCombo;
    this.recycleViewPay = recycleViewPay;
    this.tvAgreement = tvAgreement;
    this.tvUsername = tvUsername;
    this.tvVipDesc = tvVipDesc;
    this.vStatusBar = vStatusBar;
  }
}
