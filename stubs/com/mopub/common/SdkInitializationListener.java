// Stand-in for the MoPub SDK's init callback (com.mopub.common.SdkInitializationListener).
package com.mopub.common;

public interface SdkInitializationListener {
    void onInitializationFinished();
}
