// Stand-in for the MoPub SDK's init callback (com.mopub.common.SdkInitializationListener): only the
// parameter type of MoPub.initializeSdk; the app passes none.
package com.mopub.common;

public interface SdkInitializationListener {
}
