/*
 * Shows the splash layout and, after a two-second delay on the main looper, runs SplashNavigator.
 * The navigator uses the static helpers here to get the view model and open the next screen. Both
 * open helpers finish the splash, so back cannot return to it.
 */
package com.norvevio.amisstore.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.ui.callbacks.SplashNavigator;
import app.viewmodel.SplashViewModel;

import com.norvevio.amisstore.R;

 /**
  * The launcher: shows the splash, then SplashNavigator opens the browser or the login screen.
  */
 public final class SplashScreenActivity extends AppCompatActivity {
  public SplashViewModel viewModel;
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
   super.onCreate(savedInstanceState);
   this.setContentView(R.layout.activity_splash);
   this.viewModel = new ViewModelProvider(this).get(SplashViewModel.class);
   // The runnable is posted after the view model is assigned, so getViewModel already returns it
   // when the runnable fires. The tests idle the main looper for three seconds to get past this
   // 2000 ms delay.
   new Handler(Looper.getMainLooper()).postDelayed(new SplashNavigator(this), 2000);
  }
  
  public static final SplashViewModel getViewModel(SplashScreenActivity activity) {
   return activity.viewModel;
  }
  
  public static final void openBrowser(SplashScreenActivity activity) {
   activity.startActivity(new Intent(activity, BrowserActivity.class));
   activity.finish();
  }
  
  public static final void openLogin(SplashScreenActivity activity) {
   activity.startActivity(new Intent(activity, LoginActivity.class));
   activity.finish();
  }
 }
