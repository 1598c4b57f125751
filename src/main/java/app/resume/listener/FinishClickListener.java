/*
 * Closes the DownloadActivity passed in by calling finish on any click of the view it is set on.
 */
package app.resume.listener;

import android.view.View;

import com.evnenix.resumebuilder.DownloadActivity;

public final class FinishClickListener implements View.OnClickListener
{
    public final DownloadActivity activity;


    public FinishClickListener(DownloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v)
    {
        activity.finish();
    }

}
