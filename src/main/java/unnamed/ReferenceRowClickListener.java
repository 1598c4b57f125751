/*
 * Binds RowClickListener to a ReferenceAdapter's callback, read once at construction; action and
 * position pass through unchanged.
 */
package unnamed;

import app.resume.adapter.ReferenceAdapter;

/** Row click handler of ReferenceAdapter (the list of ReferenceHistoryFragment): see RowClickListener. */
public final class ReferenceRowClickListener extends RowClickListener {

    public ReferenceRowClickListener(int action, int position, ReferenceAdapter adapter) {
        super(action, position, adapter.callback);
    }
}
