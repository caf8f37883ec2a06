// Stand-in for Google Sign-In's GoogleSignIn: makes the client, reads the signed-in account back from
// the sign-in Intent (see GoogleSignInClient) and remembers it in memory for getLastSignedInAccount
// until GoogleSignInClient.signOut(). An Intent without an account (null result data) fails the Task
// with ApiException status 12501, as a cancelled sign-in does.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignIn {

    static GoogleSignInAccount lastAccount;

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(options);
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        if (data == null || !data.hasExtra(GoogleSignInClient.EXTRA_ID)) {
            return Tasks.forException(new ApiException(new Status(12501)));
        }
        lastAccount = new GoogleSignInAccount(
                data.getStringExtra(GoogleSignInClient.EXTRA_ID),
                data.getStringExtra(GoogleSignInClient.EXTRA_ID_TOKEN),
                data.getStringExtra(GoogleSignInClient.EXTRA_EMAIL),
                data.getStringExtra(GoogleSignInClient.EXTRA_DISPLAY_NAME));
        return Tasks.forResult(lastAccount);
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return lastAccount;
    }
}
