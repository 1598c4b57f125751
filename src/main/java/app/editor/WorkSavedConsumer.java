/*
 * Runs on the main thread after a work save. It sets the fragment's listener toggle, sends
 * RESULT_OK with a class-only intent to the target fragment and pops the back stack to close the
 * form.
 */
package app.editor;

import android.app.Activity;
import android.content.Intent;

/**
 * Calls onToggled(true) before the two guarded calls. Each guard skips only its own step, so a
 * null target still leaves the fragment-manager call to run.
 */
public final class WorkSavedConsumer<T> implements io.reactivex.functions.Consumer<Object> {
    public final WorkExperienceFragment host;

    @Override
    public final void accept(Object obj) {
        this.host.listener.onToggled(true);
        Intent intent = new Intent(this.host.getContext(), WorkExperienceFragment.class);
        androidx.fragment.app.Fragment target = this.host.getTargetFragment();
        if (target != null) {
            // The target's own request code is sent back, so it can tell which form replied.
            target.onActivityResult(this.host.getTargetRequestCode(), Activity.RESULT_OK, intent);
        }
        androidx.fragment.app.FragmentManager fragmentManager = this.host.getFragmentManager();
        if (fragmentManager != null) {
            fragmentManager.popBackStack();
        }
    }

    public WorkSavedConsumer(WorkExperienceFragment fragment) {
        this.host = fragment;
    }
}
