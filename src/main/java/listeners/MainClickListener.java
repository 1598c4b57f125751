/*
 * Routes taps on the home screen to their actions by the index each instance was built with, all
 * run through the owning MainActivity. Index 0 shows a create dialog whose Save hands the typed
 * title to CreateResumeClickListener. Indexes 1 and 4 start other screens, 2 shares the store page
 * link and 3 opens the store page. One instance is built per view, so the fixed index alone picks
 * the branch.
 */
package listeners;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.evnenix.resumebuilder.DownloadActivity;
import com.evnenix.resumebuilder.MainActivity;
import com.evnenix.resumebuilder.R;
import com.evnenix.resumebuilder.SavedResumedActivity;
import com.google.android.material.textfield.TextInputEditText;

import app.resume.listener.CreateResumeClickListener;
import app.resume.listener.DismissDialogClickListener;

/**
 * One listener for the five home screen views: 0 create resume, 1 saved resumes, 2 share app,
 * 3 rate app, 4 downloads.
 */
public final class MainClickListener implements View.OnClickListener {
    /**
     * Picks the switch branch; any value outside 0 to 3 falls to the default and opens the
     * downloads screen.
     */
    public final int index;
    public final MainActivity activity;

    public MainClickListener(int index, MainActivity activity) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Built on every tap, though only branches 2 and 3 use it; it is the store's web page for
        // this package.
        String storeLink = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
        switch (index) {
            case 0: {
                View root = activity.getLayoutInflater().inflate(R.layout.create_resume_dialog, null);
                // Not cancelable, so back or an outside tap cannot close it; only Save's listener
                // or Cancel's dismiss listener ends it.
                AlertDialog dialog = new AlertDialog.Builder(activity).setView(root).setCancelable(false).create();
                ((TextView) root.findViewById(R.id.txtHeader)).setText("Create Resume");
                TextInputEditText titleInput = root.findViewById(R.id.editCreateResume);
                // Save also gets the dialog, so its listener can read the title and close the
                // dialog itself.
                root.findViewById(R.id.btnSave).setOnClickListener(new CreateResumeClickListener(activity, titleInput, dialog));
                root.findViewById(R.id.btnCancel).setOnClickListener(new DismissDialogClickListener(dialog));
                dialog.show();
                return;
            }
            case 1:
                activity.startActivity(new Intent(activity, SavedResumedActivity.class));
                return;
            case 2: {
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
                share.putExtra(Intent.EXTRA_TEXT, storeLink);
                activity.startActivity(Intent.createChooser(share, "Share via"));
                return;
            }
            case 3:
                try {
                    // The market scheme needs a store app; with none installed, startActivity
                    // throws ActivityNotFoundException and the catch opens the same page as a web
                    // link.
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
                } catch (ActivityNotFoundException e) {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storeLink)));
                }
                return;
            // Reached for index 4 and for any other value not matched above.
            default:
                activity.startActivity(new Intent(activity, DownloadActivity.class));
        }
    }
}
