/*
 * Builds the "my" screen binding from an inflated view tree. A static table maps 18 view IDs to
 * array slots, mapBindings collects the views into a 19-slot array, and the private constructor
 * casts each slot into the base-class fields. The layout has no expressions or variables. The
 * dirty-flag lifecycle therefore only records that a rebind was requested, and executeBindings
 * clears it. Access to mDirtyFlags is synchronized on this.
 */
package com.jallenia.calendar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bananacalendar.lucky.R;

public class FragmentMyBindingImpl extends FragmentMyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices start at 1 because index 0 of the bindings array holds the root view, and every
        // ID here gets its own slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nested_scroll_view, 1);
        sViewsWithIds.put(R.id.iv_top_bg, 2);
        sViewsWithIds.put(R.id.iv_avatar, 3);
        sViewsWithIds.put(R.id.tv_username, 4);
        sViewsWithIds.put(R.id.tv_welcome, 5);
        sViewsWithIds.put(R.id.iv_member, 6);
        sViewsWithIds.put(R.id.tv_profile, 7);
        sViewsWithIds.put(R.id.cl_vip, 8);
        sViewsWithIds.put(R.id.iv_vip_logo, 9);
        sViewsWithIds.put(R.id.tv_vip, 10);
        sViewsWithIds.put(R.id.tv_vip_desc, 11);
        sViewsWithIds.put(R.id.ad_content, 12);
        sViewsWithIds.put(R.id.recycle_view, 13);
        sViewsWithIds.put(R.id.tv_filling_number, 14);
        sViewsWithIds.put(R.id.ll_toolbar, 15);
        sViewsWithIds.put(R.id.v_status_bar, 16);
        // This ID comes from com.jallenia.ad.R rather than the app's own R. The view meant for tvTitle
        // must carry that exact ID, otherwise slot 17 is never filled.
        sViewsWithIds.put(com.jallenia.ad.R.id.tv_title, 17);
        sViewsWithIds.put(R.id.iv_setting, 18);
    }

    private long mDirtyFlags = -1L;

    public FragmentMyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 covers the 18 IDs mapped above plus root slot 0. Adding a mapping means raising this
        // count to the new highest index plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentMyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments match the base constructor's parameter order, so indices jump around. For
        // example, adContent is passed first from bindings[12], and rootFrame is passed third from
        // bindings[0]. Each cast must agree with the actual view class at that slot, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[0]
            , (com.allen.library.CircleImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (com.allen.library.shape.ShapeTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (com.allen.library.shape.ShapeTextView) bindings[5]
            , (android.view.View) bindings[16]
            );
        // Clears any tag left on the root view, then setRootTag attaches this binding to the root.
        this.rootFrame.setTag(null);
        setRootTag(root);
        // Starts with one pending rebind, so executeBindings runs at least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag bit exists, because invalidateAll is the only way to mark this
                // binding dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag value means a rebind is still queued. Before invalidateAll runs,
            // the field's initial -1L also counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable ID is accepted and the value is dropped. Callers always see success, but
        // nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered with the base class, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write to the views, so a rebind only resets the dirty flags.
            mDirtyFlags = 0;
        }
    }
}
