package app.editor;

import app.resume.model.ReferenceEntity;
import app.resume.model.ReferenceDao;

import java.util.concurrent.Callable;

/**
 * Writes the held ReferenceEntity through the reference DAO. Which DAO call runs depends only on
 * whether host.referenceId is zero. Always returns Boolean.FALSE.
 */
public final class ApplyEntryCallable<V> implements Callable<Object> {
    public final AddReferenceFragment host;
    public final ReferenceEntity entry;

    @Override
    public final Object call() {
        int referenceId = this.host.referenceId;
        ReferenceDao referenceDao = this.host.getDatabase().getReferenceDao();
        if (referenceId != 0) {
            referenceDao.updateAll(this.entry);
        } else {
            referenceDao.insertAll(this.entry);
        }
        return Boolean.FALSE;
    }

    public ApplyEntryCallable(AddReferenceFragment fragment, ReferenceEntity referenceEntity) {
        this.host = fragment;
        this.entry = referenceEntity;
    }
}
