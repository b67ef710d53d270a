package standin;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.security.KeyStore;
import java.util.Collections;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the game's server (not rebuilt): /api/checktoken.php answers {"status":true} only
 * for a uid and token that the SDK server stand-in issued. HTTPS on 127.0.0.1:443 with the key
 * store the build makes (system property standin.keyStore); the JVM resolves api.game.example to
 * this machine through its hosts file.
 */
public final class GameServer {

    private static final char[] PASSWORD = "changeit".toCharArray();

    private static HttpsServer server;

    public static synchronized void start(final SdkServer sdkServer) throws Exception {
        if (server != null) {
            return;
        }
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("standin.keyStore"))) {
            keyStore.load(in, PASSWORD);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keyStore, PASSWORD);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keyManagers.getKeyManagers(), null, null);

        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.createContext("/api/checktoken.php", exchange -> {
            Map<String, String> form = SdkServer.readForm(exchange);
            boolean status = sdkServer.isIssued(form.get("uid"), form.get("token"));
            SdkServer.writeJson(exchange, Collections.singletonMap("status", status));
        });
        server.start();
    }

    /** Stops it, so the game's check meets an unreachable server; start brings it back. */
    public static synchronized void stop() {
        server.stop(0);
        server = null;
    }
}
