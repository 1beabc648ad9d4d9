// Stand-in for Android-PickerView's PickerOptions (library not served): the settings a builder collects.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import java.util.Calendar;

public class PickerOptions {
    public Context context;
    public OnTimeSelectListener timeSelectListener;
    public OnTimeSelectChangeListener timeSelectChangeListener;
    public View.OnClickListener cancelListener;
    public CustomListener customListener;
    public int layoutRes;
    public ViewGroup decorView;
    public boolean[] type = {true, true, true, false, false, false};
    public Calendar date;
    public int textColorCenter = Color.BLACK;
    public int submitColor = Color.BLUE;
    public int cancelColor = Color.BLUE;
    public int subCalSize = 17;
    public int contentTextSize = 18;
}
