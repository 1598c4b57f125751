/*
 * Maps a fixed action code to one of three RowActionCallback methods for one row. The callback is
 * captured when the adapter builds the listener.
 */
package unnamed;

import android.view.View;

import app.resume.callback.RowActionCallback;

/**
 * Click on a row of one of the editor's list adapters: action 0 is the card, 1 the delete icon and 2 the edit icon,
 * each passed with the row position to the adapter's RowActionCallback.
 */
public class RowClickListener implements View.OnClickListener {
    public final int action;
    public final int position;
    public final RowActionCallback callback;

    public RowClickListener(int action, int position, RowActionCallback callback) {
        this.action = action;
        this.position = position;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        // The position is the one captured at bind time, so a moved row needs a new listener;
        // codes outside 0 to 2 are ignored.
        switch (action) {
            case 0:
                callback.onRowSelected(position);
                break;
            case 1:
                callback.onRowDeleted(position);
                break;
            case 2:
                callback.onRowEdited(position);
                break;
        }
    }
}
