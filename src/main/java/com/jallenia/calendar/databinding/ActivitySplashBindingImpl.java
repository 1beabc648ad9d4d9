/*
 * Builds the splash binding from an inflated view tree. A static table maps the ad container id
 * and the included loading layout to slots in a three-entry array, mapBindings fills that array
 * from the root, and the private constructor hands the slots to the parent fields. The loading
 * binding is then treated as a child: invalidation, the pending check, the lifecycle owner and
 * execution each act on this binding's own flag or parent first and are then forwarded to it.
 */
package com.jallenia.calendar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bananacalendar.lucky.R;

public class ActivitySplashBindingImpl extends ActivitySplashBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root FrameLayout, 1 is the ad container found by id, and 2 is the
        // included loading layout, which sits under the root in slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"include_splash_layout_loading"},
            new int[] {2},
            new int[] {R.layout.include_splash_layout_loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.splash_ad_container, 1);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * Starts with every bit set so a fresh binding counts as pending; invalidateAll narrows it to
     * bit 1 and executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1L;

    public ActivitySplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivitySplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (IncludeSplashLayoutLoadingBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            );
        // Links the loading binding to this one as its container before invalidateAll below
        // reaches into it.
        setContainedBinding(this.loadingLayout);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { mDirtyFlags = 0x1L; }
        loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that executeBindings uses to clear it; when clear, the answer
        // comes from the child binding.
        synchronized (this) { if (mDirtyFlags != 0) return true; }
        return loadingLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return true; }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override
    protected void executeBindings() {
        synchronized (this) { mDirtyFlags = 0; }
        executeBindingsOn(loadingLayout);
    }
}
