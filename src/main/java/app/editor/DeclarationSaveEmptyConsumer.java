/*
 * accept ignores any argument and never throws, so the single INSTANCE can be passed wherever an
 * io.reactivex Consumer of any element type is accepted.
 */
package app.editor;

/**
 * Shared consumer that does nothing, for results that need no handling.
 */
public final class DeclarationSaveEmptyConsumer<T> implements io.reactivex.functions.Consumer<Object> {
    public static final DeclarationSaveEmptyConsumer<Object> INSTANCE = new DeclarationSaveEmptyConsumer<>();

    @Override
    public final void accept(Object obj) {
    }

    public DeclarationSaveEmptyConsumer() {
    }
}
