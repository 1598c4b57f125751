/*
 * Sets up the home screen. It takes the shared AppDatabase, inflates activity_main through data
 * binding, and sets the action bar to show the home icon without an up arrow. It then gives five
 * controls each their own MainClickListener, built with a distinct code from 0 to 4 and this
 * activity. The binding must be assigned before any listener is set, because every listener line
 * reads it.
 */
package com.evnenix.resumebuilder;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.HomeBinding;

import com.evnenix.databasemodel.AppDatabase;

import listeners.MainClickListener;

import kotlin.jvm.internal.Intrinsics;

public final class MainActivity extends AppCompatActivity {

  /**
   * Filled in onCreate and public, so code that holds this activity can reach the same database
   * object.
   */
  public AppDatabase database;
  public HomeBinding binding;

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    // Passes the application context, not the activity, to AppDatabase.getInstance.
    database = AppDatabase.getInstance(getApplicationContext());
    ViewDataBinding dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);
    // Throws with this message if setContentView returns null, before the cast on the next line.
    Intrinsics.checkNotNullExpressionValue(dataBinding, "DataBindingUtil.setConte…, R.layout.activity_main)");
    binding = (HomeBinding) dataBinding;
    // The action bar calls run only when getSupportActionBar() gives one.
    if (getSupportActionBar() != null) {
      ActionBar actionBar = getSupportActionBar();
      Intrinsics.checkNotNull(actionBar);
      actionBar.setDisplayHomeAsUpEnabled(false);
      actionBar.setDisplayShowHomeEnabled(true);
    }
    if (binding != null) {
      // The first argument is what tells the five listeners apart: 0 is createResumeButton, 1
      // saveResumeCard, 2 shareAppCard, 3 rateAppCard and 4 downloadCard. Renumbering one changes
      // which action that control runs.
      binding.createResumeButton.setOnClickListener(new MainClickListener(0, this));
      if (binding != null) {
        binding.saveResumeCard.setOnClickListener(new MainClickListener(1, this));
        if (binding != null) {
          binding.shareAppCard.setOnClickListener(new MainClickListener(2, this));
          if (binding != null) {
            binding.rateAppCard.setOnClickListener(new MainClickListener(3, this));
            if (binding != null) {
              binding.downloadCard.setOnClickListener(new MainClickListener(4, this));
            } else {
              Intrinsics.throwUninitializedPropertyAccessException("myBinding");
              throw null;
            }
          } else {
            Intrinsics.throwUninitializedPropertyAccessException("myBinding");
            throw null;
          }
        } else {
          Intrinsics.throwUninitializedPropertyAccessException("myBinding");
          throw null;
        }
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("myBinding");
        throw null;
      }
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("myBinding");
      throw null;
    }
  }
}
