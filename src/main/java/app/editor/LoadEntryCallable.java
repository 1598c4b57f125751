package app.editor;

import java.util.concurrent.Callable;

/**
 * Stores the lookup result in the shared holder. FillEducationConsumer reads it back from holder.m
 * as a ReferenceEntity.
 */
public final class LoadEntryCallable<V> implements Callable<Object> {
    public final AddReferenceFragment host;
    public final q.i.b.e_2 holder;

    @Override
    public final Object call() {
        this.holder.m = this.host.getDatabase().getWorkDao().getById(this.host.referenceId);
        return Boolean.FALSE;
    }

    public LoadEntryCallable(AddReferenceFragment fragment, q.i.b.e_2 holder) {
        this.host = fragment;
        this.holder = holder;
    }
}
