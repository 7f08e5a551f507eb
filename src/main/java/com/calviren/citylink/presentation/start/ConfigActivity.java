/*
 * Entry screen that immediately starts SplashActivity and finishes itself, so it leaves the back
 * stack and Back from the splash screen does not return here.
 */
package com.calviren.citylink.presentation.start;

import android.os.Bundle;

import com.calviren.citylink.features.splash.presentation.SplashActivity;

public final class ConfigActivity extends androidx.appcompat.app.AppCompatActivity {
   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.startActivity(SplashActivity.Companion.newIntent$default(SplashActivity.Companion, this, null, 2, null));
      this.finish();
   }
}
