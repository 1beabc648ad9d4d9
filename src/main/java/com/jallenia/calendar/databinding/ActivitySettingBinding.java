/*
 * Holds final handles to five views of one layout: a back ImageView, logout and cancel-account
 * TextViews, a RecyclerView and a status-bar View. A subclass finds them and passes them in.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivitySettingBinding extends ViewDataBinding {

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView cancelAccountButton;

  @NonNull
  public final TextView logoutButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View vStatusBar;

  /**
   * Passes the component, root and field count to ViewDataBinding, then stores the views. The two
   * TextView parameters are easy to swap by mistake, because the compiler cannot tell them apart.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, TextView cancelAccountButton, TextView logoutButton,
      RecyclerView recyclerView, View vStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.cancelAccountButton = cancelAccountButton;
    this.logoutButton = logoutButton;
    this.recyclerView = recyclerView;
    this.vStatusBar = vStatusBar;
  }
}
