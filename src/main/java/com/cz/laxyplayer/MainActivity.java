package com.cz.laxyplayer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.cz.laxyplayer.databinding.ActivityMainBinding;
import com.cz.legazy.Updater.AndroidUpdateManager;

/**
 * The launcher: the home screen. It checks for updates when created and resumes a pending update
 * install whenever it comes back to the front.
 */
public class MainActivity extends Activity {

    /**
     * Built in onCreate and used again in onResume, which Android always runs after onCreate, so
     * it is never null there.
     */
    private AndroidUpdateManager updateManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMainBinding binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.tvAppVersion.setText(BuildConfig.VERSION_NAME);
        binding.btnSettings.setOnClickListener(v -> startActivity(new Intent(this, SettingsActivity.class)));
        // finishAffinity closes every activity of this task, not only the home screen.
        binding.btnExit.setOnClickListener(v -> finishAffinity());

        updateManager = new AndroidUpdateManager(this);
        updateManager.checkInBackground();
    }

    /**
     * This runs after onCreate and each time the user returns, for example from the
     * unknown-sources screen, so an update waiting for install permission goes on here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        updateManager.continuePendingInstallIfReady();
    }
}
