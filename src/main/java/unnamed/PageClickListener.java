package unnamed;

import android.view.View;

import app.resume.callback.PageCallback;

/**
 * Click on a row of one of the editor's list adapters: action 0 is the card, 1 the delete icon and 2 the edit icon,
 * each passed with the row position to the adapter's PageCallback.
 */
public class PageClickListener implements View.OnClickListener {
    public final int action;
    public final int position;
    public final PageCallback callback;

    public PageClickListener(int action, int position, PageCallback callback) {
        this.action = action;
        this.position = position;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                callback.onPageSelected(position);
                break;
            case 1:
                callback.onPageInserted(position);
                break;
            case 2:
                callback.onPageRemoved(position);
                break;
        }
    }
}
