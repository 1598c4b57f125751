package unnamed;

import app.resume.adapter.ReferenceAdapter;

/** Row click handler of ReferenceAdapter (the list of ReferenceHistoryFragment): see PageClickListener. */
public final class EducationListClickListener extends PageClickListener {

    public EducationListClickListener(int action, int position, ReferenceAdapter adapter) {
        super(action, position, adapter.callback);
    }
}
