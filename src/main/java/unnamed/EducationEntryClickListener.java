package unnamed;

import app.resume.adapter.EducationEntryAdapter;

/** Row click handler of EducationEntryAdapter (the list of ProjectHistoryFragment): see PageClickListener. */
public final class EducationEntryClickListener extends PageClickListener {

    public EducationEntryClickListener(int action, int position, EducationEntryAdapter adapter) {
        super(action, position, adapter.callback);
    }
}
