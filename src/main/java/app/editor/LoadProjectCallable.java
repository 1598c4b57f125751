/*
 * Fetches one project row by the host fragment's projectId and stores it on that fragment. call()
 * does blocking DAO work, so it is meant to run on a worker thread.
 */
package app.editor;

import app.resume.model.ProjectEntity;

import java.util.Objects;
import java.util.concurrent.Callable;

/**
 * Looks up the project for host.projectId and assigns it to fragment.project, replacing the
 * previous value. Always returns Boolean.FALSE.
 */
public final class LoadProjectCallable<V> implements Callable<Object> {
    public final AddProjectFragment host;

    @Override
    public final Object call() {
        ProjectEntity project = this.host.getDatabase().getProjectDao().getById(this.host.projectId);
        Objects.requireNonNull(this.host);
        // A null row from the DAO throws here, before the assignment, so host.project keeps its
        // earlier value.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(project, "<set-?>");
        this.host.project = project;
        return Boolean.FALSE;
    }

    public LoadProjectCallable(AddProjectFragment fragment) {
        this.host = fragment;
    }
}
