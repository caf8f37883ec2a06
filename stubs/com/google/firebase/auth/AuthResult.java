// Stand-in for the Firebase Auth SDK's AuthResult: the result type of signInWithCredential. Callers
// read the signed-in user with FirebaseAuth.getCurrentUser().
package com.google.firebase.auth;

/**
 * Lacks getUser(), unlike Firebase's AuthResult.
 */
public interface AuthResult {
}
