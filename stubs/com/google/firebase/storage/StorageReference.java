// Stand-in for com.google.firebase.storage.StorageReference (Cloud Storage for Firebase): a path
// under the local bucket folder of the FirebaseStorage stand-in. The file work runs at once on the
// calling thread; the results reach the listeners through the task, on the main looper.
package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StorageReference {
    private final File root;
    private final String path;

    StorageReference(File root, String path) {
        this.root = root;
        this.path = path;
    }

    /** pathString may hold several segments ("a/b.html"); empty segments are dropped. */
    public StorageReference child(String pathString) {
        // An empty pathString gives back this same path here, whereas Firebase's child throws an
        // IllegalArgumentException for a null or empty path.
        StringBuilder joined = new StringBuilder();
        for (String segment : (path + "/" + pathString).split("/")) {
            if (!segment.isEmpty()) {
                joined.append(joined.length() == 0 ? "" : "/").append(segment);
            }
        }
        return new StorageReference(root, joined.toString());
    }

    /** The last segment of the path; empty for the root. */
    public String getName() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /** Files go to the items, folders to the prefixes, each sorted by name. A missing folder lists empty. */
    public Task<ListResult> listAll() {
        List<StorageReference> items = new ArrayList<>();
        List<StorageReference> prefixes = new ArrayList<>();
        File[] entries = new File(root, path).listFiles();
        if (entries != null) {
            Arrays.sort(entries, (first, second) -> first.getName().compareTo(second.getName()));
            for (File entry : entries) {
                (entry.isDirectory() ? prefixes : items).add(child(entry.getName()));
            }
        }
        TaskCompletionSource<ListResult> source = new TaskCompletionSource<>();
        source.setResult(new ListResult(items, prefixes));
        return source.getTask();
    }

    /** Copies this file to destinationUri's path; on an IOException the task fails. */
    public FileDownloadTask getFile(Uri destinationUri) {
        FileDownloadTask task = new FileDownloadTask();
        task.copy(new File(root, path), new File(destinationUri.getPath()));
        return task;
    }
}
