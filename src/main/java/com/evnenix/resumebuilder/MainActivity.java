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

/**
 * Home screen that hands each of its five clickable views to one shared listener class.
 */
public final class MainActivity extends AppCompatActivity {

  public AppDatabase database;
  public HomeBinding binding;

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    database = AppDatabase.getInstance(getApplicationContext());
    ViewDataBinding dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);
    Intrinsics.checkNotNullExpressionValue(dataBinding, "DataBindingUtil.setConte…, R.layout.activity_main)");
    binding = (HomeBinding) dataBinding;
    // The action bar calls run only when getSupportActionBar() gives one, and each call fetches it again.
    if (getSupportActionBar() != null) {
      ActionBar actionBar = getSupportActionBar();
      Intrinsics.checkNotNull(actionBar);
      actionBar.setDisplayHomeAsUpEnabled(false);
      ActionBar actionBar2 = getSupportActionBar();
      Intrinsics.checkNotNull(actionBar2);
      actionBar2.setDisplayShowHomeEnabled(true);
    }
    HomeBinding homeBinding = binding;
    if (homeBinding != null) {
      // Indices 0 to 4, one per view, go to the shared MainClickListener.
      homeBinding.createResumeButton.setOnClickListener(new MainClickListener(0, this));
      HomeBinding homeBinding2 = binding;
      if (homeBinding2 != null) {
        homeBinding2.saveResumeCard.setOnClickListener(new MainClickListener(1, this));
        HomeBinding homeBinding3 = binding;
        if (homeBinding3 != null) {
          homeBinding3.shareAppCard.setOnClickListener(new MainClickListener(2, this));
          HomeBinding homeBinding4 = binding;
          if (homeBinding4 != null) {
            homeBinding4.rateAppCard.setOnClickListener(new MainClickListener(3, this));
            HomeBinding homeBinding5 = binding;
            if (homeBinding5 != null) {
              homeBinding5.downloadCard.setOnClickListener(new MainClickListener(4, this));
            } else {
              // Every else branch throws, so onCreate never carries on past a null binding.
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
