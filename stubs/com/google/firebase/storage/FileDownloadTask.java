// Stand-in for com.google.firebase.storage.FileDownloadTask (Cloud Storage for Firebase): the task
// of StorageReference.getFile, which copies a file of the local bucket folder.
package com.google.firebase.storage;

import com.google.android.gms.tasks.Task;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileDownloadTask extends Task<FileDownloadTask.TaskSnapshot> {

    /** The state of a finished download. */
    public static class TaskSnapshot {
        TaskSnapshot() {
        }
    }

    FileDownloadTask() {
    }

    /** A target that was opened and not fully written is deleted. */
    void copy(File source, File target) {
        try (InputStream in = new FileInputStream(source)) {
            try (OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                int count;
                while ((count = in.read(buffer)) != -1) {
                    out.write(buffer, 0, count);
                }
            } catch (IOException e) {
                target.delete();
                throw e;
            }
        } catch (IOException e) {
            // The task fails with the raw IOException, whereas Firebase fails it with a
            // StorageException, such as object-not-found for a missing file.
            finish(null, e);
            return;
        }
        finish(new TaskSnapshot(), null);
    }
}
