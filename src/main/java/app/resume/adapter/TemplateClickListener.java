/*
 * Forwards a card tap to the adapter's callback with the position captured when the row was bound,
 * reading the callback only at click time.
 */
package app.resume.adapter;

import android.view.View;

public final class TemplateClickListener implements View.OnClickListener {
    public final ResumeTemplateAdapter adapter;
    public final int position;

    public final void onClick(View v) {
        this.adapter.callback.onItemSelected(this.position);
    }

    public TemplateClickListener(ResumeTemplateAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
