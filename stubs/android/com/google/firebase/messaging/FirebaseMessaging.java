// Plain stand-in for Firebase Cloud Messaging's FirebaseMessaging. The real library needs a
// Firebase project's config and Google's servers, which this app does not have, so every token
// request fails (LoginActivity already handles a failed request). No keys are held here.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

public class FirebaseMessaging {

    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<String> getToken() {
        return Tasks.forException(new IOException("No Firebase project is set up for this app, so there is no messaging token"));
    }
}
