package app.editor;

/**
 * Shared consumer that does nothing, for results that need no handling.
 */
public final class EmptyConsumer2<T> implements o.a.h.b<Object> {
    public static final EmptyConsumer2<Object> INSTANCE = new EmptyConsumer2<>();

    @Override
    public final void a(Object obj) {
    }

    public EmptyConsumer2() {
    }
}
