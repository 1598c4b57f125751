package app.editor;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Runs after SaveEducationTask finishes. It notifies the listener, reports RESULT_OK to the
 * target fragment if one is set, and closes, mirroring EducationFormClickListener's index 0 branch.
 */
public final class SaveSuccessHandler<T> implements io.reactivex.functions.Consumer<Object> {
    public final EducationFragment fragment;

    @Override
    public final void accept(Object obj) {
        this.fragment.listener.onToggled(true);
        Intent intent = new Intent(this.fragment.getContext(), EducationFragment.class);

        Fragment target = this.fragment.getTargetFragment();
        if (target != null) {
            target.onActivityResult(this.fragment.getTargetRequestCode(), Activity.RESULT_OK, intent);
        }
        FragmentManager fragmentManager = this.fragment.getFragmentManager();
        if (fragmentManager != null) {
            fragmentManager.popBackStack();
        }
    }

    public SaveSuccessHandler(EducationFragment educationFragment) {
        this.fragment = educationFragment;
    }
}
