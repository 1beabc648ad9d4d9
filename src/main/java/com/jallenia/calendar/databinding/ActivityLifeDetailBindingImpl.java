/*
 * Locates the root LinearLayout and seventeen id-tagged views of the layout by slot number and
 * hands them to ActivityLifeDetailBinding. It binds no variables and watches no observable fields,
 * so its dirty-flag cycle only tracks whether a rebind is pending: invalidateAll sets a bit and
 * requests a rebind, and executeBindings clears that bit without touching any view.
 */
package com.jallenia.calendar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bananacalendar.lucky.R;

public class ActivityLifeDetailBindingImpl extends ActivityLifeDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id to its slot in the bindings array. Slot 0 is kept for the root, so
        // the ids take slots 1 to 17; for example, R.id.fl_ad is put at 17, so bindings[17]
        // becomes flAd.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_back, 1);
        sViewsWithIds.put(R.id.tv_city_name, 2);
        sViewsWithIds.put(R.id.iv_icon, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_brief, 5);
        sViewsWithIds.put(R.id.tv_detail, 6);
        sViewsWithIds.put(R.id.tv_tips, 7);
        sViewsWithIds.put(R.id.tv_tem, 8);
        sViewsWithIds.put(R.id.ll_weather, 9);
        sViewsWithIds.put(R.id.tv_y_skycon_desc, 10);
        sViewsWithIds.put(R.id.iv_y_des, 11);
        sViewsWithIds.put(R.id.tv_y_temp, 12);
        sViewsWithIds.put(R.id.tv_t_skycon_desc, 13);
        sViewsWithIds.put(R.id.iv_t_des, 14);
        sViewsWithIds.put(R.id.tv_t_temp, 15);
        sViewsWithIds.put(R.id.rc_life_index, 16);
        sViewsWithIds.put(R.id.fl_ad, 17);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with every bit set, so hasPendingBindings already reports true before the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityLifeDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 18: the root slot plus seventeen ids. A new id given slot 18 would
        // need this count raised to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityLifeDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            );
        // This cast throws ClassCastException if the layout's root is not a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the rebind it requests sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override
    protected void executeBindings() {
        // Only clears the pending flag; no view is set from data here.
        synchronized (this) { mDirtyFlags = 0; }
    }
}
