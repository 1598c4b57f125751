package app.editor;

/**
 * Shared stateless consumer that discards any value it receives.
 */
public final class NoOpConsumer<T> implements o.a.h.b<Object> {


    public static final NoOpConsumer INSTANCE = new NoOpConsumer<>();


    @Override
    public final void a(Object obj) {
    }
}
