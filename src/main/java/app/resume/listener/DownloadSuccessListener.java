package app.resume.listener;

import android.util.Log;

import com.evnenix.resumebuilder.SplashScreen;

import java.util.ArrayList;

import e.e.b.b.j.f;
import q.i.b.e_2;

/**
 * One listener per file. fileName must match an entry in the shared pending list.
 */
public final class DownloadSuccessListener<TResult> implements f {
    public final SplashScreen.DownloadTracker owner;
    public final e_2 pendingFiles;
    public final String fileName;

    public DownloadSuccessListener(SplashScreen.DownloadTracker owner, e_2 pendingFiles, String fileName) {
        this.owner = owner;
        this.pendingFiles = pendingFiles;
        this.fileName = fileName;
    }

    @Override
    public void c(Object result) {
        // Only the first matching name is removed. The ad loads on every callback that finds the
        // list empty afterwards.
        Log.i("Download", "SuccessFully");
        ((ArrayList) pendingFiles.m).remove(fileName);
        // Continue once every pending file has been downloaded
        if (((ArrayList) pendingFiles.m).size() == 0) {
            owner.splashScreen.loadInterstitialAd();
        }
    }
}
