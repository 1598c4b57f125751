package app.editor;

import android.content.Intent;

/**
 * Sets the dataChanged flag before the two guarded calls. Each guard skips only its own step, so a
 * null target still leaves the fragment-manager call to run.
 */
public final class OpenSelectorConsumer<T> implements o.a.h.b<Object> {
    public final WorkExperienceFragment host;

    @Override
    public final void a(Object obj) {
        this.host.dataChanged.g(true);
        Intent intent = new Intent(this.host.t(), WorkExperienceFragment.class);
        m.n.b.m_2 target = this.host.M();
        if (target != null) {
            target.R(this.host.v, -1, intent);
        }
        m.n.b.c0 fragmentManager = this.host.E;
        if (fragmentManager != null) {
            fragmentManager.W();
        }
    }

    public OpenSelectorConsumer(WorkExperienceFragment fragment) {
        this.host = fragment;
    }
}
