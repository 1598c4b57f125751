package app.editor;

/**
 * Shared consumer that does nothing, for results that need no handling.
 */
public final class EmptyConsumer2<T> implements io.reactivex.functions.Consumer<Object> {
    public static final EmptyConsumer2<Object> INSTANCE = new EmptyConsumer2<>();

    @Override
    public final void accept(Object obj) {
    }

    public EmptyConsumer2() {
    }
}
