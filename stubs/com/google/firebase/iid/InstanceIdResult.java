// Stand-in for the Firebase Instance ID SDK's InstanceIdResult: carries the install's token.
package com.google.firebase.iid;

/**
 * Lacks getId(), unlike Firebase's InstanceIdResult.
 */
public interface InstanceIdResult {

    String getToken();
}
