package unnamed;

import app.resume.adapter.EducationAdapter;

/** Row click handler of EducationAdapter (the list of EducationHistoryFragment): see PageClickListener. */
public final class EducationClickListener extends PageClickListener {

    public EducationClickListener(int action, int position, EducationAdapter adapter) {
        super(action, position, adapter.callback);
    }
}
