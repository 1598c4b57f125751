package unnamed;

import app.resume.adapter.EducationListAdapter2;

/** Row click handler of EducationListAdapter2 (the list of WorkHistoryFragment): see PageClickListener. */
public final class WorkRowClickListener extends PageClickListener {

    public WorkRowClickListener(int action, int position, EducationListAdapter2 adapter) {
        super(action, position, adapter.callback);
    }
}
