/*
 * Handles a finished reference save. It sets the saveData toggle, sends RESULT_OK with a
 * class-only intent to the target fragment, then pops the back stack to close the form.
 */
package app.editor;

import android.app.Activity;
import android.content.Intent;

/**
 * Calls onToggled(true) before the two guarded calls. Each guard skips only its own step, so a
 * null target still leaves the fragment-manager call to run.
 */
public final class ReferenceSavedConsumer<T> implements io.reactivex.functions.Consumer<Object> {
    public final AddReferenceFragment host;

    @Override
    public final void accept(Object obj) {
        this.host.saveData.onToggled(true);
        Intent intent = new Intent(this.host.getContext(), AddReferenceFragment.class);
        androidx.fragment.app.Fragment target = this.host.getTargetFragment();
        if (target != null) {
            // The target's own request code is sent back, so it can tell which request this reply
            // answers.
            target.onActivityResult(this.host.getTargetRequestCode(), Activity.RESULT_OK, intent);
        }
        androidx.fragment.app.FragmentManager fragmentManager = this.host.getFragmentManager();
        if (fragmentManager != null) {
            // The pop runs after the result call, so the target is told first.
            fragmentManager.popBackStack();
        }
    }

    public ReferenceSavedConsumer(AddReferenceFragment fragment) {
        this.host = fragment;
    }
}
