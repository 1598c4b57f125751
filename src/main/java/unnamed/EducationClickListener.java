/*
 * Binds RowClickListener to an EducationAdapter's callback, read once at construction, keeping
 * action and position as given.
 */
package unnamed;

import app.resume.adapter.EducationAdapter;

/** Row click handler of EducationAdapter (the list of EducationHistoryFragment): see RowClickListener. */
public final class EducationClickListener extends RowClickListener {

    public EducationClickListener(int action, int position, EducationAdapter adapter) {
        super(action, position, adapter.callback);
    }
}
