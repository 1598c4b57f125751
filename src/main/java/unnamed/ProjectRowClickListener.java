/*
 * Binds RowClickListener to a ProjectAdapter's callback, read once at construction; action and
 * position pass through.
 */
package unnamed;

import app.resume.adapter.ProjectAdapter;

/** Row click handler of ProjectAdapter (the list of ProjectHistoryFragment): see RowClickListener. */
public final class ProjectRowClickListener extends RowClickListener {

    public ProjectRowClickListener(int action, int position, ProjectAdapter adapter) {
        super(action, position, adapter.callback);
    }
}
