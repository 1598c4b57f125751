/*
 * Reloads the host's profile row on whatever thread calls it, writing directly to host.profile.
 */
package app.editor;

import java.util.concurrent.Callable;

/**
 * Replaces fragment.profile with the row for host.resumeId. Always returns Boolean.FALSE.
 */
public final class LoadProfileCallable<V> implements Callable<Object> {
    public final DetailFragment host;

    @Override
    public final Object call() {
        // resumeId is read when call runs, so it must already be set on the host.
        this.host.profile = this.host.getDb().getResumeDao().findById(this.host.resumeId);
        return Boolean.FALSE;
    }

    public LoadProfileCallable(DetailFragment fragment) {
        this.host = fragment;
    }
}
