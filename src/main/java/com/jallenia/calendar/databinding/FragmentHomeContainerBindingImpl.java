/*
 * Builds the home container binding by mapping view IDs in an inflated layout to slots in an
 * array, then casting each slot into the matching base-class field. The layout has no binding
 * expressions or variables. The dirty-flag methods therefore only track whether a rebind was
 * requested, and executeBindings simply clears that flag. mDirtyFlags is guarded by synchronizing
 * on this.
 */
package com.jallenia.calendar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bananacalendar.lucky.R;

public class FragmentHomeContainerBindingImpl extends FragmentHomeContainerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each ID is paired with the index of the bindings array that mapBindings fills with that
        // view. Index 0 is left for the root view, so the IDs use indices 1 to 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_container_vp, 1);
        sViewsWithIds.put(R.id.rl_top, 2);
        sViewsWithIds.put(R.id.ll_location, 3);
        sViewsWithIds.put(R.id.ll_current_place, 4);
        sViewsWithIds.put(R.id.iv_add, 5);
        sViewsWithIds.put(R.id.tv_position, 6);
        sViewsWithIds.put(R.id.iv_position, 7);
        sViewsWithIds.put(R.id.tvLocationStatus, 8);
        sViewsWithIds.put(R.id.ll_point, 9);
        sViewsWithIds.put(R.id.iv_share, 10);
        sViewsWithIds.put(R.id.rl_empty, 11);
        sViewsWithIds.put(R.id.v_status_bar, 12);
        sViewsWithIds.put(R.id.tv_select_city, 13);
    }

    private long mDirtyFlags = -1L;

    public FragmentHomeContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 14 is 13 mapped IDs plus the root slot, which is why the highest index
        // used below is 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentHomeContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not array index order. For
        // example, ivAdd is the third parameter but reads bindings[5], because R.id.iv_add was
        // mapped to 5. Reordering either list without the other puts the wrong view in a field or
        // fails the cast. The 0 passed first means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (com.allen.library.shape.ShapeTextView) bindings[13]
            , (android.view.View) bindings[12]
            );
        this.rootFrame.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so the first executeBindings runs after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough here because nothing but a full invalidation ever sets a
                // flag.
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
        // The argument is ignored and true is returned for any variableId, so no variable is
        // stored on this binding.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change notification never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind. After this, hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
