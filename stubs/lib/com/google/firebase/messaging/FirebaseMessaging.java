/*
 * Stand-in for Firebase Cloud Messaging. firebase-messaging is served, but its token comes from
 * Google Play services and Firebase's servers, which a Robolectric run has not and must not contact.
 * Plain: the token task fails as it does on a device without Play services.
 */
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<String> getToken() {
        return Tasks.forException(new IOException("SERVICE_NOT_AVAILABLE"));
    }
}
