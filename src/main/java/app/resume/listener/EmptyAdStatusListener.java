/*
 * Shared no-op callback for ads initialization completion. It ignores the status passed in, so the
 * result of initialization is discarded.
 */
package app.resume.listener;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class EmptyAdStatusListener implements OnInitializationCompleteListener {
    public static final EmptyAdStatusListener INSTANCE = new EmptyAdStatusListener();

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
    }
}
