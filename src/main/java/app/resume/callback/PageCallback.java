package app.resume.callback;

/**
 * Listener for page selection, insertion and removal, each given by page index.
 */
public interface PageCallback
{
    void onPageSelected(int pageIndex);

    void onPageInserted(int pageIndex);

    void onPageRemoved(int pageIndex);
}
