package unnamed;

import app.resume.adapter.ProjectAdapter;

/** Row click handler of ProjectAdapter (the list of ProjectHistoryFragment): see PageClickListener. */
public final class ProjectRowClickListener extends PageClickListener {

    public ProjectRowClickListener(int action, int position, ProjectAdapter adapter) {
        super(action, position, adapter.callback);
    }
}
