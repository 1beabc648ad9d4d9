// Stand-in for SuperTextView's com.allen.library.shape.ShapeTextView (not served): a plain text view.
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ShapeTextView extends AppCompatTextView {
    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
