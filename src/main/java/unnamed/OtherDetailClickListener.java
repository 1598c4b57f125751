/*
 * Forwards a tap on a row of a sectioned list to the adapter's callback and adds the adapter's
 * section type, so one callback can serve every section. Unlike RowClickListener, it keeps the
 * adapter itself. It reads both the callback and the section type at click time, not at
 * construction.
 */
package unnamed;

import android.view.View;

import app.resume.adapter.OtherDetailAdapter;

/**
 * Click on a row of OtherDetailAdapter (one section of OtherFragment): action 0 card, 1 delete,
 * 2 edit, for the row at position. Passed on to the adapter's SectionRowCallback with the section type
 * (adapter.sectionType).
 */
public final class OtherDetailClickListener implements View.OnClickListener {
    public final int action;
    public final int position;
    public final OtherDetailAdapter adapter;

    public OtherDetailClickListener(int action, int position, OtherDetailAdapter adapter) {
        this.action = action;
        this.position = position;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        // Action codes other than 0, 1 and 2 do nothing.
        switch (action) {
            case 0:
                adapter.callback.onRowSelected(position, adapter.sectionType);
                break;
            case 1:
                adapter.callback.onRowDeleted(position, adapter.sectionType);
                break;
            case 2:
                adapter.callback.onRowEdited(position, adapter.sectionType);
                break;
        }
    }
}
