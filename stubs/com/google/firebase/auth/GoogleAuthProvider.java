// Stand-in for the Firebase Auth SDK's GoogleAuthProvider: turns the id token of a signed-in Google
// account (see the Google Sign-In stand-in) into a credential for FirebaseAuth.
package com.google.firebase.auth;

public class GoogleAuthProvider {

    private GoogleAuthProvider() {
    }

    /**
     * The access token is ignored here.
     */
    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new AuthCredential(idToken);
    }
}
