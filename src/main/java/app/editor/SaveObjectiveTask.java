package app.editor;

import java.util.concurrent.Callable;

import app.resume.model.ProjectDao;

/**
 * Saves AddProjectFragment's project. projectId 0 inserts, any other value updates, and
 * getProject() is called inside each branch.
 */
public final class SaveObjectiveTask<V> implements Callable<Object> {
    public final AddProjectFragment fragment;

    @Override
    public final Object call() {
        int i = this.fragment.projectId;
        ProjectDao referenceDao = this.fragment.getDatabase().getProjectDao();
        if (i != 0) {
            referenceDao.updateAll(this.fragment.getProject());
        } else {
            referenceDao.insertAll(this.fragment.getProject());
        }
        return Boolean.FALSE;
    }

    public SaveObjectiveTask(AddProjectFragment addProjectFragment) {
        this.fragment = addProjectFragment;
    }
}
