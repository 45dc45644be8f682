/*
 * Shows the version name and two controls: the back image finishes the screen, and the
 * check-updates row starts a manual update check through an AndroidUpdateManager built in
 * onCreate. Unlike the home screen, opening this screen runs no check by itself.
 */
package com.cz.laxyplayer;

import android.app.Activity;
import android.os.Bundle;

import com.cz.laxyplayer.databinding.ActivitySettingsBinding;
import com.cz.legazy.Updater.AndroidUpdateManager;

public class SettingsActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySettingsBinding binding = ActivitySettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.tvAppVersion.setText(BuildConfig.VERSION_NAME);
        binding.imgBack.setOnClickListener(v -> finish());

        AndroidUpdateManager updateManager = new AndroidUpdateManager(this);
        binding.lyCheckUpdates.setOnClickListener(v -> updateManager.checkManually());
    }
}
