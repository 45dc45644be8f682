/*
 * Stand-in for the update server behind https://updates.example/, which can't be had here. It
 * serves one APK file: the check answers from the file as it is at that moment, and the download
 * streams its bytes. It listens on 127.0.0.1:443 with the key in javax.net.ssl.keyStore; the app
 * reaches it through a hosts file and a trust store (README).
 *
 * java -Djavax.net.ssl.keyStore=KEYSTORE -Djavax.net.ssl.keyStorePassword=PASSWORD
 *      -cp target/classes updateserver.UpdateServer APK VERSION_CODE VERSION_NAME PACKAGE
 */
package updateserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class UpdateServer {

    private static final String CHECK_PATH = "/api/android-mobile/updates/check";
    private static final String DOWNLOAD_PATH = "/api/android-mobile/updates/download";

    private final File apk;
    private final int versionCode;
    private final String versionName;
    private final String packageName;
    private final HttpsServer server;

    public UpdateServer(File apk, int versionCode, String versionName, String packageName) throws Exception {
        this.apk = apk;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.packageName = packageName;
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tlsContext()));
        server.createContext(CHECK_PATH, this::check);
        server.createContext(DOWNLOAD_PATH, this::download);
        server.start();
    }

    /** TLS with the key in javax.net.ssl.keyStore, from the first provider (Conscrypt under Robolectric). */
    private static SSLContext tlsContext() throws Exception {
        char[] password = System.getProperty("javax.net.ssl.keyStorePassword").toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("javax.net.ssl.keyStore"))) {
            keyStore.load(in, password);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, password);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keys.getKeyManagers(), null, null);
        return context;
    }

    public void stop() {
        server.stop(0);
    }

    private void check(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            String[] parts = pair.split("=", 2);
            query.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8),
                    parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
        }
        String json;
        if (!packageName.equals(query.get("package_name"))) {
            json = "{\"ok\":false}";
        } else {
            byte[] bytes = Files.readAllBytes(apk.toPath());
            String url = "https://" + exchange.getRequestHeaders().getFirst("Host") + DOWNLOAD_PATH;
            json = String.format("{\"ok\":true,\"updateAvailable\":%b,\"latestVersionCode\":%d,"
                            + "\"latestVersionName\":\"%s\",\"apk\":{\"url\":\"%s\",\"sha256\":\"%s\",\"sizeBytes\":%d}}",
                    versionCode > Integer.parseInt(query.getOrDefault("version_code", "0")),
                    versionCode, versionName, url, sha256(bytes), bytes.length);
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        send(exchange, json.getBytes(StandardCharsets.UTF_8));
    }

    private void download(HttpExchange exchange) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
        send(exchange, Files.readAllBytes(apk.toPath()));
    }

    private static void send(HttpExchange exchange, byte[] body) throws IOException {
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String sha256(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte value : MessageDigest.getInstance("SHA-256").digest(bytes)) {
                hex.append(String.format("%02x", value));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static void main(String[] args) throws Exception {
        new UpdateServer(new File(args[0]), Integer.parseInt(args[1]), args[2], args[3]);
        System.out.println("Update server stand-in on https://127.0.0.1:443 serving " + args[0]);
    }
}
