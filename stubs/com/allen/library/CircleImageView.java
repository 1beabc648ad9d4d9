// Stand-in for SuperTextView's com.allen.library.CircleImageView (not served): a plain image view.
package com.allen.library;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class CircleImageView extends AppCompatImageView {
    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
