package unnamed;

import app.resume.adapter.EducationListAdapter;

/** Row click handler of EducationListAdapter (the list of ReferenceHistoryFragment): see PageClickListener. */
public final class ReferenceRowClickListener extends PageClickListener {

    public ReferenceRowClickListener(int action, int position, EducationListAdapter adapter) {
        super(action, position, adapter.callback);
    }
}
