package unnamed;

import app.resume.adapter.ReferenceAdapter;

/** Row click handler of ReferenceAdapter (the list of ReferenceHistoryFragment): see PageClickListener. */
public final class ReferenceRowClickListener extends PageClickListener {

    public ReferenceRowClickListener(int action, int position, ReferenceAdapter adapter) {
        super(action, position, adapter.callback);
    }
}
