/*
 * Exposes seven views of one layout as final, non-null fields, namely three images, two texts, a
 * RecyclerView and a plain View, all passed in by a subclass through the protected constructor.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityTodayInHistoryBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNextDay;

  @NonNull
  public final ImageView ivPreviousDay;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final TextView tvBackToday;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final View vStatusBar;

  /**
   * Parameters follow alphabetical field order rather than layout order, so a subclass must match
   * each argument to its name, not its slot number.
   */
  protected ActivityTodayInHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView ivNextDay, ImageView ivPreviousDay,
      RecyclerView rvHistory, TextView tvBackToday, TextView tvDate, View vStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivNextDay = ivNextDay;
    this.ivPreviousDay = ivPreviousDay;
    this.rvHistory = rvHistory;
    this.tvBackToday = tvBackToday;
    this.tvDate = tvDate;
    this.vStatusBar = vStatusBar;
  }
}
