package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the remote services the app reads (configurator, home page, programmes, seasons,
 * video items, related items, media relinker, live channel and radio, geoservice): the real ones
 * can't be reached here. An HTTPS server on this machine that answers each GET with the data file
 * under stubs/server/data at the request's path (the query is ignored), or 404.
 *
 * The app's URLs stay as they are: the JVM hosts file stubs/server/hosts maps their hosts to
 * 127.0.0.1 (-Djdk.net.hosts.file), and stubs/server/trust.p12 makes its self-signed certificate
 * trusted (-Djavax.net.ssl.trustStore). The geoservice answers what geoservice/localize holds (IT)
 * unless the setting -Dstandin.country names another country.
 *
 * Run alone: java stubs/server/standin/StandInServer.java [port] (443 by default).
 */
public final class StandInServer {
    static final String GEO_PATH = "/geoservice/localize";
    static final String DIR = "stubs/server";

    private StandInServer() {
    }

    /** Starts the server on 127.0.0.1:port, serving files from stubs/server/data. */
    public static HttpsServer start(int port) throws Exception {
        Path data = Paths.get(DIR, "data").toAbsolutePath().normalize();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(DIR + "/standin.p12")) {
            keys.load(in, "standin".toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, "standin".toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);

        HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", exchange -> answer(exchange, data));
        server.start();
        return server;
    }

    private static void answer(HttpExchange exchange, Path data) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Path file = data.resolve(path.substring(1)).normalize();
        byte[] body = null;
        if (path.equals(GEO_PATH) && System.getProperty("standin.country") != null) {
            body = System.getProperty("standin.country").getBytes(StandardCharsets.UTF_8);
        } else if (file.startsWith(data) && Files.isRegularFile(file)) {
            body = Files.readAllBytes(file);
        }
        System.out.println("stand-in server: GET " + exchange.getRequestURI() + (body == null ? " 404" : " 200"));
        exchange.getResponseHeaders().set("Content-Type", contentType(path));
        if (body == null) {
            exchange.sendResponseHeaders(404, -1);
        } else {
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }

    private static String contentType(String path) {
        if (path.endsWith(".json")) return "application/json";
        if (path.endsWith(".m3u8")) return "application/vnd.apple.mpegurl";
        if (path.endsWith(".mp4")) return "video/mp4";
        if (path.endsWith(".png")) return "image/png";
        if (path.endsWith(".html")) return "text/html; charset=utf-8";
        return "text/plain; charset=utf-8";
    }

    public static void main(String[] args) throws Exception {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 443);
        System.out.println("stand-in server: listening on 127.0.0.1");
    }
}
