/*
 * Exposes a RecyclerView and a plain View of the calendar fragment layout as final, non-null
 * fields that a subclass sets once through the protected constructor.
 */
package com.jallenia.calendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentCalendarBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View statusBar;

  protected FragmentCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, View statusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.statusBar = statusBar;
  }
}
