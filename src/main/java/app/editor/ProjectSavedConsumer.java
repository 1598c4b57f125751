/*
 * Runs when a project save succeeds. It notifies the owner's toggle listener, reports RESULT_OK to
 * the target fragment and pops the back stack, which closes the project form.
 */
package app.editor;

import android.app.Activity;
import android.content.Intent;

/**
 * Calls onToggled(true) first. Each later call has its own null guard, so a missing target
 * still lets the fragment-manager step run.
 */
public final class ProjectSavedConsumer<T> implements io.reactivex.functions.Consumer<Object> {
    public final AddProjectFragment owner;

    @Override
    public final void accept(Object obj) {
        owner.saveFragmentData.onToggled(true);
        // The intent carries no extras. It only names the fragment class as its component.
        Intent intent = new Intent(owner.getContext(), AddProjectFragment.class);
        androidx.fragment.app.Fragment target = owner.getTargetFragment();
        if (target != null) {
            target.onActivityResult(owner.getTargetRequestCode(), Activity.RESULT_OK, intent);
        }
        androidx.fragment.app.FragmentManager fragmentManager = owner.getFragmentManager();
        if (fragmentManager != null) {
            // The pop comes after the result call, so the target is told before this fragment
            // leaves.
            fragmentManager.popBackStack();
        }
    }

    public ProjectSavedConsumer(AddProjectFragment owner) {
        this.owner = owner;
    }
}
