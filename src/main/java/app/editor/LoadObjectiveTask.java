package app.editor;

import com.evnenix.databasemodel.AppDatabase;

import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Replaces ObjectiveFragment's placeholder objective with the stored row for resumeId.
 * ObjectiveTextBinder then reads that field, so the result travels through the fragment, not the
 * return value.
 */
public final class LoadObjectiveTask<V> implements Callable<Object> {
    public final ObjectiveFragment fragment;

    @Override
    public final Object call() {
        AppDatabase appDatabase = this.fragment.database;
        if (appDatabase != null) {
            this.fragment.objective = appDatabase.getResumeDao().findById(this.fragment.resumeId);
            return Boolean.FALSE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("db");
        throw null;
    }

    public LoadObjectiveTask(ObjectiveFragment objectiveFragment) {
        this.fragment = objectiveFragment;
    }
}
