package app.editor;

import java.util.concurrent.Callable;

import kotlin.jvm.internal.Ref;

/**
 * Looks up the row by educationId and hands it over through holder. The returned value carries
 * nothing.
 */
public final class LoadEducationTask<V> implements Callable<Object> {
    public final EducationFragment fragment;
    public final Ref.ObjectRef holder;

    @Override
    public final Object call() {
        this.holder.element = this.fragment.getDatabase().getEducationDao().findById(this.fragment.educationId);
        return Boolean.FALSE;
    }

    public LoadEducationTask(EducationFragment educationFragment, Ref.ObjectRef objectRef) {
        this.fragment = educationFragment;
        this.holder = objectRef;
    }
}
