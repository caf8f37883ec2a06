package com.zenrebex.yocash.SpellGame;

import android.content.Context;

import com.zenrebex.yocash.helper.Utils;

/**
 * Tells the word game whether the device is online.
 */
public class ConnectionDetector {

    private final Context context;

    public ConnectionDetector(Context context) {
        this.context = context;
    }

    public boolean isConnectingToInternet() {
        return Utils.isNetworkAvailable(context);
    }
}
