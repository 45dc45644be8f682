/*
 * Asks a remote endpoint whether a newer build of this app exists and, if so, shows a dialog. It
 * then downloads the APK into the cache, checks its SHA-256 against the manifest and hands it to
 * the system installer through a FileProvider URI. State that must outlive the activity is kept in
 * SharedPrefs: a last-check timestamp that throttles background checks, a pending-install record
 * (path, hash, version) kept while install permission is still missing, and an install-started
 * marker checked on a later launch. Network callbacks run off the main thread, so every toast and
 * dialog is posted with runOnUiThread. continuePendingInstallIfReady resumes an install once
 * permission is granted and reports a finished update.
 */
package com.cz.legazy.Updater;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.cz.laxyplayer.BuildConfig;
import com.cz.legazy.Utlis.Constant;
import com.cz.legazy.Utlis.SharedPrefs;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class AndroidUpdateManager {

    private static final String TAG = "AndroidUpdateManager";
    /**
     * Keys of the pending-install record, written only after the download's hash matches. An empty
     * path or hash means nothing is pending.
     */
    private static final String PENDING_APK_PATH = "ANDROID_UPDATE_PENDING_APK_PATH";
    private static final String PENDING_APK_SHA256 = "ANDROID_UPDATE_PENDING_APK_SHA256";
    private static final String PENDING_VERSION_CODE = "ANDROID_UPDATE_PENDING_VERSION_CODE";
    private static final String PENDING_VERSION_NAME = "ANDROID_UPDATE_PENDING_VERSION_NAME";
    /**
     * Keys of the install-started marker, copied from the pending version just before the
     * installer starts and compared with the running build on a later launch.
     */
    private static final String INSTALL_STARTED_VERSION_CODE = "ANDROID_UPDATE_INSTALL_STARTED_VERSION_CODE";
    private static final String INSTALL_STARTED_VERSION_NAME = "ANDROID_UPDATE_INSTALL_STARTED_VERSION_NAME";

    /**
     * activity is used for dialogs, startActivity and runOnUiThread; appContext is used for prefs,
     * the cache dir, the package manager and toasts.
     */
    private final Activity activity;
    private final Context appContext;
    private final OkHttpClient client;
    private final Gson gson;

    public AndroidUpdateManager(Activity activity) {
        this.activity = activity;
        this.appContext = activity.getApplicationContext();
        this.client = new OkHttpClient();
        this.gson = new Gson();
    }

    /**
     * The background check honours the throttle and stays silent on every failure.
     */
    public void checkInBackground() {
        checkForUpdates(false);
    }

    /**
     * A manual check bypasses the throttle and reports each outcome with a toast or dialog.
     */
    public void checkManually() {
        showToast("Checking for updates...");
        checkForUpdates(true);
    }

    private void checkForUpdates(boolean manual) {
        long now = System.currentTimeMillis();
        long lastCheckAt = SharedPrefs.getLong(appContext, Constant.ANDROID_UPDATE_LAST_CHECK_AT, 0L);

        // A lastCheckAt of 0 means never checked, so the first background check always runs. With
        // a throttle of T ms, a check at lastCheckAt + T - 1 is skipped and one at lastCheckAt + T
        // runs.
        if (!manual && lastCheckAt > 0L && now - lastCheckAt < Constant.ANDROID_UPDATE_CHECK_THROTTLE_MS) {
            return;
        }

        // HttpUrl.parse returns null for a malformed URL, and the check then ends without any
        // network call.
        HttpUrl baseUrl = HttpUrl.parse("https://updates.example/api/android-mobile/updates/check");
        if (baseUrl == null) {
            Log.e(TAG, "Invalid update manifest URL");
            if (manual) {
                showToast("Unable to check for updates right now.");
            }
            return;
        }

        // Sends the package id, template key, running version code and name, and module name as
        // query parameters. addQueryParameter percent-encodes each value.
        HttpUrl updateUrl = baseUrl.newBuilder()
                .addQueryParameter("package_name", BuildConfig.APPLICATION_ID)
                .addQueryParameter("template_key", Constant.ANDROID_UPDATE_TEMPLATE_KEY)
                .addQueryParameter("version_code", String.valueOf(BuildConfig.VERSION_CODE))
                .addQueryParameter("version_name", BuildConfig.VERSION_NAME)
                .addQueryParameter("module_name", "SampleAndroidPhone")
                .build();

        Request request = new Request.Builder()
                .url(updateUrl)
                .get()
                .build();

        // enqueue returns at once, and the callbacks run on an OkHttp worker thread, so all UI
        // work below goes through runOnUiThread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                Log.d(TAG, "Update check failed");
                if (manual) {
                    showToast("Unable to check for updates right now.");
                }
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                try {
                    // A non-2xx status or missing body counts as failure, and lastCheckAt is not
                    // updated, so the next background check tries again.
                    if (!response.isSuccessful() || response.body() == null) {
                        Log.d(TAG, "Update check returned " + response.code());
                        if (manual) {
                            showToast("Unable to check for updates right now.");
                        }
                        return;
                    }

                    // Malformed JSON throws and ends in the catch below. An empty body makes Gson
                    // return null, which the next check handles.
                    AndroidUpdateManifest manifest = gson.fromJson(
                            response.body().charStream(),
                            AndroidUpdateManifest.class
                    );

                    if (manifest == null || !manifest.ok) {
                        Log.d(TAG, "No update manifest available");
                        if (manual) {
                            showToast("Unable to check for updates right now.");
                        }
                        return;
                    }

                    // Only the up-to-date branch records lastCheckAt here. When an update is
                    // offered, the time is saved only by Later or by a launched installer, so
                    // background checks keep offering it until then.
                    if (manifest.updateAvailable) {
                        Log.i(TAG, "Update available: versionCode=" + manifest.latestVersionCode
                                + ", versionName=" + manifest.latestVersionName);
                        showUpdateDialog(manifest);
                    } else {
                        saveLastCheckAt();
                        Log.d(TAG, "App is up to date");
                        if (manual) {
                            showNoUpdateDialog();
                        }
                    }
                } catch (Exception e) {
                    Log.d(TAG, "Unable to parse update manifest");
                    if (manual) {
                        showToast("Unable to check for updates right now.");
                    }
                } finally {
                    // Closing in finally releases the connection on every path, including the
                    // early returns.
                    response.close();
                }
            }
        });
    }

    private void showUpdateDialog(AndroidUpdateManifest manifest) {
        // Checked here to avoid posting at all, and again inside the runnable because the activity
        // may finish before the UI thread runs it.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        activity.runOnUiThread(() -> {
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }

            // Update starts the download without saving lastCheckAt, while Later saves it so
            // background checks pause for the throttle window.
            new AlertDialog.Builder(activity)
                    .setTitle("Update Available")
                    .setMessage(buildUpdateMessage(manifest))
                    .setPositiveButton("Update", (dialog, which) ->
                            downloadAndInstall(manifest))
                    .setNegativeButton("Later", (dialog, which) -> {
                        saveLastCheckAt();
                        dialog.dismiss();
                    })
                    .show();
        });
    }

    /**
     * First reports an update that has taken effect, then retries a pending install. It returns
     * quietly when nothing is pending, or when install permission is still missing on Android O
     * and later, and keeps the record for the next call.
     */
    public void continuePendingInstallIfReady() {
        showInstallSuccessIfUpdated();

        String apkPath = SharedPrefs.getString(appContext, PENDING_APK_PATH, "");
        String apkSha256 = SharedPrefs.getString(appContext, PENDING_APK_SHA256, "");

        if (apkPath.isEmpty() || apkSha256.isEmpty()) {
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                && !appContext.getPackageManager().canRequestPackageInstalls()) {
            return;
        }

        File apkFile = new File(apkPath);
        if (!apkFile.exists()) {
            clearPendingInstall();
            showToast("Update file is no longer available. Please try again.");
            return;
        }

        try {
            // The cached file is hashed again before installing. A mismatch deletes both the file
            // and the record, so the user must download again.
            if (!apkSha256.equalsIgnoreCase(sha256(apkFile))) {
                deleteFile(apkFile);
                clearPendingInstall();
                Log.e(TAG, "Pending update checksum mismatch");
                showToast("Update verification failed. Please try again.");
                return;
            }

            launchInstaller(apkFile);
        } catch (Exception e) {
            clearPendingInstall();
            Log.d(TAG, "Unable to resume pending update install");
            showToast("Update install could not resume. Please try again.");
        }
    }

    private void downloadAndInstall(AndroidUpdateManifest manifest) {
        // All three apk fields are required. A missing url or hash stops here before any network
        // request.
        if (manifest.apk == null || manifest.apk.url == null || manifest.apk.sha256 == null) {
            showToast("Update is not available right now.");
            return;
        }

        showToast("Downloading update...");

        Request request = new Request.Builder()
                .url(manifest.apk.url)
                .get()
                .build();

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                Log.d(TAG, "Update download failed");
                showToast("Update download failed. Please try again.");
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                // A single fixed path, so each download overwrites the previous APK.
                File outputFile = getUpdateApkFile();

                try {
                    if (!response.isSuccessful() || response.body() == null) {
                        deleteFile(outputFile);
                        showToast("Update download failed. Please try again.");
                        return;
                    }

                    // The whole body is written to disk before hashing, so the digest covers
                    // exactly the bytes the installer will read.
                    writeResponseToFile(response, outputFile);

                    String downloadedSha256 = sha256(outputFile);
                    // The comparison ignores case because sha256() returns lowercase hex and the
                    // manifest value may be uppercase.
                    if (!manifest.apk.sha256.equalsIgnoreCase(downloadedSha256)) {
                        deleteFile(outputFile);
                        clearPendingInstall();
                        Log.e(TAG, "Update checksum mismatch");
                        showToast("Update verification failed. Please try again.");
                        return;
                    }

                    // The record is saved before launching, because launchInstaller may send the
                    // user to permission settings instead, and continuePendingInstallIfReady then
                    // needs the path and hash to check the file again and resume.
                    savePendingInstall(outputFile, manifest);
                    launchInstaller(outputFile);
                } catch (Exception e) {
                    deleteFile(outputFile);
                    clearPendingInstall();
                    Log.d(TAG, "Unable to prepare update APK");
                    showToast("Update download failed. Please try again.");
                } finally {
                    response.close();
                }
            }
        });
    }

    /**
     * Returns cacheDir/updates/zebra-update.apk. The result of mkdirs is ignored; if the folder
     * can't be made, opening the output stream throws later and the download handler cleans up.
     */
    private File getUpdateApkFile() {
        File updatesDir = new File(appContext.getCacheDir(), "updates");
        if (!updatesDir.exists()) {
            updatesDir.mkdirs();
        }
        return new File(updatesDir, "zebra-update.apk");
    }

    /**
     * Copies the body in 8 KB chunks. Try-with-resources closes both streams even when a read or
     * write fails. The caller must have checked that the body is non-null.
     */
    private void writeResponseToFile(Response response, File outputFile) throws IOException {
        try (InputStream inputStream = response.body().byteStream();
             FileOutputStream outputStream = new FileOutputStream(outputFile)) {
            byte[] buffer = new byte[8192];
            int bytesRead;
            while ((bytesRead = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, bytesRead);
            }
            outputStream.flush();
        }
    }

    /**
     * Returns 64 lowercase hex characters. Each digest byte is formatted with %02x, which
     * Formatter treats as unsigned for bytes, so 0x0A gives "0a" and -1 gives "ff".
     */
    private String sha256(File file) throws Exception {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");

        try (InputStream inputStream = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            int bytesRead;
            while ((bytesRead = inputStream.read(buffer)) != -1) {
                digest.update(buffer, 0, bytesRead);
            }
        }

        StringBuilder builder = new StringBuilder();
        for (byte value : digest.digest()) {
            builder.append(String.format("%02x", value));
        }
        return builder.toString();
    }

    private void launchInstaller(File apkFile) {
        activity.runOnUiThread(() -> {
            // On Android O and later without install permission, this opens the app's "unknown
            // sources" settings and returns without installing. The pending record stays for
            // continuePendingInstallIfReady.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    && !appContext.getPackageManager().canRequestPackageInstalls()) {
                Intent settingsIntent = new Intent(
                        Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                        Uri.parse("package:" + BuildConfig.APPLICATION_ID)
                );
                try {
                    activity.startActivity(settingsIntent);
                    Toast.makeText(
                            appContext,
                            "Allow installs, then return to continue update.",
                            Toast.LENGTH_LONG
                    ).show();
                } catch (Exception e) {
                    Log.d(TAG, "Unable to open install permission settings");
                    showToast("Please allow installs for this app, then try again.");
                }
                return;
            }

            // The APK is shared through a content URI under the authority applicationId +
            // ".fileprovider", and FLAG_GRANT_READ_URI_PERMISSION lets the installer app read it.
            Uri apkUri = FileProvider.getUriForFile(
                    appContext,
                    BuildConfig.APPLICATION_ID + ".fileprovider",
                    apkFile
            );

            Intent installIntent = new Intent(Intent.ACTION_VIEW);
            installIntent.setDataAndType(apkUri, "application/vnd.android.package-archive");
            installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            // A null result means no app on the device handles APK installs, so the pending record
            // is dropped.
            if (installIntent.resolveActivity(appContext.getPackageManager()) == null) {
                clearPendingInstall();
                Toast.makeText(
                        appContext,
                        "No installer found on this device.",
                        Toast.LENGTH_LONG
                ).show();
                return;
            }

            try {
                // The marker is written before startActivity because the app may not run again
                // until the new build starts, and showInstallSuccessIfUpdated needs it at that
                // point.
                saveInstallStarted();
                activity.startActivity(installIntent);
                // After the hand-off, lastCheckAt is saved and the pending record is cleared; the
                // APK file itself stays in the cache.
                saveLastCheckAt();
                clearPendingInstall();
            } catch (Exception e) {
                clearPendingInstall();
                clearInstallStarted();
                Log.d(TAG, "Unable to launch update installer");
                showToast("No installer found on this device.");
            }
        });
    }

    /**
     * A null version name is stored as "" so that reads with an empty default behave the same.
     */
    private void savePendingInstall(File apkFile, AndroidUpdateManifest manifest) {
        SharedPrefs.save(appContext, PENDING_APK_PATH, apkFile.getAbsolutePath());
        SharedPrefs.save(appContext, PENDING_APK_SHA256, manifest.apk.sha256);
        SharedPrefs.save(appContext, PENDING_VERSION_CODE, manifest.latestVersionCode);
        SharedPrefs.save(appContext, PENDING_VERSION_NAME, manifest.latestVersionName == null ? "" : manifest.latestVersionName);
    }

    private void clearPendingInstall() {
        SharedPrefs.save(appContext, PENDING_APK_PATH, "");
        SharedPrefs.save(appContext, PENDING_APK_SHA256, "");
        SharedPrefs.save(appContext, PENDING_VERSION_CODE, 0);
        SharedPrefs.save(appContext, PENDING_VERSION_NAME, "");
    }

    /**
     * The marker is copied only when the pending code is above 0, so a manifest without a positive
     * latestVersionCode never sets it.
     */
    private void saveInstallStarted() {
        int pendingVersionCode = SharedPrefs.getInt(appContext, PENDING_VERSION_CODE, 0);
        String pendingVersionName = SharedPrefs.getString(appContext, PENDING_VERSION_NAME, "");
        if (pendingVersionCode > 0) {
            SharedPrefs.save(appContext, INSTALL_STARTED_VERSION_CODE, pendingVersionCode);
            SharedPrefs.save(appContext, INSTALL_STARTED_VERSION_NAME, pendingVersionName);
        }
    }

    private void clearInstallStarted() {
        SharedPrefs.save(appContext, INSTALL_STARTED_VERSION_CODE, 0);
        SharedPrefs.save(appContext, INSTALL_STARTED_VERSION_NAME, "");
    }

    /**
     * Example: with a marker of 42, a running build 41 keeps the marker, while build 42 or 43
     * clears it and shows the toast.
     */
    private void showInstallSuccessIfUpdated() {
        int expectedVersionCode = SharedPrefs.getInt(appContext, INSTALL_STARTED_VERSION_CODE, 0);
        // The success message appears only once the running build code has reached the expected
        // code, which means the install took effect. Otherwise the marker stays for a later
        // launch.
        if (expectedVersionCode <= 0 || BuildConfig.VERSION_CODE < expectedVersionCode) {
            return;
        }

        clearInstallStarted();
        showToast("App updated successfully to " + currentVersionLabel());
    }

    private void saveLastCheckAt() {
        SharedPrefs.save(appContext, Constant.ANDROID_UPDATE_LAST_CHECK_AT, System.currentTimeMillis());
    }

    private void showNoUpdateDialog() {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        activity.runOnUiThread(() -> new AlertDialog.Builder(activity)
                .setTitle("App is up to date")
                .setMessage(currentVersionLabel())
                .setPositiveButton("OK", (dialog, which) -> dialog.dismiss())
                .show());
    }

    private String buildUpdateMessage(AndroidUpdateManifest manifest) {
        StringBuilder message = new StringBuilder("Current: ");
        message.append(currentVersionLabel());
        message.append("\nLatest: ");
        message.append(versionLabel(manifest.latestVersionName, manifest.latestVersionCode));

        // Uses apk.sizeBytes when positive, otherwise release.sizeBytes, otherwise 0, which leaves
        // the size line out.
        long sizeBytes = manifest.apk != null && manifest.apk.sizeBytes > 0
                ? manifest.apk.sizeBytes
                : manifest.release != null ? manifest.release.sizeBytes : 0L;
        if (sizeBytes > 0L) {
            message.append("\nSize: ");
            message.append(formatBytes(sizeBytes));
        }

        message.append("\n\nInstall now?");
        return message.toString();
    }

    private String currentVersionLabel() {
        return versionLabel(BuildConfig.VERSION_NAME, BuildConfig.VERSION_CODE);
    }

    /**
     * A null or blank name becomes "unknown", so (null, 7) gives "Version unknown (Build 7)".
     */
    private String versionLabel(String versionName, int versionCode) {
        String safeVersionName = versionName == null || versionName.trim().isEmpty()
                ? "unknown"
                : versionName;
        return "Version " + safeVersionName + " (Build " + versionCode + ")";
    }

    /**
     * Examples: 1,572,864 gives "1.5 MB", 2,048 gives "2.0 KB", and 500 gives "500 bytes".
     * Locale.US keeps a dot as the decimal separator.
     */
    private String formatBytes(long sizeBytes) {
        if (sizeBytes >= 1024L * 1024L) {
            return String.format(Locale.US, "%.1f MB", sizeBytes / (1024f * 1024f));
        }
        if (sizeBytes >= 1024L) {
            return String.format(Locale.US, "%.1f KB", sizeBytes / 1024f);
        }
        return sizeBytes + " bytes";
    }

    /**
     * Can be called from any thread, because the toast is posted to the UI thread.
     */
    private void showToast(String message) {
        activity.runOnUiThread(() -> Toast.makeText(appContext, message, Toast.LENGTH_SHORT).show());
    }

    /**
     * The delete result is ignored, and a null or missing file does nothing.
     */
    private void deleteFile(File file) {
        if (file != null && file.exists()) {
            //noinspection ResultOfMethodCallIgnored
            file.delete();
        }
    }
}
