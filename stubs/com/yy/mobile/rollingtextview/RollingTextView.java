// Stand-in for RollingText's RollingTextView (com.yy.mobile.rollingtextview): a plain TextView; the
// app only sets and reads its text. The R.java of this package under src/main/java is the
// library's own R.
package com.yy.mobile.rollingtextview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class RollingTextView extends TextView {

    public RollingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
