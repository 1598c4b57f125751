package unnamed;

import app.resume.adapter.EducationEntryAdapter;

/** Row click handler of EducationEntryAdapter (the list of ProjectHistoryFragment): see PageClickListener. */
public final class ProjectRowClickListener extends PageClickListener {

    public ProjectRowClickListener(int action, int position, EducationEntryAdapter adapter) {
        super(action, position, adapter.callback);
    }
}
