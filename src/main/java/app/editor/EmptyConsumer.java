/*
 * A reusable consumer that discards each emitted value.
 */
package app.editor;

public final class EmptyConsumer<T> implements io.reactivex.functions.Consumer<Object> {
    public static final EmptyConsumer instance = new EmptyConsumer<>();

    @Override
    public final void accept(Object obj) {
    }
}
