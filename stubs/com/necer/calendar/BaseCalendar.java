// Stand-in for NCalendar (not served): a month grid (Sunday first) of day cells; a tap or jumpDate selects a day.
package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.painter.CalendarAdapter;
import org.joda.time.LocalDate;

public class BaseCalendar extends LinearLayout {
    private static final String WEEK = "日一二三四五六";
    private CalendarAdapter adapter;
    private OnCalendarChangedListener listener;
    private LocalDate selected = new LocalDate();

    public BaseCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setCalendarAdapter(CalendarAdapter adapter) {
        this.adapter = adapter;
        build();
    }

    public void setOnCalendarChangedListener(OnCalendarChangedListener listener) {
        this.listener = listener;
        post(() -> notifyChanged(DateChangeBehavior.INITIALIZE));
    }

    /** formatDate: yyyy-MM-dd */
    public void jumpDate(String formatDate) {
        select(LocalDate.parse(formatDate), DateChangeBehavior.API);
    }

    private void select(LocalDate date, DateChangeBehavior behavior) {
        selected = date;
        build();
        notifyChanged(behavior);
    }

    private void notifyChanged(DateChangeBehavior behavior) {
        if (listener != null) {
            listener.onCalendarChange(this, selected.getYear(), selected.getMonthOfYear(), selected, behavior);
        }
    }

    /**
     * The selected day's month is rebuilt as plain rows on every selection, with no swiping
     * between months, whereas NCalendar's calendars are ViewPager pages that scroll from month to
     * month.
     */
    private void build() {
        removeAllViews();
        if (adapter == null) return;
        Context context = getContext();
        LinearLayout header = new LinearLayout(context);
        for (int i = 0; i < 7; i++) {
            TextView tv = new TextView(context);
            tv.setGravity(Gravity.CENTER);
            tv.setText(String.valueOf(WEEK.charAt(i)));
            header.addView(tv, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        addView(header);
        LocalDate first = selected.withDayOfMonth(1);
        LocalDate day = first.minusDays(first.getDayOfWeek() % 7);
        LocalDate today = new LocalDate();
        while (day.getMonthOfYear() == first.getMonthOfYear() || day.isBefore(first)) {
            LinearLayout row = new LinearLayout(context);
            for (int i = 0; i < 7; i++) {
                final LocalDate date = day;
                View cell = adapter.getCalendarItemView(context);
                adapter.onBindView(cell, date, date.equals(selected), date.equals(today),
                        date.getMonthOfYear() == first.getMonthOfYear());
                cell.setOnClickListener(v -> select(date, DateChangeBehavior.CLICK));
                row.addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
                day = day.plusDays(1);
            }
            addView(row);
        }
    }
}
