package app.editor;

public final class NoOpConsumer<T> implements o.a.h.b<Object> {
    /**
     * Stateless consumer that ignores every value; one shared instance suffices.
     */
    public static final NoOpConsumer INSTANCE = new NoOpConsumer<>();
    @Override // o.a.h.b
    public final void a(Object obj) {
    }
}
