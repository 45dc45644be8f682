package com.cz.legazy.Updater;

/**
 * The update server's reply to a check, read by Gson. AndroidUpdateManager prefers apk.sizeBytes
 * and falls back to release.sizeBytes.
 */
public class AndroidUpdateManifest {

    /**
     * Keys missing from the reply keep Java defaults (false, 0 or null), so a reply without ok
     * reads as not ok.
     */
    public boolean ok;
    public boolean updateAvailable;
    public int latestVersionCode;
    public String latestVersionName;
    public Apk apk;
    public Release release;

    public static class Apk {
        public String url;
        public String sha256;
        public long sizeBytes;
    }

    public static class Release {
        public long sizeBytes;
    }
}
