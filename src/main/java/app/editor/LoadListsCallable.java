package app.editor;

import app.resume.model.OtherEntity;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Refills the five section lists for host.resumeId. Each list takes the rows of one type code,
 * from 0 for the first list to 4 for the fifth.
 */
public final class LoadListsCallable<V> implements Callable<Object> {
    public final OtherFragment host;

    @Override
    public final Object call() {
        // Each list is cleared before it is refilled, so repeated calls replace the list rather
        // than append. A query with no rows leaves that list empty.
        this.host.firstSectionItems.clear();
        List<OtherEntity> e = this.host.getDatabase().getOtherDao().findByType(0, this.host.resumeId);
        this.host.firstSectionItems.addAll(e);
        this.host.secondSectionItems.clear();
        List<OtherEntity> e2 = this.host.getDatabase().getOtherDao().findByType(1, this.host.resumeId);
        this.host.secondSectionItems.addAll(e2);
        this.host.thirdSectionItems.clear();
        List<OtherEntity> e3 = this.host.getDatabase().getOtherDao().findByType(2, this.host.resumeId);
        this.host.thirdSectionItems.addAll(e3);
        this.host.fourthSectionItems.clear();
        List<OtherEntity> e4 = this.host.getDatabase().getOtherDao().findByType(3, this.host.resumeId);
        this.host.fourthSectionItems.addAll(e4);
        this.host.fifthSectionItems.clear();
        List<OtherEntity> e5 = this.host.getDatabase().getOtherDao().findByType(4, this.host.resumeId);
        this.host.fifthSectionItems.addAll(e5);
        return Boolean.FALSE;
    }

    public LoadListsCallable(OtherFragment fragment) {
        this.host = fragment;
    }
}
