// Stand-in for com.google.firebase.auth.FirebaseUser (Firebase Authentication): the one local
// anonymous user that the FirebaseAuth stand-in signs in.
package com.google.firebase.auth;

public class FirebaseUser {
    FirebaseUser() {
    }

    public boolean isAnonymous() {
        return true;
    }
}
