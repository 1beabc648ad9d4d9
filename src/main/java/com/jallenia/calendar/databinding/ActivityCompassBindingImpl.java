/*
 * Concrete compass binding. A static table maps each view id to a slot, mapBindings fills an
 * 18-slot array from the inflated layout, and the private constructor hands those slots to the
 * parent's fields. The layout has no variables or expressions, so the dirty-flag methods only
 * track whether a rebind is pending, and executeBindings just clears the flag.
 */
package com.jallenia.calendar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bananacalendar.lucky.R;

public class ActivityCompassBindingImpl extends ActivityCompassBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so null goes through to mapBindings.
        sIncludes = null;
        // The ids take slots 1 to 17; slot 0 is read later as the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_status_bar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.iv_share, 3);
        sViewsWithIds.put(R.id.tv_cai, 4);
        sViewsWithIds.put(R.id.tv_xi, 5);
        sViewsWithIds.put(R.id.tv_fu, 6);
        sViewsWithIds.put(R.id.tv_yang, 7);
        sViewsWithIds.put(R.id.tv_yin, 8);
        sViewsWithIds.put(R.id.sl_share, 9);
        sViewsWithIds.put(R.id.iv_compass, 10);
        sViewsWithIds.put(R.id.tv_cai_mini, 11);
        sViewsWithIds.put(R.id.tv_xi_mini, 12);
        sViewsWithIds.put(R.id.tv_fu_mini, 13);
        sViewsWithIds.put(R.id.tv_yang_mini, 14);
        sViewsWithIds.put(R.id.tv_yin_mini, 15);
        sViewsWithIds.put(R.id.tv_direction, 16);
        sViewsWithIds.put(R.id.tv_direction_desc, 17);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with every bit set, so a rebind is pending from construction; invalidateAll in the
     * constructor then narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityCompassBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the slot count: slot 0 plus the 17 id slots, so it must cover the highest slot
        // number in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityCompassBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pick slots by number, not by table order; for example ivCompass, the second
        // argument, comes from slot 10.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's plain tag, and setRootTag then attaches this binding to root so
        // it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and asks for a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x1 is the only flag used; it is guarded by this lock, the same one executeBindings
        // takes to clear it.
        synchronized (this) { mDirtyFlags = 0x1L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { if (mDirtyFlags != 0) return true; }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return true; }

    /**
     * No observable field is watched, so no change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override
    protected void executeBindings() {
        // Only resets the flags; no view is written because nothing in the layout is bound.
        synchronized (this) { mDirtyFlags = 0; }
    }
}
