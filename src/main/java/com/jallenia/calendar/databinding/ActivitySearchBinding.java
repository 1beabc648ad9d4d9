/*
 * Holds final handles to five views of one layout: a search EditText and TextView, a back
 * ImageView, a results RecyclerView and a status-bar View. A subclass supplies them all through
 * the constructor.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivitySearchBinding extends ViewDataBinding {

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final View vStatusBar;

  /**
   * Passes the component, root and observed-field count to ViewDataBinding first, then stores each
   * view as given. Parameter order must match the field list, because views of the same type can
   * be swapped without a compile error.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageView ivBack, RecyclerView rvSearch, TextView tvSearch,
      View vStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.rvSearch = rvSearch;
    this.tvSearch = tvSearch;
    this.vStatusBar = vStatusBar;
  }
}
