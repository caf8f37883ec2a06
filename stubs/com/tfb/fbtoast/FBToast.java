// Stand-in for FBToast (com.tfb.fbtoast): error and success messages shown as plain Android toasts.
package com.tfb.fbtoast;

import android.content.Context;
import android.widget.Toast;

public class FBToast {

    public static final int LENGTH_SHORT = Toast.LENGTH_SHORT;
    public static final int LENGTH_LONG = Toast.LENGTH_LONG;

    public static void errorToast(Context context, String message, int duration) {
        Toast.makeText(context, message, duration).show();
    }

    public static void successToast(Context context, String message, int duration) {
        Toast.makeText(context, message, duration).show();
    }
}
