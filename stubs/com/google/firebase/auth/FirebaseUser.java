// Stand-in for the Firebase Auth SDK's FirebaseUser: the signed-in user that FirebaseAuth holds,
// built from the Google account it signed in with. There is no profile photo, so getPhotoUrl() is null.
package com.google.firebase.auth;

import android.net.Uri;

public class FirebaseUser {

    private final String uid;
    private final String email;
    private final String displayName;

    FirebaseUser(String uid, String email, String displayName) {
        this.uid = uid;
        this.email = email;
        this.displayName = displayName;
    }

    public String getUid() {
        return uid;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Uri getPhotoUrl() {
        return null;
    }
}
