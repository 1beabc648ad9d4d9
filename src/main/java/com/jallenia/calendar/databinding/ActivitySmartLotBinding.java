/*
 * Holds final handles to twelve views of one layout: two button TextViews, five ImageViews (back,
 * record, result, shake, sound), a tab RecyclerView, three TextViews for title, result and
 * details, and a status-bar View. It binds no data. A subclass finds the views and supplies them
 * in constructor order.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivitySmartLotBinding extends ViewDataBinding {

  @NonNull
  public final TextView btnRestart;

  @NonNull
  public final TextView btnShake;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final ImageView ivShake;

  @NonNull
  public final ImageView ivSound;

  @NonNull
  public final RecyclerView rvTabs;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vStatusBar;

  /**
   * Stores the views exactly as passed, after handing the component, root and field count to
   * ViewDataBinding. With five ImageView and five TextView parameters, a swapped argument still
   * compiles but binds the wrong view, so callers must keep this exact order.
   */
  protected ActivitySmartLotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnRestart, TextView btnShake, ImageView ivBack, ImageView ivRecord,
      ImageView ivResult, ImageView ivShake, ImageView ivSound, RecyclerView rvTabs,
      TextView tvDetails, TextView tvResult, TextView tvTitle, View vStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRestart = btnRestart;
    this.btnShake = btnShake;
    this.ivBack = ivBack;
    this.ivRecord = ivRecord;
    this.ivResult = ivResult;
    this.ivShake = ivShake;
    this.ivSound = ivSound;
    this.rvTabs = rvTabs;
    this.tvDetails = tvDetails;
    this.tvResult = tvResult;
    this.tvTitle = tvTitle;
    this.vStatusBar = vStatusBar;
  }
}
