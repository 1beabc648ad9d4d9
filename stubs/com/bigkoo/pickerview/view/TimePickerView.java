// Stand-in for Android-PickerView's TimePickerView (library not served): NumberPicker wheels, solar or lunar (lunar-java).
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.LunarMonth;
import com.nlf.calendar.LunarYear;
import com.nlf.calendar.Solar;
import com.nlf.calendar.util.LunarUtil;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TimePickerView {
    private static final int MATCH = ViewGroup.LayoutParams.MATCH_PARENT, WRAP = ViewGroup.LayoutParams.WRAP_CONTENT;
    private final PickerOptions o;
    private final ViewGroup decor;
    private final FrameLayout root;
    /** year, month, day, hour, minute, second */
    private final NumberPicker[] wheels = new NumberPicker[6];
    private boolean lunar;
    private View clickView;

    public TimePickerView(PickerOptions options) {
        o = options;
        Context c = o.context;
        decor = o.decorView != null ? o.decorView
                : (ViewGroup) ((Activity) c).getWindow().getDecorView().findViewById(android.R.id.content);
        root = new FrameLayout(c);
        root.setBackgroundColor(0x60000000);
        // Any tap on the dimmed backdrop always dismisses the picker here, while the library lets
        // a builder turn outside-tap cancelling off.
        root.setOnClickListener(v -> dismiss());
        LinearLayout content = new LinearLayout(c);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        content.setClickable(true);
        root.addView(content, new FrameLayout.LayoutParams(MATCH, WRAP, Gravity.BOTTOM));
        ViewGroup holder = content;
        View custom = null;
        if (o.layoutRes != 0) {
            custom = LayoutInflater.from(c).inflate(o.layoutRes, content, false);
            content.addView(custom);
            // as in the library, the wheels go into the layout's "timepicker" group
            int id = c.getResources().getIdentifier("timepicker", "id", c.getPackageName());
            View slot = id == 0 ? null : custom.findViewById(id);
            // A custom layout without that group still gets the wheels, added straight to the
            // sheet below it; the library needs the group to find its wheel views.
            if (slot instanceof ViewGroup) holder = (ViewGroup) slot;
        } else {
            LinearLayout bar = new LinearLayout(c);
            bar.addView(button(c, "取消", o.cancelColor, v -> {
                if (o.cancelListener != null) o.cancelListener.onClick(v);
            }));
            bar.addView(new View(c), new LinearLayout.LayoutParams(0, 1, 1f));
            bar.addView(button(c, "确定", o.submitColor, v -> returnData()));
            content.addView(bar, MATCH, WRAP);
        }
        LinearLayout row = new LinearLayout(c);
        for (int i = 0; i < 6; i++) {
            NumberPicker w = new NumberPicker(c);
            w.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            w.setTextColor(o.textColorCenter);
            w.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, o.contentTextSize, c.getResources().getDisplayMetrics()));
            w.setVisibility(o.type[i] ? View.VISIBLE : View.GONE);
            w.setOnValueChangedListener((p, oldVal, newVal) -> onWheel());
            row.addView(w, new LinearLayout.LayoutParams(0, WRAP, 1f));
            wheels[i] = w;
        }
        holder.addView(row, MATCH, WRAP);
        setDate(o.date);
        if (custom != null && o.customListener != null) o.customListener.customLayout(custom);
    }

    private TextView button(Context c, String text, int color, View.OnClickListener action) {
        TextView b = new TextView(c);
        b.setText(text);
        b.setTextColor(color);
        b.setTextSize(TypedValue.COMPLEX_UNIT_SP, o.subCalSize);
        int pad = (int) (12 * c.getResources().getDisplayMetrics().density);
        b.setPadding(pad * 2, pad, pad * 2, pad);
        b.setOnClickListener(v -> {
            clickView = v;
            action.onClick(v);
            dismiss();
        });
        return b;
    }

    /**
     * The overlay appears at once, with none of the slide-up animation the library plays when its
     * picker is shown.
     */
    public void show() {
        if (root.getParent() == null) decor.addView(root, MATCH, MATCH);
    }

    /**
     * The overlay is removed at once, where the library first plays its slide-out animation.
     */
    public void dismiss() {
        decor.removeView(root);
    }

    public void setDate(Calendar date) {
        fill(date == null ? Calendar.getInstance() : date);
    }

    public void setLunarCalendar(boolean lunar) {
        Calendar c = Calendar.getInstance();
        c.setTime(readDate());
        this.lunar = lunar;
        fill(c);
    }

    public void returnData() {
        if (o.timeSelectListener != null) o.timeSelectListener.onTimeSelect(readDate(), clickView);
    }

    private void fill(Calendar c) {
        if (lunar) {
            Lunar l = new Lunar(c.getTime());
            set(wheels[0], 1900, 2100, null, l.getYear());
            fillLunar(l.getMonth(), l.getDay());
        } else {
            set(wheels[0], 1900, 2100, null, c.get(Calendar.YEAR));
            set(wheels[1], 1, 12, null, c.get(Calendar.MONTH) + 1);
            set(wheels[2], 1, c.getActualMaximum(Calendar.DAY_OF_MONTH), null, c.get(Calendar.DAY_OF_MONTH));
        }
        set(wheels[3], 0, 23, null, c.get(Calendar.HOUR_OF_DAY));
        set(wheels[4], 0, 59, null, c.get(Calendar.MINUTE));
        set(wheels[5], 0, 59, null, c.get(Calendar.SECOND));
    }

    /** lunar month wheel (leap months as negative numbers, as lunar-java counts them) and day wheel */
    private void fillLunar(int month, int day) {
        List<LunarMonth> months = LunarYear.fromYear(wheels[0].getValue()).getMonthsInYear();
        String[] names = new String[months.size()];
        int index = -1, near = 0;
        for (int i = 0; i < names.length; i++) {
            int m = months.get(i).getMonth();
            names[i] = (m < 0 ? "闰" : "") + LunarUtil.MONTH[Math.abs(m)] + "月";
            if (m == month) index = i;
            else if (m == Math.abs(month)) near = i;
        }
        if (index < 0) index = near;
        set(wheels[1], 0, names.length - 1, names, index);
        int count = months.get(index).getDayCount();
        set(wheels[2], 1, count, Arrays.copyOfRange(LunarUtil.DAY, 1, count + 1), day);
    }

    private static void set(NumberPicker w, int min, int max, String[] names, int value) {
        w.setDisplayedValues(null);
        w.setMinValue(min);
        w.setMaxValue(max);
        w.setDisplayedValues(names);
        w.setValue(Math.max(min, Math.min(max, value)));
    }

    private void onWheel() {
        Calendar c = Calendar.getInstance();
        c.setTime(readDate());
        if (lunar) {
            List<LunarMonth> months = LunarYear.fromYear(wheels[0].getValue()).getMonthsInYear();
            fillLunar(months.get(Math.min(wheels[1].getValue(), months.size() - 1)).getMonth(), wheels[2].getValue());
        } else {
            set(wheels[2], 1, c.getActualMaximum(Calendar.DAY_OF_MONTH), null, c.get(Calendar.DAY_OF_MONTH));
        }
        if (o.timeSelectChangeListener != null) o.timeSelectChangeListener.onTimeSelectChanged(c.getTime());
    }

    private Date readDate() {
        Calendar c = Calendar.getInstance();
        c.clear();
        int y = wheels[0].getValue(), day = wheels[2].getValue();
        if (lunar) {
            List<LunarMonth> months = LunarYear.fromYear(y).getMonthsInYear();
            LunarMonth m = months.get(Math.min(wheels[1].getValue(), months.size() - 1));
            Solar s = Lunar.fromYmd(y, m.getMonth(), Math.min(day, m.getDayCount())).getSolar();
            c.set(s.getYear(), s.getMonth() - 1, s.getDay());
        } else {
            c.set(y, wheels[1].getValue() - 1, 1);
            c.set(Calendar.DAY_OF_MONTH, Math.min(day, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        c.set(Calendar.HOUR_OF_DAY, wheels[3].getValue());
        c.set(Calendar.MINUTE, wheels[4].getValue());
        c.set(Calendar.SECOND, wheels[5].getValue());
        return c.getTime();
    }
}
