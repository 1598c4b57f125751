package app.editor;

import java.util.concurrent.Callable;

/**
 * Stores the lookup result in the shared holder. FillReferenceConsumer reads it back from
 * holder.element as a ReferenceEntity.
 */
public final class LoadEntryCallable<V> implements Callable<Object> {
    public final AddReferenceFragment host;
    public final kotlin.jvm.internal.Ref.ObjectRef holder;

    @Override
    public final Object call() {
        this.holder.element = this.host.getDatabase().getReferenceDao().getById(this.host.referenceId);
        return Boolean.FALSE;
    }

    public LoadEntryCallable(AddReferenceFragment fragment, kotlin.jvm.internal.Ref.ObjectRef holder) {
        this.host = fragment;
        this.holder = holder;
    }
}
