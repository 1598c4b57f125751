package unnamed;

import android.view.View;

import app.resume.adapter.DownloadFileAdapter;

/**
 * Click on a downloaded-file row: action 0 (card) selects the row, action 1 (info icon) passes the
 * clicked view on.
 */
public final class DownloadFileClickListener implements View.OnClickListener {
    public final int action;
    public final int position;
    public final DownloadFileAdapter adapter;

    public DownloadFileClickListener(int action, int position, DownloadFileAdapter adapter) {
        this.action = action;
        this.position = position;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        if (action == 0) {
            adapter.callback.onItemSelected(position);
        } else {
            adapter.callback.onItemClicked(position, v);
        }
    }
}
