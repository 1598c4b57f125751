package unnamed;

import android.view.View;

import app.resume.adapter.SavedResumeAdapter;

/**
 * Click on a saved-resume row: action 0 (card) selects the row, action 1 (more icon) passes the
 * clicked view on, which anchors the popup menu.
 */
public final class SavedResumeClickListener implements View.OnClickListener {
    public final int action;
    public final int position;
    public final SavedResumeAdapter adapter;

    public SavedResumeClickListener(int action, int position, SavedResumeAdapter adapter) {
        this.action = action;
        this.position = position;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        if (action == 0) {
            adapter.callback.onItemSelected(position);
        } else {
            adapter.callback.onItemClicked(position, v);
        }
    }
}
