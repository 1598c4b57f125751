/*
 * Supplies a stateless subscriber that drops every emitted value, for chains whose work is all
 * done upstream.
 */
package app.editor;

/**
 * Ignores the value. It has no state, so one shared instance serves every chain.
 */
public final class ObjectiveLoadNoOpConsumer<T> implements io.reactivex.functions.Consumer<Object> {
    public static final ObjectiveLoadNoOpConsumer instance = new ObjectiveLoadNoOpConsumer<>();

    @Override
    public final void accept(Object obj) {
    }
}
