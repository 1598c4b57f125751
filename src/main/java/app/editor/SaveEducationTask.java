package app.editor;

import app.resume.model.EducationDao;
import app.resume.model.EducationEntity;

import java.util.concurrent.Callable;

/**
 * Writes the entity built by SaveClickListener. mode 0 inserts a new row; any other mode updates
 * the row whose id equals mode.
 */
public final class SaveEducationTask<V> implements Callable<Object> {
    public final EducationFragment fragment;

    public final EducationEntity education;

    @Override
    public final Object call() {
        int i = fragment.mode;
        EducationDao educationDao = fragment.getDatabase().getEducationDao();
        if (i != 0) {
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
