package app.editor;

import app.resume.model.EducationDao;
import app.resume.model.EducationEntity;

import java.util.concurrent.Callable;

/**
 * Writes the entity built by EducationFormClickListener. educationId 0 inserts a new row; any other
 * educationId updates the row with that id.
 */
public final class SaveEducationTask<V> implements Callable<Object> {
    public final EducationFragment fragment;

    public final EducationEntity education;

    @Override
    public final Object call() {
        int educationId = fragment.educationId;
        EducationDao educationDao = fragment.getDatabase().getEducationDao();
        if (educationId != 0) {
            educationDao.update(education);
        } else {
            educationDao.insert(education);
        }
        // The returned value carries nothing; SaveSuccessHandler ignores its argument.
        return Boolean.FALSE;
    }

    public SaveEducationTask(EducationFragment educationFragment, EducationEntity educationEntity) {
        this.fragment = educationFragment;
        this.education = educationEntity;
    }
}
