// Stand-in for the Firebase Auth SDK's FirebaseAuth: holds the signed-in user in memory for the
// process. signInWithCredential signs in the Google account named by the credential's id token (made
// by the Google Sign-In stand-in as "<email>|<display name>"); the user id is derived from the email,
// so the same account always gets the same uid. signOut clears the user.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.nio.charset.Charset;
import java.util.UUID;

public class FirebaseAuth {

    private static final FirebaseAuth instance = new FirebaseAuth();

    private FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /**
     * Signs in at once and returns a completed task, whereas Firebase signs in over the network
     * and completes the task later.
     */
    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        String[] account = credential.idToken.split("\\|", 2);
        String uid = UUID.nameUUIDFromBytes(("firebase:" + account[0]).getBytes(Charset.forName("UTF-8")))
                .toString().replace("-", "").substring(0, 28);
        currentUser = new FirebaseUser(uid, account[0], account[1]);
        return Tasks.forResult(new AuthResult() {
        });
    }

    public void signOut() {
        currentUser = null;
    }
}
