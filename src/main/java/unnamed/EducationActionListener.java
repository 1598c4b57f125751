package unnamed;

import android.view.View;

import app.resume.adapter.EducationListAdapter2;

/**
 * Click on a row of EducationListAdapter2 (the list of WorkHistoryFragment): action 0 card, 1 delete, 2 edit, for the row
 * at position. Passed on to the adapter's PageCallback.
 */
public final class EducationActionListener implements View.OnClickListener {
    public final int action;
    public final int position;
    public final EducationListAdapter2 adapter;

    public EducationActionListener(int action, int position, EducationListAdapter2 adapter) {
        this.action = action;
        this.position = position;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                adapter.callback.onPageSelected(position);
                break;
            case 1:
                adapter.callback.onPageInserted(position);
                break;
            case 2:
                adapter.callback.onPageRemoved(position);
                break;
        }
    }
}
