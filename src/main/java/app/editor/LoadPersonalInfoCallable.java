package app.editor;

import app.resume.model.ProjectEntity;

import java.util.Objects;
import java.util.concurrent.Callable;

/**
 * Looks up the project for host.projectId and assigns it to fragment.project, replacing the
 * previous value. Always returns Boolean.FALSE.
 */
public final class LoadPersonalInfoCallable<V> implements Callable<Object> {
    public final AddProjectFragment host;

    @Override
    public final Object call() {
        AddProjectFragment fragment = this.host;
        ProjectEntity project = fragment.getDatabase().getProjectDao().getById(this.host.projectId);
        Objects.requireNonNull(fragment);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(project, "<set-?>");
        fragment.project = project;
        return Boolean.FALSE;
    }

    public LoadPersonalInfoCallable(AddProjectFragment fragment) {
        this.host = fragment;
    }
}
