// Stand-in for the Firebase SDK's FirebaseApp: it only keeps the application context that the other
// Firebase stand-ins need (Remote Config reads its defaults XML through it, Instance ID keeps its token
// in its SharedPreferences). AppController.onCreate must call initializeApp(this) first.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {

    private static FirebaseApp instance;

    private final Context applicationContext;

    private FirebaseApp(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    public static FirebaseApp initializeApp(Context context) {
        instance = new FirebaseApp(context.getApplicationContext());
        return instance;
    }

    /**
     * Gives null before initializeApp, unlike Firebase, which throws IllegalStateException.
     */
    public static FirebaseApp getInstance() {
        return instance;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }
}
