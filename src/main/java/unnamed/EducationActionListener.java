package unnamed;

import app.resume.adapter.WorkAdapter;

/** Row click handler of WorkAdapter (the list of WorkHistoryFragment): see PageClickListener. */
public final class EducationActionListener extends PageClickListener {

    public EducationActionListener(int action, int position, WorkAdapter adapter) {
        super(action, position, adapter.callback);
    }
}
