// Stand-in for the Firebase Auth SDK's AuthCredential: what GoogleAuthProvider.getCredential makes
// from a Google id token and FirebaseAuth.signInWithCredential takes.
package com.google.firebase.auth;

public class AuthCredential {

    final String idToken;

    AuthCredential(String idToken) {
        this.idToken = idToken;
    }
}
