package unnamed;

import app.resume.adapter.EducationListAdapter;

/** Row click handler of EducationListAdapter (the list of ReferenceHistoryFragment): see PageClickListener. */
public final class EducationListClickListener extends PageClickListener {

    public EducationListClickListener(int action, int position, EducationListAdapter adapter) {
        super(action, position, adapter.callback);
    }
}
