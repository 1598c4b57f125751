/*
 * Splash activity that clears saved preferences, makes sure a Firebase user is signed in, copies
 * the files under the storage folder "ResumeBuilder" into a local "Resumetemplate" directory, then
 * loads an interstitial ad before moving on to MainActivity. onCreate either calls
 * downloadTemplates directly or leaves it to the anonymous sign-in completion listener. The
 * listing callback either starts one download per missing file or calls loadInterstitialAd
 * straight away. The binding drives the progress UI throughout, and interstitialAd carries the
 * loaded ad from the load callback to the point where it is shown.
 */
package com.evnenix.resumebuilder;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.LoadingBinding;
import app.resume.listener.DownloadFailureLogger;
import app.resume.listener.DownloadSuccessListener;
import app.resume.listener.EmptyAdStatusListener;
import app.resume.listener.SignInCompleteListener;
import app.resume.listener.SplashAdCallback;
import ui.decoration.ResumePreferences;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.ListResult;
import com.google.firebase.storage.StorageReference;

import java.io.File;
import java.util.ArrayList;

import kotlin.jvm.internal.Ref;

public final class SplashScreen extends AppCompatActivity {
    /**
     * Null until an ad loads, and reset to null when loading fails.
     */
    public InterstitialAd interstitialAd;
    public FirebaseAuth auth;
    /**
     * Assigned in onCreate, so getMyBinding and the ad callbacks rely on onCreate having run
     * first.
     */
    public LoadingBinding binding;

    /**
     * Example: remote items a, b and c with only a present locally start downloads for b and c,
     * and this method does not start the ad in that case.
     */
    public final void downloadTemplates() {
        // Storage instance for the default bucket of the Firebase app
        FirebaseStorage storage = FirebaseStorage.getInstance();
        StorageReference storageReference = storage.getReference().child("ResumeBuilder");
        // List every file under the templates folder
        Task<ListResult> listTask = storageReference.listAll();
        OnSuccessListener<ListResult> onListed = new OnSuccessListener<ListResult>() {
            @Override
            public void onSuccess(ListResult listResult) {
                // The list sits inside a Ref so the same list object can be passed to every
                // DownloadSuccessListener along with its file name.
                Ref.ObjectRef notDownloaded = new Ref.ObjectRef<>();
                notDownloaded.element = new ArrayList<>();
                for (StorageReference item : listResult.getItems()) {
                    Activity activity = SplashScreen.this;
                    File filesDir = activity.getFilesDir();
                    String absolutePath = filesDir.getAbsolutePath();
                    File parentDirectory = new File(absolutePath, "Resumetemplate");
                    // The directory is created on demand so that later download targets have a
                    // parent.
                    if (!parentDirectory.exists()) {
                        parentDirectory.mkdir();
                    }
                    String name = item.getName();
                    // Files are matched only by name, so any local file with the same name counts
                    // as downloaded, whatever its content.
                    if (!new File(parentDirectory, name).exists()) {
                        ((ArrayList) notDownloaded.element).add(item.getName());
                    }
                }
                // An empty list means nothing is missing, including when the remote folder has no
                // items, so the ad path starts at once.
                if (((ArrayList) notDownloaded.element).size() != 0) {
                    // Download each template that is missing locally
                    for (String fileName : (ArrayList<String>) notDownloaded.element) {
                        StorageReference fileReference = storage.getReference().child("ResumeBuilder/" + fileName);
                        Activity activity = SplashScreen.this;
                        File filesDir = activity.getFilesDir();
                        String absolutePath = filesDir.getAbsolutePath();
                        File parentDirectory = new File(absolutePath, "Resumetemplate");
                        if (!parentDirectory.exists()) {
                            parentDirectory.mkdir();
                        }
                        Uri localUri = Uri.fromFile(new File(parentDirectory, fileName));
                        DownloadSuccessListener successListener = new DownloadSuccessListener<>(SplashScreen.this, notDownloaded, fileName);
                        // The local copy is written under the same name the check above looks for;
                        // a failed download is only logged.
                        fileReference.getFile(localUri).addOnSuccessListener(successListener).addOnFailureListener(DownloadFailureLogger.INSTANCE);
                    }
                } else {
                    SplashScreen.this.loadInterstitialAd();
                }
            }
        };
        // If listing fails, the error is only printed, and nothing here hides the progress UI or
        // leaves the splash.
        listTask.addOnSuccessListener(onListed).addOnFailureListener(ErrorLogger.INSTANCE);
    }

    /**
     * Loading is asynchronous; both outcomes hide the progress UI, and a failure skips the ad and
     * opens MainActivity while finishing the splash.
     */
    public final void loadInterstitialAd() {
        InterstitialAdLoadCallback loadCallback = new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                SplashScreen screen = SplashScreen.this;
                screen.interstitialAd = null;
                ProgressBar progressBar = screen.getMyBinding().progressBar;
                progressBar.setVisibility(View.GONE);
                TextView lblItems = SplashScreen.this.getMyBinding().lblItems;
                lblItems.setVisibility(View.GONE);
                Intent mainActivity = new Intent(SplashScreen.this.getApplicationContext(), MainActivity.class);
                SplashScreen.this.startActivity(mainActivity);
                SplashScreen.this.finish();
            }

            @Override
            public void onAdLoaded(InterstitialAd ad) {
                SplashScreen screen = SplashScreen.this;
                screen.interstitialAd = ad;
                ProgressBar progressBar = screen.getMyBinding().progressBar;
                progressBar.setVisibility(View.GONE);
                TextView lblItems = SplashScreen.this.getMyBinding().lblItems;
                lblItems.setVisibility(View.GONE);
                SplashScreen activity = SplashScreen.this;
                InterstitialAd currentAd = activity.interstitialAd;
                // The field was just set from the callback argument, so the else branch runs only
                // if that argument was null.
                if (currentAd != null) {
                    // The callback is attached before show so that it receives the full-screen
                    // events of this ad.
                    currentAd.setFullScreenContentCallback(new SplashAdCallback(activity));
                    InterstitialAd adToShow = activity.interstitialAd;
                    if (adToShow != null) {
                        adToShow.show(activity);
                    }
                } else {
                    activity.startActivity(new Intent(activity.getApplicationContext(), MainActivity.class));
                    activity.finish();
                }
            }
        };
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad unit id comes from a string resource, and loadCallback runs later.
        InterstitialAd.load(this, getString(R.string.interstitialAd), adRequest, loadCallback);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        this.binding = (LoadingBinding) viewDataBinding;
        // Every launch of the splash wipes all stored resume preferences.
        ResumePreferences.preferences.edit().clear().apply();
        auth = FirebaseAuth.getInstance();
        // Initialise the Mobile Ads SDK
        MobileAds.initialize(this, EmptyAdStatusListener.INSTANCE);
        ProgressBar progressBar = binding.progressBar;
        progressBar.setVisibility(View.VISIBLE);
        TextView lblItems = binding.lblItems;
        lblItems.setVisibility(View.VISIBLE);
        FirebaseAuth firebaseAuth = auth;
        FirebaseUser currentUser = firebaseAuth.getCurrentUser();
        // An existing session skips sign-in; otherwise downloading is left to the sign-in
        // completion listener.
        if (currentUser != null) {
            downloadTemplates();
        } else {
            // Sign in anonymously before downloading
            firebaseAuth.signInAnonymously().addOnCompleteListener(this, new SignInCompleteListener<>(this));
        }
    }

    /**
     * Returns null if called before onCreate has set the binding.
     */
    public final LoadingBinding getMyBinding() {
        return binding;
    }
}
