/*
 * Saves the host's current work entity, updating an existing row when workId is non-zero and
 * inserting a new one when it is zero.
 */
package app.editor;

import app.resume.model.WorkHistoryDao;

import java.util.concurrent.Callable;

public final class UpdateExperienceCallable<V> implements Callable<Object> {
    public final WorkExperienceFragment host;

    @Override
    public final Object call() {
        int workId = this.host.workId;
        WorkHistoryDao workDao = this.host.getDatabase().getWorkHistoryDao();
        if (workId != 0) {
            // getWork() is read at call time, so edits made before the callable runs are included.
            workDao.update(this.host.getWork());
        } else {
            workDao.insert(this.host.getWork());
        }
        return Boolean.FALSE;
    }

    public UpdateExperienceCallable(WorkExperienceFragment fragment) {
        this.host = fragment;
    }
}
