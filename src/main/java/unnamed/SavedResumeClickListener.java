/*
 * Binds ItemClickListener to a SavedResumeAdapter's callback, read once at construction, leaving
 * action and position unchanged.
 */
package unnamed;

import app.resume.adapter.SavedResumeAdapter;

/** Row click handler of SavedResumeAdapter (the saved resumes; the more icon anchors the popup menu): see ItemClickListener. */
public final class SavedResumeClickListener extends ItemClickListener {

    public SavedResumeClickListener(int action, int position, SavedResumeAdapter adapter) {
        super(action, position, adapter.callback);
    }
}
