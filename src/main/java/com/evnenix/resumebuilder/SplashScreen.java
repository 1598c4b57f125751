package com.evnenix.resumebuilder;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.resume.listener.DownloadFailureLogger;
import app.resume.listener.DownloadSuccessListener;
import app.resume.listener.EmptyAdStatusListener;
import app.resume.listener.SignInCompleteListener;
import app.resume.listener.SplashAdCallback;
import app.resume.listener.databinding.ActivitySplashBinding;
import ui.decoration.ResumePreferences;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.firebase.auth.FirebaseAuth;

import e.e.b.b.a.l_2;
import e.e.b.b.d.l.l.g;
import e.e.b.b.g.a.c3;
import e.e.b.b.g.a.cd;
import e.e.b.b.g.a.n1;
import e.e.b.b.g.a.nm;
import e.e.b.b.g.a.o1;
import e.e.b.b.g.a.p1;
import e.e.b.b.g.a.q1;
import e.e.b.b.g.a.u2;
import e.e.b.b.g.a.yc;
import e.e.b.b.g.f.fh;
import e.e.b.b.g.f.jg;
import e.e.b.b.g.f.ti;
import e.e.b.b.g.f.wi;
import e.e.b.b.j.h0;
import e.e.b.b.j.i;
import e.e.b.b.j.k;
import e.e.d.a0.a0;
import e.e.d.a0.b0;
import e.e.d.a0.e0;
import e.e.d.a0.g0.f;
import e.e.d.a0.s;
import e.e.d.a0.t;
import e.e.d.a0.v;
import e.e.d.a0.w;
import e.e.d.h;
import e.e.d.p.e0.j0;
import e.e.d.p.p_2;
import e.e.d.p.u0;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;

import m.b.c.j;
import m.l.d;

import q.i.b.e_2;

/**
 * Splash flow: clear preferences, start the ads SDK, sign in if no user is present, fetch missing
 * templates, then show an interstitial or go to MainActivity.
 */
public final class SplashScreen extends j {
    public e.e.b.b.a.x.a interstitialAd;
    public FirebaseAuth auth;
    public ActivitySplashBinding binding;

    /**
     * Only the file names under the "ResumeBuilder" folder are compared with files in
     * filesDir/Resumetemplate, and only absent ones are fetched. The ad is loaded from here only
     * when nothing is missing.
     */
    public final void downloadTemplates() {
        // Storage instance for the default bucket of the Firebase app
        h firebaseApp = h.c();
        e.e.b.b.c.a.b(true, "You must call FirebaseApp.initialize() first.");
        e.e.b.b.c.a.b(true, "Null is not a valid value for the FirebaseApp.");
        firebaseApp.a();
        String bucket = firebaseApp.c_3.f;
        t storage;
        if (bucket == null) {
            storage = t.a(firebaseApp, null);
        } else {
            try {
                if (false) {
                    throw (UnsupportedEncodingException) null;
                }
                firebaseApp.a();
                storage = t.a(firebaseApp, f.c("gs://" + firebaseApp.c_3.f));
            } catch (UnsupportedEncodingException exception) {
                // A bucket that cannot be parsed is logged and rethrown as
                // IllegalArgumentException, which ends this method.
                Log.e("FirebaseStorage", "Unable to parse bucket:" + bucket, exception);
                throw new IllegalArgumentException("The storage Uri could not be parsed.");
            }
        }
        b0 storageReference = storage.b().b("ResumeBuilder");
        // List every file under the templates folder
        e.e.b.b.j.j listResultSource = new e.e.b.b.j.j<>();
        ArrayList prefixes = new ArrayList<>();
        ArrayList items = new ArrayList<>();
        ThreadPoolExecutor executor = e0.c;
        e.e.b.b.j.j pageSource = new e.e.b.b.j.j<>();
        // The first page is fetched on executor e0.c. The a0 continuation receives the prefixes
        // and items lists and completes listResultSource, whose task is observed below.
        executor.execute(new w(storageReference, null, null, pageSource));
        pageSource.a_4.i(executor, new a0(storageReference, prefixes, items, executor, listResultSource));
        h0 listTask = listResultSource.a_4;
        t finalStorage = storage;
        e.e.b.b.j.f onListed = new e.e.b.b.j.f() {
            @Override
            public void c(Object result) {
                v listResult = (v) result;
                // One list is shared by every DownloadSuccessListener created below, along with
                // that listener's file name.
                e_2 notDownloaded = new e_2<>();
                notDownloaded.m = new ArrayList<>();
                for (b0 item : listResult.b) {
                    Activity activity = SplashScreen.this;
                    File filesDir = activity.getFilesDir();
                    String absolutePath = filesDir.getAbsolutePath();
                    File parentDirectory = new File(absolutePath, "Resumetemplate");
                    if (!parentDirectory.exists()) {
                        parentDirectory.mkdir();
                    }
                    String name = item.d();
                    // Presence is checked by name only, so an existing local file of any content
                    // is never fetched again.
                    if (!new File(parentDirectory, name).exists()) {
                        ((ArrayList) notDownloaded.m).add(item.d());
                    }
                }
                // An empty list means every template is already local, so the flow moves straight
                // to the ad.
                if (((ArrayList) notDownloaded.m).size() != 0) {
                    // Download each template that is missing locally
                    for (String fileName : (ArrayList<String>) notDownloaded.m) {
                        // Example: "a.html" is fetched from "ResumeBuilder/a.html" into
                        // filesDir/Resumetemplate/a.html.
                        b0 fileReference = finalStorage.b().b("ResumeBuilder/" + fileName);
                        Activity activity = SplashScreen.this;
                        File filesDir = activity.getFilesDir();
                        String absolutePath = filesDir.getAbsolutePath();
                        File parentDirectory = new File(absolutePath, "Resumetemplate");
                        if (!parentDirectory.exists()) {
                            parentDirectory.mkdir();
                        }
                        Uri localUri = Uri.fromFile(new File(parentDirectory, fileName));
                        s downloadTask = new s(fileReference, localUri);
                        if (downloadTask.y(2, false)) {
                            downloadTask.A();
                        }
                        DownloadSuccessListener successListener = new DownloadSuccessListener<>(this, notDownloaded, fileName);
                        downloadTask.b_3.a(null, null, successListener);
                        DownloadFailureLogger failureListener = DownloadFailureLogger.INSTANCE;
                        downloadTask.c.a(null, null, failureListener);
                    }
                } else {
                    SplashScreen.this.loadInterstitialAd();
                }
            }
        };
        Objects.requireNonNull(listTask);
        Executor mainExecutor = k.a;
        // A listing failure reaches ErrorLogger, which only prints it. No ad load or navigation
        // follows from that path.
        listTask.f(mainExecutor, onListed);
        listTask.d(mainExecutor, ErrorLogger.INSTANCE);
    }

    /**
     * MainActivity is started here only when the load fails or no ad is present. A shown ad hands
     * over to SplashAdCallback.
     */
    public final void loadInterstitialAd() {
        e.e.b.b.a.x.b loadCallback = new e.e.b.b.a.x.b() {
            @Override
            public void a(l_2 loadAdError) {
                SplashScreen screen = SplashScreen.this;
                // The field is cleared so no stale ad remains after a failed load.
                screen.interstitialAd = null;
                ProgressBar progressBar = screen.getMyBinding().progressBar;
                progressBar.setVisibility(View.GONE);
                TextView lblItems = SplashScreen.this.getMyBinding().lblItems;
                lblItems.setVisibility(View.GONE);
                Intent mainActivity = new Intent(SplashScreen.this.getApplicationContext(), MainActivity.class);
                SplashScreen.this.startActivity(mainActivity);
                // Finishing removes the splash from the back stack.
                SplashScreen.this.finish();
            }

            @Override
            public void b(Object ad) {
                e.e.b.b.a.x.a loadedAd = (e.e.b.b.a.x.a) ad;
                SplashScreen screen = SplashScreen.this;
                screen.interstitialAd = loadedAd;
                ProgressBar progressBar = screen.getMyBinding().progressBar;
                progressBar.setVisibility(View.GONE);
                TextView lblItems = SplashScreen.this.getMyBinding().lblItems;
                lblItems.setVisibility(View.GONE);
                SplashScreen activity = SplashScreen.this;
                e.e.b.b.a.x.a currentAd = activity.interstitialAd;
                if (currentAd != null) {
                    // The callback is attached before the ad is shown, so it is already in place
                    // during display.
                    currentAd.b(new SplashAdCallback(activity));
                    e.e.b.b.a.x.a adToShow = activity.interstitialAd;
                    if (adToShow != null) {
                        adToShow.d(activity);
                    }
                } else {
                    activity.startActivity(new Intent(activity.getApplicationContext(), MainActivity.class));
                    activity.finish();
                }
            }
        };
        // This is a default request with no extra options.
        e.e.b.b.a.e_2.a requestBuilder = new e.e.b.b.a.e_2.a();
        e.e.b.b.a.e_2 adRequest = new e.e.b.b.a.e_2(requestBuilder);
        e.e.b.b.a.x.a.a(this, getString(R.string.interstitialAd), adRequest, loadCallback);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding viewDataBinding = d.d(this, R.layout.activity_splash);
        this.binding = (ActivitySplashBinding) viewDataBinding;
        // Every launch wipes all stored ResumePreferences values.
        ResumePreferences.preferences.edit().clear().apply();
        FirebaseAuth instance = FirebaseAuth.getInstance();
        auth = instance;
        // Initialise the Mobile Ads SDK
        EmptyAdStatusListener initListener = EmptyAdStatusListener.INSTANCE;
        q1 settingManager = q1.a();
        synchronized (settingManager.b) {
            // d is set before any work starts, so a repeat call while it is set only queues its
            // listener.
            if (settingManager.d) {
                q1.a().a_4.add(initListener);
            } else if (settingManager.e_3) {
                settingManager.c();
            } else {
                settingManager.d = true;
                q1.a().a_4.add(initListener);
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    // The yc singleton is created lazily on first use.
                    if (yc.b == null) {
                        yc.b = new yc();
                    }
                    yc.b.a(this, null);
                    settingManager.d(this);
                    settingManager.c.j1(new p1(settingManager));
                    settingManager.c.X0(new cd());
                    settingManager.c.b();
                    settingManager.c.f2(null, new e.e.b.b.e.b<>(null));
                    Objects.requireNonNull(settingManager.f);
                    Objects.requireNonNull(settingManager.f);
                    c3.a(this);
                    u2<Boolean> flag = c3.c3;
                    // When the flag is off and b() does not end in "0", a message is logged, g is
                    // replaced, and n1 is posted with initListener.
                    if (!e.e.b.b.g.a.b.d.c.a(flag).booleanValue() && !settingManager.b().endsWith("0")) {
                        e.e.b.b.c.a.n3("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        settingManager.g = new o1(settingManager);
                        nm.b.post(new n1(settingManager, initListener));
                    }
                } catch (RemoteException exception) {
                    // The failure is only logged, and onCreate goes on to show progress and sign
                    // in.
                    e.e.b.b.c.a.D3("MobileAdsSettingManager initialization failed", exception);
                }
            }
        }
        ProgressBar progressBar = binding.progressBar;
        // The progress bar and label stay visible until the ad load outcome hides them.
        progressBar.setVisibility(View.VISIBLE);
        TextView lblItems = binding.lblItems;
        lblItems.setVisibility(View.VISIBLE);
        FirebaseAuth firebaseAuth = auth;
        p_2 currentUser = firebaseAuth.f;
        if (currentUser != null) {
            // An already signed-in user skips the sign-in step.
            downloadTemplates();
        } else {
            // Sign in anonymously before downloading
            i signInTask;
            if (currentUser != null && currentUser.B()) {
                j0 anonymousUser = (j0) firebaseAuth.f;
                anonymousUser.v = false;
                signInTask = ti.d(new e.e.d.p.e0.e0(anonymousUser));
            } else {
                jg authApi = firebaseAuth.e_3;
                h firebaseApp = firebaseAuth.a_4;
                u0 resultCallback = new u0(firebaseAuth);
                String tenantId = firebaseAuth.i;
                Objects.requireNonNull(authApi);
                wi request = new fh(tenantId);
                request.e(firebaseApp);
                request.c(resultCallback);
                signInTask = authApi.a(request);
            }
            SignInCompleteListener completeListener = new SignInCompleteListener<>(this);
            h0 task = (h0) signInTask;
            Objects.requireNonNull(task);
            // The completion listener runs on executor k.a.
            e.e.b.b.j.v completionListener = new e.e.b.b.j.v<>(k.a, completeListener);
            task.b.b(completionListener);
            // Tie the listener to this activity's lifecycle
            g fragment = LifecycleCallback.b(new e.e.b.b.d.l.l.f(this));
            h0.a stopCallback = fragment.j("TaskOnStopCallback", h0.a.class);
            if (stopCallback == null) {
                stopCallback = new h0.a(fragment);
            }
            // Registration is done under the callback's lock because the list is shared.
            synchronized (stopCallback.b) {
                stopCallback.b.add(new WeakReference(completionListener));
            }
            task.t();
        }
    }

    /**
     * This returns null until onCreate has set the binding.
     */
    public final ActivitySplashBinding getMyBinding() {
        return binding;
    }
}
