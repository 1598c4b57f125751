/*
 * Writes ObjectiveFragment's current objective entity back through ResumeDao.update as a
 * one-element array; the Boolean result carries nothing.
 */
package app.editor;

import com.evnenix.databasemodel.AppDatabase;

import app.resume.model.ResumeDao;
import app.resume.model.ResumeListEntity;

import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

public final class PersistObjectiveTask<V> implements Callable<Object> {
    public final ObjectiveFragment fragment;

    @Override
    public final Object call() {
        AppDatabase appDatabase = this.fragment.database;
        // Throws when the database field is unset, so this must run after onCreateView.
        if (appDatabase != null) {
            ResumeDao resumeDao = appDatabase.getResumeDao();
            ResumeListEntity[] resumeListEntityArr = new ResumeListEntity[1];
            ResumeListEntity currentObjective = this.fragment.objective;
            // Throws if objective is null; onCreateView assigns it, so from then on it holds the
            // seeded or loaded entity.
            Intrinsics.checkNotNull(currentObjective);
            resumeListEntityArr[0] = currentObjective;
            resumeDao.update(resumeListEntityArr);
            return Boolean.FALSE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("db");
        throw null;
    }

    public PersistObjectiveTask(ObjectiveFragment objectiveFragment) {
        this.fragment = objectiveFragment;
    }
}
