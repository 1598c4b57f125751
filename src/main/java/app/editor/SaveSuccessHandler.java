package app.editor;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Runs after SaveEducationTask finishes. It notifies the listener, reports RESULT_OK (-1) to the
 * target fragment if one is set, and closes, mirroring SaveClickListener's index 0 branch.
 */
public final class SaveSuccessHandler<T> implements o.a.h.b<Object> {
    public final EducationFragment fragment;

    @Override
    public final void a(Object obj) {
        this.fragment.listener.onToggled(true);
        Intent intent = new Intent(this.fragment.t(), EducationFragment.class);

        Fragment target = this.fragment.M();
        if (target != null) {
            target.onActivityResult(this.fragment.v, -1, intent);
        }
        FragmentManager fragmentManager = this.fragment.E;
        if (fragmentManager != null) {
            fragmentManager.W();
        }
    }

    public SaveSuccessHandler(EducationFragment educationFragment) {
        this.fragment = educationFragment;
    }
}
