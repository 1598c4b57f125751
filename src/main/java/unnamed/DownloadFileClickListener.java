/*
 * Binds ItemClickListener to a DownloadFileAdapter by reading the adapter's callback once at
 * construction; action and position pass through unchanged.
 */
package unnamed;

import app.resume.adapter.DownloadFileAdapter;

/** Row click handler of DownloadFileAdapter (the downloaded files; the info icon opens the file's facts): see ItemClickListener. */
public final class DownloadFileClickListener extends ItemClickListener {

    public DownloadFileClickListener(int action, int position, DownloadFileAdapter adapter) {
        super(action, position, adapter.callback);
    }
}
