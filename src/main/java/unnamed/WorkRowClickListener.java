package unnamed;

import app.resume.adapter.WorkAdapter;

/** Row click handler of WorkAdapter (the list of WorkHistoryFragment): see PageClickListener. */
public final class WorkRowClickListener extends PageClickListener {

    public WorkRowClickListener(int action, int position, WorkAdapter adapter) {
        super(action, position, adapter.callback);
    }
}
