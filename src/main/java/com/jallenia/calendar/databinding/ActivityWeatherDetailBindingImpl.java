/*
 * Maps the weather detail layout's sixteen view ids to slots 1 to 16 of a seventeen-entry array,
 * lets mapBindings fill it from the inflated root, and casts each slot into the parent's final
 * fields in the parent's parameter order. Slot 0 holds the root LinearLayout, whose tag is cleared
 * during construction. With no variables or observed fields, the dirty flag alone tracks whether a
 * rebind is pending.
 */
package com.jallenia.calendar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bananacalendar.lucky.R;

public class ActivityWeatherDetailBindingImpl extends ActivityWeatherDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow layout order, from the back image at 1 to the list at 16; there are no
        // included layouts, so sIncludes stays null.
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_position, 2);
        sViewsWithIds.put(R.id.iv_status, 3);
        sViewsWithIds.put(R.id.tv_temperature, 4);
        sViewsWithIds.put(R.id.tv_wind_type, 5);
        sViewsWithIds.put(R.id.tv_wind_level, 6);
        sViewsWithIds.put(R.id.tv_wind, 7);
        sViewsWithIds.put(R.id.tv_humidity, 8);
        sViewsWithIds.put(R.id.tv_ultraviolet_rays, 9);
        sViewsWithIds.put(R.id.tv_pressure, 10);
        sViewsWithIds.put(R.id.tv_visibility, 11);
        sViewsWithIds.put(R.id.tv_air, 12);
        sViewsWithIds.put(R.id.gradient_title, 13);
        sViewsWithIds.put(R.id.gradient_view, 14);
        sViewsWithIds.put(R.id.tv_gradient_tip, 15);
        sViewsWithIds.put(R.id.rc_weather_detail, 16);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ActivityWeatherDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the highest slot, 16, plus one because slots count from zero.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityWeatherDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reordered to the parent's alphabetical parameters: gradientTitle, the first, reads slot
        // 13, and tvWindType, the last, reads slot 5.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flag at 1 and schedules executeBindings, whose later run clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { mDirtyFlags = 0x1L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction or any invalidateAll until executeBindings runs.
        synchronized (this) { if (mDirtyFlags != 0) return true; }
        return false;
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
