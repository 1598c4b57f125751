package app.resume.listener;

import e.e.b.b.j.e_2;

/**
 * Stateless, so one shared instance serves every registration. Failures are only printed and never
 * touch a pending list.
 */
public final class DownloadFailureLogger implements e_2 {
    public static final DownloadFailureLogger INSTANCE = new DownloadFailureLogger();

    @Override
    public final void d(Exception it) {
        it.printStackTrace();
    }
}
