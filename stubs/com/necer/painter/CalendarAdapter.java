// Stand-in for NCalendar (not served): makes and binds the view of one day cell.
package com.necer.painter;

import android.content.Context;
import android.view.View;
import org.joda.time.LocalDate;

public abstract class CalendarAdapter {
    public abstract View getCalendarItemView(Context context);

    public abstract void onBindView(View view, LocalDate date, boolean selected, boolean today, boolean currentMonth);
}
