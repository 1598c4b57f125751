/*
 * Supplies a subscriber that discards the emitted value, for observable chains whose only work
 * happens in the upstream callable.
 */
package app.editor;

public final class ProfileSaveNoOpConsumer<T> implements io.reactivex.functions.Consumer<Object> {
    /**
     * It holds no state, so this single instance can be shared.
     */
    public static final ProfileSaveNoOpConsumer INSTANCE = new ProfileSaveNoOpConsumer<>();

    public ProfileSaveNoOpConsumer() {
    }

    // Ignores every value it receives.
    @Override
    public final void accept(Object obj) {
    }
}
