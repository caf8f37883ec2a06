// Stand-in for the Firebase Instance ID SDK's FirebaseInstanceId: a random token made once per install
// and kept in SharedPreferences of the context given to FirebaseApp.initializeApp.
package com.google.firebase.iid;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.UUID;

public class FirebaseInstanceId {

    private static final FirebaseInstanceId instance = new FirebaseInstanceId();

    private FirebaseInstanceId() {
    }

    public static FirebaseInstanceId getInstance() {
        return instance;
    }

    /**
     * The task is already complete, whereas Firebase completes it once the token arrives from the
     * server.
     */
    public Task<InstanceIdResult> getInstanceId() {
        final String token = token();
        return Tasks.forResult(new InstanceIdResult() {
            @Override
            public String getToken() {
                return token;
            }
        });
    }

    private String token() {
        SharedPreferences preferences = FirebaseApp.getInstance().getApplicationContext()
                .getSharedPreferences("com.google.firebase.iid", Context.MODE_PRIVATE);
        String token = preferences.getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            preferences.edit().putString("token", token).apply();
        }
        return token;
    }
}
