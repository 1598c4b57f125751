package com.evnenix.resumebuilder;

import android.app.Application;

import e.e.d.h;

import q.i.b.b;

public final class App extends Application {

  public static App instance;
  public static final Companion Companion = new Companion(null);

  @Override
  public void onCreate() {
    super.onCreate();
    h.g(this);
    // Assigned only after h.g(this) returns, so any read before onCreate runs sees null.
    instance = this;
  }

  public static final class Companion {

    public Companion(b defaultConstructorMarker) {
    }
  }
}
