// Stand-in for NCalendar (not served): the month calendar of the MIUI 10 style.
package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;

public class Miui10Calendar extends BaseCalendar {
    public Miui10Calendar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
