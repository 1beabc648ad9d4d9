/*
 * Builds the weather line binding from an inflated tree of 25 slots. Plain views come from a
 * view-id table, and two slots hold bindings of included layouts, one under the ll_middle view and
 * one under ll_bottom. The root ConstraintLayout in slot 0 goes to the parent's rootLayout field.
 * Both included bindings are registered as children, and invalidation, the pending check, the
 * lifecycle owner and execution each act on this binding first and then on weatherItem and
 * lifeQualityWidget in that order.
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

public class FragmentWeatherLineBindingImpl extends FragmentWeatherLineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 9 (ll_middle) holds the include that fills slot 10, and slot 17 (ll_bottom) holds
        // the one that fills slot 20; those two slots are absent from the id table below because
        // mapBindings fills them with bindings, not views.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(9,
            new String[] {"item_weather_forty_weather2"},
            new int[] {10},
            new int[] {R.layout.item_weather_forty_weather2});
        sIncludes.setIncludes(17,
            new String[] {"widget_life_quality"},
            new int[] {20},
            new int[] {R.layout.widget_life_quality});
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow layout order and skip 10 and 20, which belong to the includes; 22
        // ids plus those two and the root in slot 0 give 25 slots.
        sViewsWithIds.put(R.id.iv_background, 1);
        sViewsWithIds.put(R.id.nested_scroll_view, 2);
        sViewsWithIds.put(R.id.ll_top, 3);
        sViewsWithIds.put(R.id.tv_city, 4);
        sViewsWithIds.put(R.id.tv_date, 5);
        sViewsWithIds.put(R.id.iv_icon, 6);
        sViewsWithIds.put(R.id.tv_temp, 7);
        sViewsWithIds.put(R.id.tv_feels_like, 8);
        sViewsWithIds.put(R.id.ll_middle, 9);
        sViewsWithIds.put(R.id.tv_humidity, 11);
        sViewsWithIds.put(R.id.tv_wind, 12);
        sViewsWithIds.put(R.id.tv_pressure, 13);
        sViewsWithIds.put(R.id.tv_uv, 14);
        sViewsWithIds.put(R.id.tv_visibility, 15);
        sViewsWithIds.put(R.id.tv_aqi, 16);
        sViewsWithIds.put(R.id.ll_bottom, 17);
        sViewsWithIds.put(R.id.rv_hourly, 18);
        sViewsWithIds.put(R.id.rv_daily, 19);
        sViewsWithIds.put(R.id.ll_extra, 21);
        sViewsWithIds.put(R.id.tv_sunrise, 22);
        sViewsWithIds.put(R.id.tv_sunset, 23);
        sViewsWithIds.put(R.id.tv_action, 24);
    }

    private long mDirtyFlags = -1L;

    public FragmentWeatherLineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 must equal the size given to IncludedLayouts above, one past the highest slot, 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentWeatherLineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the parent in its parameter order: slot 10, the first included binding, is
        // the second argument, and slot 4 (tv_city) is the last.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (ItemWeatherFortyWeather2Binding) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (WidgetLifeQualityBinding) bindings[20]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.allen.library.shape.ShapeTextView) bindings[24]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Links both included bindings to this one as their container before invalidateAll below
        // reaches into them.
        setContainedBinding(this.weatherItem);
        setContainedBinding(this.lifeQualityWidget);
        // Clears the tag on the root view; this class keeps no separate root field, because the
        // parent's rootLayout already holds slot 0.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { mDirtyFlags = 0x1L; }
        weatherItem.invalidateAll();
        lifeQualityWidget.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { if (mDirtyFlags != 0) return true; }
        // Stops at the first child that reports pending work, so lifeQualityWidget is asked only
        // when weatherItem has none.
        return weatherItem.hasPendingBindings() || lifeQualityWidget.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return true; }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        weatherItem.setLifecycleOwner(lifecycleOwner);
        lifeQualityWidget.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override
    protected void executeBindings() {
        // Clears this binding's flag first, then runs each child's pending bindings in the same
        // order they were invalidated.
        synchronized (this) { mDirtyFlags = 0; }
        executeBindingsOn(weatherItem);
        executeBindingsOn(lifeQualityWidget);
    }
}
