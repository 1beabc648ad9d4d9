/*
 * Binds the weather screen's inflated views to the fields of FragmentWeatherBinding. Four IDs map
 * to slots 1 to 4, the root takes slot 0, and the constructor casts each slot. With no variables
 * or expressions, the rebind cycle only sets and clears mDirtyFlags under a lock on this.
 */
package com.jallenia.calendar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bananacalendar.lucky.R;

public class FragmentWeatherBindingImpl extends FragmentWeatherBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These indices pick where each view lands in the bindings array. The constructor below
        // reads them back by the same numbers.
        sViewsWithIds.put(R.id.iv_bg_top, 1);
        sViewsWithIds.put(R.id.linearLayout6, 2);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }

    private long mDirtyFlags = -1L;

    public FragmentWeatherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at index 0 plus the four IDs above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentWeatherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[4] is passed before bindings[3] because the base constructor takes the
        // RecyclerView before the SwipeRefreshLayout. The order of the arguments, not of the
        // indices, has to match the base signature.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            );
        this.rootLayout.setTag(null);
        // Links this binding to the root view so it can be retrieved from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag, and requestRebind then schedules executeBindings to clear
                // it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every call reports success without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags completes the rebind, since there is nothing to bind.
            mDirtyFlags = 0;
        }
    }
}
