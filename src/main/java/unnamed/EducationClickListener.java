package unnamed;

import android.view.View;

import app.resume.adapter.EducationAdapter;

/**
 * Row click handler of EducationAdapter: action 0 is the card, 1 the delete icon and 2 the edit
 * icon, each passed with the row position to the adapter's PageCallback.
 */
public final class EducationClickListener implements View.OnClickListener {
    public final int action;
    public final int position;
    public final EducationAdapter adapter;

    public EducationClickListener(int action, int position, EducationAdapter adapter) {
        this.action = action;
        this.position = position;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                adapter.callback.onPageSelected(position);
                return;
            case 1:
                adapter.callback.onPageInserted(position);
                return;
            case 2:
                adapter.callback.onPageRemoved(position);
                return;
            default:
                throw null;
        }
    }
}
