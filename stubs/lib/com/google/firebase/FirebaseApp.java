/*
 * Stand-in for Firebase's app object. The real firebase-common comes with firebase-messaging, whose
 * token needs Google Play services and Firebase's servers, which a Robolectric run has not and must
 * not contact (see messaging/FirebaseMessaging). It only keeps the application context that the
 * Remote Config stand-in reads its defaults with.
 */
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    private static FirebaseApp instance;

    private final Context context;

    private FirebaseApp(Context context) {
        this.context = context;
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        instance = new FirebaseApp(context.getApplicationContext());
        return instance;
    }

    public static synchronized FirebaseApp getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process");
        }
        return instance;
    }

    public Context getApplicationContext() {
        return context;
    }
}
