// Stand-in for com.google.firebase.auth.FirebaseAuth (Firebase Authentication, not served by any
// registry): anonymous sign-in succeeds at once with one local anonymous user, kept for the
// process. No network.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    private FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        // Here no FirebaseApp is needed, whereas Firebase's getInstance throws an
        // IllegalStateException when no default app is initialized.
        return INSTANCE;
    }

    /** Null until signInAnonymously has been called. */
    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public synchronized Task<AuthResult> signInAnonymously() {
        if (currentUser == null) {
            currentUser = new FirebaseUser();
        }
        FirebaseUser user = currentUser;
        TaskCompletionSource<AuthResult> source = new TaskCompletionSource<>();
        source.setResult(() -> user);
        return source.getTask();
    }
}
