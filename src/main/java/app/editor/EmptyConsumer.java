package app.editor;

/**
 * Ignores the value. It has no state, so the single shared instance can be reused by any chain.
 */
public final class EmptyConsumer<T> implements o.a.h.b<Object> {
    public static final EmptyConsumer instance = new EmptyConsumer<>();

    @Override
    public final void a(Object obj) {
    }
}
