// Stand-in for SuperTextView's com.allen.library.shape.ShapeLinearLayout (not served): a plain linear layout.
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ShapeLinearLayout extends LinearLayout {
    public ShapeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
