/*
 * The constructor tags the root and schedules one rebind. Each rebind only clears the dirty flag,
 * and variables and field changes are ignored. Unlike the mapped bindings, no views array is
 * built, so any root type is accepted.
 */
package com.jallenia.calendar.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Shared body of the bindings whose layout no code binds beyond its root (no fields, variables or includes). */
public abstract class RootOnlyBinding extends ViewDataBinding {
    /**
     * A nonzero start means the binding reports pending work even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    protected RootOnlyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The view's plain tag is cleared before setRootTag stores this binding under the data
        // binding key, so the binding can be retrieved from the root view.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { mDirtyFlags = 0x1L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The result stays true from construction or invalidateAll until the scheduled
        // executeBindings resets the flag to 0.
        synchronized (this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return true; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override
    protected void executeBindings() {
        synchronized (this) { mDirtyFlags = 0; }
    }
}
