// Stand-in for RollingText's RollingTextView (com.yy.mobile.rollingtextview): a plain TextView; the
// app only sets and reads its text. The first commit's R.java in this package is the library's own R.
package com.yy.mobile.rollingtextview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class RollingTextView extends TextView {

    public RollingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
