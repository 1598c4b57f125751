/*
 * Finishes the TemplateListActivity it was built with, closing that screen whichever view was
 * clicked.
 */
package app.resume.listener;

import android.view.View;

import com.evnenix.resumebuilder.TemplateListActivity;

public final class CloseClickListener implements View.OnClickListener {
    public final TemplateListActivity activity;

    public CloseClickListener(TemplateListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
