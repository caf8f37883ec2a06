// Stand-in for Google Sign-In's GoogleSignIn: makes the client and reads the signed-in account back
// from the sign-in Intent (see GoogleSignInClient).
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignIn {

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient();
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        // Always succeeds, unlike Google Sign-In, whose task fails when sign-in failed.
        return Tasks.forResult(new GoogleSignInAccount(data.getStringExtra(GoogleSignInClient.EXTRA_ID_TOKEN)));
    }
}
