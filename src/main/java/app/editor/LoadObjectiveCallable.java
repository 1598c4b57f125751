package app.editor;

import java.util.concurrent.Callable;

/**
 * Replaces fragment.resume with the row for host.resumeId. Always returns Boolean.FALSE.
 */
public final class LoadObjectiveCallable<V> implements Callable<Object> {
    public final DetailFragment host;

    @Override
    public final Object call() {
        DetailFragment fragment = this.host;
        fragment.resume = fragment.getDatabase().getResumeDao().findById(this.host.resumeId);
        return Boolean.FALSE;
    }

    public LoadObjectiveCallable(DetailFragment fragment) {
        this.host = fragment;
    }
}
