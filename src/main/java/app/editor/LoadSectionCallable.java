package app.editor;

import app.resume.model.WorkEntity;

import java.util.Objects;
import java.util.concurrent.Callable;

/**
 * Loads the row for host.workId and assigns it to fragment.work, replacing whatever was held
 * before. Always returns Boolean.FALSE.
 */
public final class LoadSectionCallable<V> implements Callable<Object> {
    public final WorkExperienceFragment host;

    @Override
    public final Object call() {
        WorkExperienceFragment fragment = this.host;
        WorkEntity byWorkId = fragment.getDatabase().getWorkHistoryDao().getByWorkId(this.host.workId);
        Objects.requireNonNull(fragment);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(byWorkId, "<set-?>");
        fragment.workObject = byWorkId;
        return Boolean.FALSE;
    }

    public LoadSectionCallable(WorkExperienceFragment fragment) {
        this.host = fragment;
    }
}
