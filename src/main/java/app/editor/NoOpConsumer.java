/*
 * An RxJava consumer that accepts any value and ignores it, offered as a shared INSTANCE.
 */
package app.editor;

public final class NoOpConsumer<T> implements io.reactivex.functions.Consumer<Object> {
    public static final NoOpConsumer INSTANCE = new NoOpConsumer<>();
    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
    }
}
