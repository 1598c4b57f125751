package app.editor;

public final class NoOpConsumer2<T> implements io.reactivex.functions.Consumer<Object> {
    /**
     * It holds no state, so this single instance can be shared.
     */
    public static final NoOpConsumer2 INSTANCE = new NoOpConsumer2<>();

    public NoOpConsumer2() {
    }

    // Ignores every value it receives.
    @Override
    public final void accept(Object obj) {
    }
}
