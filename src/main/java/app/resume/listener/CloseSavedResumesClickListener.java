/*
 * Ends the saved-resumes activity it was created with, so the screen below it in the task shows
 * again.
 */
package app.resume.listener;

import android.view.View;

import com.evnenix.resumebuilder.SavedResumedActivity;

/**
 * Closes the whole saved-resumes screen, not just a dialog.
 */
public final class CloseSavedResumesClickListener implements View.OnClickListener {
    public final SavedResumedActivity activity;

    public CloseSavedResumesClickListener(SavedResumedActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
