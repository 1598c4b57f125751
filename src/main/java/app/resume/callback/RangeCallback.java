package app.resume.callback;

/**
 * Listener for changes to a contiguous range, given as a start and a size.
 */
public interface RangeCallback
{
    void onRangeInserted(int rangeStart, int rangeSize);

    void onRangeUpdated(int rangeStart, int rangeSize);

    void onRangeRemoved(int rangeStart, int rangeSize);
}
