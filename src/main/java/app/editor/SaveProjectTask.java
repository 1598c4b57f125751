/*
 * Writes the project form's entity to the database, choosing insert or update by the fragment's
 * id. It runs as a blocking callable off the main thread.
 */
package app.editor;

import java.util.concurrent.Callable;

import app.resume.model.ProjectDao;

/**
 * Saves AddProjectFragment's project. projectId 0 inserts, any other value updates, and
 * getProject() is called inside each branch.
 */
public final class SaveProjectTask<V> implements Callable<Object> {
    public final AddProjectFragment fragment;

    @Override
    public final Object call() {
        // The id is read once, at call time, so a later change to the fragment does not switch the
        // branch.
        int projectId = this.fragment.projectId;
        ProjectDao projectDao = this.fragment.getDatabase().getProjectDao();
        if (projectId != 0) {
            projectDao.updateAll(this.fragment.getProject());
        } else {
            projectDao.insertAll(this.fragment.getProject());
        }
        return Boolean.FALSE;
    }

    public SaveProjectTask(AddProjectFragment addProjectFragment) {
        this.fragment = addProjectFragment;
    }
}
