/*
 * Holds final handles to eight views of one layout: phone and code EditTexts, get-code and login
 * TextViews, agreement and alternate-login TextViews, a back ImageView and a status-bar View. A
 * subclass supplies them all through the constructor.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySmsLoginBinding extends ViewDataBinding {

  @NonNull
  public final TextView btnGetCode;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvLoginWx;

  @NonNull
  public final View vStatusBar;

  /**
   * Passes the component, root and field count to ViewDataBinding, then stores each view
   * unchecked. Swapping etCode and etPhone, or any two TextViews, still compiles, so the argument
   * order must match the fields.
   */
  protected ActivitySmsLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnGetCode, TextView btnLogin, EditText etCode, EditText etPhone, ImageView ivBack,
      TextView tvAgreement, TextView tvLoginWx, View vStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetCode = btnGetCode;
    this.btnLogin = btnLogin;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.tvAgreement = tvAgreement;
    this.tvLoginWx = tvLoginWx;
    this.vStatusBar = vStatusBar;
  }
}
