package app.resume.listener;

import e.e.b.b.a.v.b;
import e.e.b.b.a.v.c;

/**
 * Accepts the status and ignores it. Stateless, so one shared instance serves every caller.
 */
public final class EmptyAdStatusListener implements c {
    public static final EmptyAdStatusListener INSTANCE = new EmptyAdStatusListener();

    @Override
    public final void a(b it) {
    }
}
