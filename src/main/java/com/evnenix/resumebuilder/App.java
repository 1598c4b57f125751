package com.evnenix.resumebuilder;

import android.app.Application;

import com.google.firebase.FirebaseApp;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class App extends Application {

  public static App instance;
  public static final Companion Companion = new Companion(null);

  @Override
  public void onCreate() {
    super.onCreate();
    FirebaseApp.initializeApp(this);
    // Assigned only after FirebaseApp.initializeApp(this) returns, so any read before onCreate runs sees null.
    instance = this;
  }

  public static final class Companion {

    public Companion(DefaultConstructorMarker defaultConstructorMarker) {
    }
  }
}
