/*
 * Persists the DetailFragment's current profile entity through the resume DAO. It is a blocking
 * callable meant for a background scheduler, and its FALSE result is only a placeholder emission.
 */
package app.editor;

import app.resume.model.ResumeDao;
import app.resume.model.ResumeListEntity;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class SaveProfileCallable<V> implements Callable<Object> {
    public SaveProfileCallable(DetailFragment detailFragment) {
        this.fragment = detailFragment;
    }

    public final DetailFragment fragment;

    /**
     * Writes the DetailFragment's profile back through the resume DAO. A null profile throws
     * before the update. The result is always FALSE.
     */
    @Override
    public final Object call() {
        ResumeDao resumeDao = fragment.getDb().getResumeDao();
        // update is called with a one-element array that holds only this profile.
        ResumeListEntity[] result = new ResumeListEntity[1];
        ResumeListEntity resumeListEntity = fragment.profile;
        Objects.requireNonNull(resumeListEntity);
        result[0] = resumeListEntity;
        resumeDao.update(result);
        return Boolean.FALSE;
    }
}
