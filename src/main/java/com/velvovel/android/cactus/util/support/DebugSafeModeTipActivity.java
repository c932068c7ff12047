/*
 * Shows a safe-mode warning screen whose log button swaps a CrashLogFragment into the container
 * view. The fragment is first looked up by its class-name tag, so an existing instance is reused
 * and no second one is created.
 */
package com.velvovel.android.cactus.util.support;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import android.view.View;

import com.velvovel.android.cactus.R;

/**
 * Activity to inform the user that the app is in safe mode.
 */
public class DebugSafeModeTipActivity extends AppCompatActivity {
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_safe_mode_warning);

    findViewById(R.id.log).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Fragment fragment =
            getSupportFragmentManager().findFragmentByTag(CrashLogFragment.class.getName());

        if (fragment == null) {
          fragment = new CrashLogFragment();
        }

        // replace also removes whatever fragment the container held before.
        getSupportFragmentManager().beginTransaction()
            .replace(R.id.container, fragment, CrashLogFragment.class.getName())
            .commit();
      }
    });
  }
}
