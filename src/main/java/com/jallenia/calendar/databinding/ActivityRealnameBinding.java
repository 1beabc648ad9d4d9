/*
 * Holds final handles to four views of one layout: a name EditText, a back ImageView, a save
 * TextView and a status-bar View. A subclass finds them and passes them in.
 */
package com.jallenia.calendar.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityRealnameBinding extends ViewDataBinding {

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final View vStatusBar;

  /**
   * Stores each view as given, with no null check, after passing the component, root and field
   * count to ViewDataBinding.
   */
  protected ActivityRealnameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etName, ImageView ivBack, TextView tvSave, View vStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.ivBack = ivBack;
    this.tvSave = tvSave;
    this.vStatusBar = vStatusBar;
  }
}
