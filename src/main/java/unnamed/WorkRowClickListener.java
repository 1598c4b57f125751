/*
 * Binds RowClickListener to a WorkAdapter's callback, taken once at construction.
 */
package unnamed;

import app.resume.adapter.WorkAdapter;

/** Row click handler of WorkAdapter (the list of WorkHistoryFragment): see RowClickListener. */
public final class WorkRowClickListener extends RowClickListener {

    public WorkRowClickListener(int action, int position, WorkAdapter adapter) {
        super(action, position, adapter.callback);
    }
}
