// Stand-in for React Native's PermissionListener (com.facebook.react.modules.core), which the Jitsi
// Meet SDK's activity interface takes as a parameter; the app never calls it.
package com.facebook.react.modules.core;

/**
 * Declares no methods, unlike React Native's PermissionListener, which declares
 * onRequestPermissionsResult.
 */
public interface PermissionListener {
}
