package app.editor;

import android.content.Intent;

/**
 * Sets the dataChanged flag first. Each later call has its own null guard, so a missing target
 * still lets the fragment-manager step run.
 */
public final class OpenEditorConsumer<T> implements o.a.h.b<Object> {
    public final AddProjectFragment owner;

    @Override
    public final void a(Object obj) {
        owner.dataChanged.g(true);
        Intent intent = new Intent(owner.t(), AddProjectFragment.class);
        m.n.b.m_2 target = owner.M();
        if (target != null) {
            target.R(owner.v, -1, intent);
        }
        m.n.b.c0 fragmentManager = owner.E;
        if (fragmentManager != null) {
            fragmentManager.W();
        }
    }

    public OpenEditorConsumer(AddProjectFragment owner) {
        this.owner = owner;
    }
}
