/*
 * Success listener for one file. On success it removes that file's name from the pending list
 * shared through a Kotlin ObjectRef. When the list is then empty, it tells the SplashScreen to
 * load its interstitial ad. If the name is not in the list, nothing is removed, but the size check
 * still runs.
 */
package app.resume.listener;

import android.util.Log;

import com.evnenix.resumebuilder.SplashScreen;

import java.util.ArrayList;

import com.google.android.gms.tasks.OnSuccessListener;
import kotlin.jvm.internal.Ref;

public final class DownloadSuccessListener<TResult> implements OnSuccessListener<Object> {
    public final SplashScreen owner;
    public final Ref.ObjectRef pendingFiles;
    public final String fileName;

    public DownloadSuccessListener(SplashScreen owner, Ref.ObjectRef pendingFiles, String fileName) {
        this.owner = owner;
        this.pendingFiles = pendingFiles;
        this.fileName = fileName;
    }

    @Override
    public void onSuccess(Object result) {
        Log.i("Download", "SuccessFully");
        ((ArrayList) pendingFiles.element).remove(fileName);
        // Continue once every pending file has been downloaded
        if (((ArrayList) pendingFiles.element).size() == 0) {
            owner.loadInterstitialAd();
        }
    }
}
