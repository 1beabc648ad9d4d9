// Stand-in for Android-PickerView's OnTimeSelectChangeListener (library not served): the wheels' date on each turn.
package com.bigkoo.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
