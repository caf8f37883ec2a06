// Stand-in for React Native's PermissionListener (com.facebook.react.modules.core), which the Jitsi
// Meet SDK's activity interface takes as a parameter.
package com.facebook.react.modules.core;

public interface PermissionListener {
    boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
