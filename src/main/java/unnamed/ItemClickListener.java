/*
 * Sends a row tap to one of two ItemCallback methods by a fixed action code; the adapter builds
 * one instance per clickable view and row.
 */
package unnamed;

import android.view.View;

import app.resume.callback.ItemCallback;

/**
 * Click on a row of a list with an ItemCallback: action 0 (card) selects the row, action 1 (an
 * icon) passes the clicked view on with the row position.
 */
public class ItemClickListener implements View.OnClickListener {
    public final int action;
    public final int position;
    public final ItemCallback callback;

    public ItemClickListener(int action, int position, ItemCallback callback) {
        this.action = action;
        this.position = position;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        // Any action other than 0 counts as the icon tap, so the clicked view goes along with the
        // position.
        if (action == 0) {
            callback.onItemSelected(position);
        } else {
            callback.onItemClicked(position, view);
        }
    }
}
