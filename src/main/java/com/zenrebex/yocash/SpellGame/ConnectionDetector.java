/*
 * Wraps ConnectivityManager: isConnectingToInternet is true only when an active network exists and
 * reports itself connected. With no active network it is false.
 */
package com.zenrebex.yocash.SpellGame;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Tells whether the device has a network connection. */
public class ConnectionDetector {

    Context context;

    public ConnectionDetector(Context c) {
        this.context = c;
    }

    public boolean isConnectingToInternet() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
