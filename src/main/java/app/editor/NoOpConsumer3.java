package app.editor;

/**
 * Ignores the value. It has no state, so one shared instance serves every chain.
 */
public final class NoOpConsumer3<T> implements io.reactivex.functions.Consumer<Object> {
    public static final NoOpConsumer3 instance = new NoOpConsumer3<>();

    @Override
    public final void accept(Object obj) {
    }
}
