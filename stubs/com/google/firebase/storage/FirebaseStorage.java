// Stand-in for com.google.firebase.storage.FirebaseStorage (Cloud Storage for Firebase, not served
// by any registry). The bucket is a local folder: the one named by the system property
// firebase.storage.local.root, else <app data dir>/firebase-storage.
package com.google.firebase.storage;

import com.google.firebase.FirebaseApp;

import java.io.File;

public class FirebaseStorage {
    private final File root;

    private FirebaseStorage(File root) {
        this.root = root;
    }

    public static FirebaseStorage getInstance() {
        String localRoot = System.getProperty("firebase.storage.local.root");
        if (localRoot != null) {
            return new FirebaseStorage(new File(localRoot));
        }
        File dataDir = FirebaseApp.getInstance().getApplicationContext().getFilesDir().getParentFile();
        return new FirebaseStorage(new File(dataDir, "firebase-storage"));
    }

    public StorageReference getReference() {
        return new StorageReference(root, "");
    }
}
