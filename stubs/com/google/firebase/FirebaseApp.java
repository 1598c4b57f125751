// Stand-in for com.google.firebase.FirebaseApp (Firebase, not served by any registry): keeps the
// application context for the auth and storage stand-ins. No project options, no network.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    private static FirebaseApp instance;
    private final Context applicationContext;

    private FirebaseApp(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    /** Each call keeps the context given last (a new Application on each Robolectric test). */
    public static synchronized FirebaseApp initializeApp(Context context) {
        // Firebase returns the existing default app when one is already initialized; here each
        // call replaces it.
        instance = new FirebaseApp(context.getApplicationContext());
        return instance;
    }

    public static synchronized FirebaseApp getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process. "
                    + "Make sure to call FirebaseApp.initializeApp(Context) first.");
        }
        return instance;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }
}
