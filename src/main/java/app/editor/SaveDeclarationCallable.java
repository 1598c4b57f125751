/*
 * Saves the host's resume, including any declaration text set on it, by passing it to
 * ResumeDao.update as a one-element array.
 */
package app.editor;

import app.resume.model.ResumeDao;
import app.resume.model.ResumeListEntity;

import java.util.concurrent.Callable;

public final class SaveDeclarationCallable<V> implements Callable<Object> {
    public final DeclarationFragment host;

    @Override
    public final Object call() {
        // Throws through getDatabase if onCreateView has not yet set the database.
        ResumeDao resumeDao = DeclarationFragment.getDatabase(this.host).getResumeDao();
        ResumeListEntity[] resumeListEntityArr = new ResumeListEntity[1];
        ResumeListEntity resumeListEntity = this.host.resume;
        // A null resume, possible after a failed lookup, throws NullPointerException here before
        // any database write.
        kotlin.jvm.internal.Intrinsics.checkNotNull(resumeListEntity);
        resumeListEntityArr[0] = resumeListEntity;
        resumeDao.update(resumeListEntityArr);
        return Boolean.FALSE;
    }

    public SaveDeclarationCallable(DeclarationFragment fragment) {
        this.host = fragment;
    }
}
