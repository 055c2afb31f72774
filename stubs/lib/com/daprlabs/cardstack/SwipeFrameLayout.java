// Stand-in for the card-stack library's SwipeFrameLayout (that library is not served): the frame
// that holds a SwipeDeck, a plain FrameLayout.
package com.daprlabs.cardstack;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SwipeFrameLayout extends FrameLayout {

    public SwipeFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
