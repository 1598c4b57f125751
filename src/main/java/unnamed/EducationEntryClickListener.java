package unnamed;

import app.resume.adapter.ProjectAdapter;

/** Row click handler of ProjectAdapter (the list of ProjectHistoryFragment): see PageClickListener. */
public final class EducationEntryClickListener extends PageClickListener {

    public EducationEntryClickListener(int action, int position, ProjectAdapter adapter) {
        super(action, position, adapter.callback);
    }
}
