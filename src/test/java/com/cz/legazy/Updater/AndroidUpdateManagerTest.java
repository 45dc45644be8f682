/*
 * Runs MainActivity and SettingsActivity against a local UpdateServer and drives the update flow.
 * It covers the launch dialog, the last-check time kept in SharedPrefs, the manual check,
 * verifying the downloaded file, handing it to the installer, and a pending install resumed once
 * permission is given. Each test serves a fresh APK through serve, then polls the main looper with
 * await while network threads answer. stopServer frees the port after each test.
 */
package com.cz.legazy.Updater;

import static com.cz.legazy.Utlis.Constant.ANDROID_UPDATE_LAST_CHECK_AT;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.provider.Settings;

import androidx.core.content.FileProvider;

import com.cz.laxyplayer.MainActivity;
import com.cz.laxyplayer.R;
import com.cz.laxyplayer.SettingsActivity;
import com.cz.legazy.Utlis.SharedPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Map;
import java.util.function.Supplier;

import updateserver.UpdateServer;

/** Jobs 3 to 6, against the update server stand-in on this machine. */
@RunWith(RobolectricTestRunner.class)
public class AndroidUpdateManagerTest {

    /**
     * The server answers only when the app's package_name query equals this. The same value forms
     * the FileProvider authority expected in assertInstallerStarted.
     */
    private static final String APP_ID = "com.fourthdimension.sham4k";

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Null until serve runs, and set back to null by a test that stops it early, so stopServer
     * skips it.
     */
    private UpdateServer server;
    private File apk;

    /**
     * FileProvider keeps each authority's roots for the process, though every test has its own
     * cache dir; the install permission is static in Robolectric's package manager.
     */
    @Before
    public void forgetProcessState() throws Exception {
        shadowOf(context.getPackageManager()).setCanRequestPackageInstalls(false);
        // sCache is a private static field of FileProvider. If it is renamed, getDeclaredField
        // throws and every test fails in setup.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    private void serve(int versionCode, String packageName) throws Exception {
        apk = File.createTempFile("served", ".apk");
        apk.deleteOnExit();
        Files.write(apk.toPath(), new byte[3000]);
        server = new UpdateServer(apk, versionCode, "1.1.0", packageName);
    }

    /** Runs the main looper until the probe gives a value, while OkHttp's threads do their work. */
    private static <T> T await(Supplier<T> probe) throws InterruptedException {
        // About ten seconds in all: 500 rounds of a 20 ms sleep. Each round first runs the tasks
        // posted to the main looper, so callbacks from network threads get to run before the
        // probe.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = probe.get();
            if (value != null) {
                return value;
            }
            Thread.sleep(20);
        }
        // fail throws AssertionError, so the return below only satisfies the method's return type.
        fail("timed out");
        return null;
    }

    private static void awaitToast(String text) throws InterruptedException {
        // Stays null until the newest toast has exactly this text, so an earlier toast with other
        // text keeps the wait going.
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()) ? true : null);
    }

    private static AlertDialog awaitDialog() throws InterruptedException {
        return await(ShadowAlertDialog::getLatestAlertDialog);
    }

    /**
     * Grants the unknown-sources permission and registers an activity for ACTION_VIEW on a
     * content: URI of APK type. This gives the installer intent an activity to resolve to.
     */
    private void allowInstalls() throws Exception {
        ShadowPackageManager packageManager = shadowOf(context.getPackageManager());
        packageManager.setCanRequestPackageInstalls(true);
        ComponentName installer = new ComponentName("com.android.packageinstaller", "InstallStart");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("content");
        filter.addDataType("application/vnd.android.package-archive");
        packageManager.addActivityIfNotPresent(installer);
        packageManager.addIntentFilterForActivity(installer, filter);
    }

    /**
     * Polls because the activity is started only after the download finishes off the main thread.
     */
    private static Intent awaitStarted(MainActivity activity) throws InterruptedException {
        return await(() -> shadowOf(activity).getNextStartedActivity());
    }

    private static void assertInstallerStarted(Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // Expected URI for the cached file updates/zebra-update.apk under the authority APP_ID +
        // ".fileprovider".
        assertEquals("content://" + APP_ID + ".fileprovider/updates/zebra-update.apk", intent.getData().toString());
        assertTrue((intent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    /**
     * Returns the controller rather than the activity so tests can pause and resume the same
     * instance.
     */
    private ActivityController<MainActivity> launchAndAcceptUpdate() throws Exception {
        ActivityController<MainActivity> launch = Robolectric.buildActivity(MainActivity.class).setup();
        awaitDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        return launch;
    }

    @Test
    public void launchOffersNewerBuildAndLaterStartsTheCooldown() throws Exception {
        // The server compares build 3 with the version_code the app sends (2 here), so
        // updateAvailable is true.
        serve(3, APP_ID);
        Robolectric.buildActivity(MainActivity.class).setup();

        AlertDialog dialog = awaitDialog();
        assertEquals("Update Available", shadowOf(dialog).getTitle().toString());
        // The current line shows the app's own version 1.0.0, build 2; the latest line shows what
        // serve passed, 1.1.0 and 3.
        assertEquals("Current: Version 1.0.0 (Build 2)\nLatest: Version 1.1.0 (Build 3)\nSize: 2.9 KB"
                + "\n\nInstall now?", shadowOf(dialog).getMessage().toString());
        // Showing the dialog records no check time; only the answer to it does.
        assertEquals(0L, SharedPrefs.getLong(context, ANDROID_UPDATE_LAST_CHECK_AT, 0L));

        // Declining saves the check time, which starts the cooldown.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(SharedPrefs.getLong(context, ANDROID_UPDATE_LAST_CHECK_AT, 0L) > 0L);

        // A launch inside the cooldown must not check again: after a second of waiting and idling,
        // the latest dialog is still the first one.
        Robolectric.buildActivity(MainActivity.class).setup();
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void launchWhenUpToDateSavesTheCheckTimeSilently() throws Exception {
        // Build 2 equals the app's build, so the server reports no update.
        serve(2, APP_ID);
        Robolectric.buildActivity(MainActivity.class).setup();

        // An up-to-date launch check still saves the time, but shows neither a dialog nor a toast.
        await(() -> SharedPrefs.getLong(context, ANDROID_UPDATE_LAST_CHECK_AT, 0L) > 0L ? true : null);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void manualCheckSaysUpToDateOrThatItCannotCheck() throws Exception {
        // The check time is fresh, yet the manual check below still runs.
        SharedPrefs.save(context, ANDROID_UPDATE_LAST_CHECK_AT, System.currentTimeMillis());
        serve(2, APP_ID);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();

        settings.findViewById(R.id.lyCheckUpdates).performClick();
        // The toast appears synchronously on the click, before any reply.
        assertEquals("Checking for updates...", ShadowToast.getTextOfLatestToast());
        AlertDialog dialog = awaitDialog();
        assertEquals("App is up to date", shadowOf(dialog).getTitle().toString());
        assertEquals("Version 1.0.0 (Build 2)", shadowOf(dialog).getMessage().toString());

        // With nothing listening, the request fails and the manager shows the unable-to-check
        // toast.
        server.stop();
        server = null;
        settings.findViewById(R.id.lyCheckUpdates).performClick();
        awaitToast("Unable to check for updates right now.");

        // For another package the server replies {"ok":false}, which gives the same toast as a
        // failed request.
        serve(3, "another.app");
        settings.findViewById(R.id.lyCheckUpdates).performClick();
        assertEquals("Checking for updates...", ShadowToast.getTextOfLatestToast());
        awaitToast("Unable to check for updates right now.");
    }

    @Test
    public void updateWithInstallPermissionHandsTheVerifiedApkToTheInstaller() throws Exception {
        serve(3, APP_ID);
        allowInstalls();
        MainActivity activity = launchAndAcceptUpdate().get();

        assertInstallerStarted(awaitStarted(activity));
        // Once the file reaches the installer, the pending path is cleared and build 3 is recorded
        // as the install started.
        assertEquals("", SharedPrefs.getString(context, "ANDROID_UPDATE_PENDING_APK_PATH", ""));
        assertEquals(3, SharedPrefs.getInt(context, "ANDROID_UPDATE_INSTALL_STARTED_VERSION_CODE", 0));
        assertTrue(SharedPrefs.getLong(context, ANDROID_UPDATE_LAST_CHECK_AT, 0L) > 0L);
    }

    @Test
    public void withoutPermissionTheApkWaitsUntilPermissionIsGrantedOnResume() throws Exception {
        serve(3, APP_ID);
        ActivityController<MainActivity> launch = launchAndAcceptUpdate();

        // Without the permission, the app opens the unknown-sources settings page for its own
        // package and keeps the downloaded file's path for later.
        Intent settings = awaitStarted(launch.get());
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.getAction());
        assertEquals("package:" + APP_ID, settings.getDataString());
        String pending = SharedPrefs.getString(context, "ANDROID_UPDATE_PENDING_APK_PATH", "");
        assertTrue(new File(pending).exists());

        launch.pause().resume();
        // awaitStarted already took the settings intent off the queue, so null here means this
        // resume started nothing.
        assertNull(shadowOf(launch.get()).getNextStartedActivity());

        allowInstalls();
        // With the permission granted, the next resume hands the pending file to the installer.
        launch.pause().resume();
        assertInstallerStarted(shadowOf(launch.get()).getNextStartedActivity());
    }

    @Test
    public void pendingApkThatVanishedIsReportedOnResume() throws Exception {
        serve(3, APP_ID);
        ActivityController<MainActivity> launch = launchAndAcceptUpdate();
        awaitStarted(launch.get());

        // Deleting the kept file makes the saved path point to nothing.
        assertTrue(new File(SharedPrefs.getString(context, "ANDROID_UPDATE_PENDING_APK_PATH", "")).delete());
        allowInstalls();
        launch.pause().resume();
        awaitToast("Update file is no longer available. Please try again.");
        // Only the toast appears; no installer is started for the missing file.
        assertNull(shadowOf(launch.get()).getNextStartedActivity());
    }

    @Test
    public void apkChangedAfterTheCheckFailsVerificationAndIsDeleted() throws Exception {
        serve(3, APP_ID);
        allowInstalls();
        Robolectric.buildActivity(MainActivity.class).setup();
        AlertDialog dialog = awaitDialog();

        // Overwriting the served file after the check makes the 3 downloaded bytes differ from the
        // size and sha256 the check reported.
        Files.write(apk.toPath(), new byte[] {1, 2, 3});
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        awaitToast("Update verification failed. Please try again.");
        // The download that failed verification is removed from the cache.
        assertFalse(new File(context.getCacheDir(), "updates/zebra-update.apk").exists());
    }

    @Test
    public void successIsShownOnceTheStartedInstallTookEffect() throws Exception {
        // Build 3 is recorded as started while the running build is still 2, so the launch shows
        // no success toast.
        SharedPrefs.save(context, "ANDROID_UPDATE_INSTALL_STARTED_VERSION_CODE", 3);
        ActivityController<MainActivity> launch = Robolectric.buildActivity(MainActivity.class).setup();
        assertNull(ShadowToast.getLatestToast());

        // A recorded code equal to the running build gives the success toast on the next resume.
        SharedPrefs.save(context, "ANDROID_UPDATE_INSTALL_STARTED_VERSION_CODE", 2);
        launch.pause().resume();
        awaitToast("App updated successfully to Version 1.0.0 (Build 2)");
    }
}
