/*
 * Shared stateless failure listener that prints the failed task's exception stack trace and does
 * nothing else with the failure.
 */
package app.resume.listener;

import com.google.android.gms.tasks.OnFailureListener;

public final class DownloadFailureLogger implements OnFailureListener {
    public static final DownloadFailureLogger INSTANCE = new DownloadFailureLogger();

    @Override
    public final void onFailure(Exception exception) {
        exception.printStackTrace();
    }
}
