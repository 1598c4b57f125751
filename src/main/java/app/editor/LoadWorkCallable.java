/*
 * Fetches one work-history row by the host fragment's workId and stores it on that fragment. The
 * DAO call blocks, so call() belongs on a worker thread.
 */
package app.editor;

import app.resume.model.WorkEntity;

import java.util.Objects;
import java.util.concurrent.Callable;

/**
 * Loads the row for host.workId and assigns it to host.workObject, replacing whatever was held
 * before. Always returns Boolean.FALSE.
 */
public final class LoadWorkCallable<V> implements Callable<Object> {
    public final WorkExperienceFragment host;

    @Override
    public final Object call() {
        WorkEntity work = this.host.getDatabase().getWorkHistoryDao().getByWorkId(this.host.workId);
        Objects.requireNonNull(this.host);
        // A null row throws here, before the field is written, so the earlier workObject is kept.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(work, "<set-?>");
        this.host.workObject = work;
        return Boolean.FALSE;
    }

    public LoadWorkCallable(WorkExperienceFragment fragment) {
        this.host = fragment;
    }
}
