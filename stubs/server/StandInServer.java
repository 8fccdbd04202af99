// Stand-in for the app's backend (api.prod.example, m.prod.example, m.app.example): a JDK-only HTTPS server on this
// machine that answers from a data folder. It holds no business rules. It is also the app's billing
// service, so it answers unpaid: the endpoints that take money or confirm a payment have no data file
// and fail, and access checks answer the branch that asks for payment.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Each request under /api/ is answered with the envelope the app parses,
 * {"state":..,"msg":..,"resultInfo":..}. resultInfo is the file DATA/&lt;path&gt;.json (for example
 * DATA/api/appVersion/updateAppVer.json), or DATA/&lt;path&gt;/&lt;query&gt;.json where the request has
 * that query (DATA/api/com/code/list/groupKey=JYB_CM_SWITCH.json); a file that starts with {"state"
 * is the whole envelope instead; DATA/&lt;path&gt;.raw.json is the whole answer of an endpoint that
 * answers without the envelope (the folder upload, api/folder/upload); a path with no file fails,
 * as an endpoint that isn't there would (state 1 with a message); doubled slashes in the path are
 * merged, as a web server does. Payments never have a file here (api/pay/balancePayProject,
 * gameGoldPayProject, gameGoldPayExchange, balancePayExchange, gameGoldPayProjectList,
 * balancePayProjectList, aliPayReturn, wxPayReturn), so nothing is paid; only a test may give one.
 * Other paths (pictures, the
 * mini-program QR code of m.app.example) answer a small placeholder PNG. DATA is the system property standin.data (default stubs/server/data), read
 * on every request, so a run or a test can give its own input.
 *
 * The app's fixed https URLs reach it through JVM settings only (see README): a hosts file naming the
 * hosts (jdk.net.hosts.file) and a trust store holding this server's certificate; setup writes both.
 *
 * Run by itself: java stubs/server/StandInServer.java [setup DIR]
 */
public class StandInServer {

    /** A request as the server got it. */
    public static class Request {
        public final String method, path, query, body;

        Request(String method, String path, String query, String body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
        }

        @Override
        public String toString() {
            return method + " " + path + (query == null ? "" : "?" + query) + " " + body;
        }
    }

    public static final String HOSTS = "api.prod.example m.prod.example m.app.example";
    public static final String PASSWORD = "standin";

    private static HttpsServer server;
    private static final List<Request> requests = Collections.synchronizedList(new ArrayList<>());

    /** Starts the server on 127.0.0.1:443 with the key store that setup wrote, once per JVM. */
    public static synchronized void start(Path keyStore) throws Exception {
        if (server != null) {
            return;
        }
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStore.toFile())) {
            ks.load(in, PASSWORD.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, PASSWORD.toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getByAddress(new byte[]{127, 0, 0, 1}), 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", StandInServer::handle);
        server.start();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** The requests got so far, oldest first. */
    public static List<Request> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    public static void clearRequests() {
        requests.clear();
    }

    private static void handle(HttpExchange ex) throws IOException {
        // A web server merges doubled slashes (URLConstants' "/api/epp/..." after the base URL); the
        // JDK reads a target starting with "//" as a host, so its "authority" is put back first.
        String authority = ex.getRequestURI().getRawAuthority();
        String path = ((authority == null ? "" : "/" + authority) + ex.getRequestURI().getPath()).replaceAll("/{2,}", "/");
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        requests.add(new Request(ex.getRequestMethod(), path, ex.getRequestURI().getRawQuery(), body));
        byte[] out;
        if (path.startsWith("/api/")) {
            Path dir = Paths.get(System.getProperty("standin.data", "stubs/server/data"));
            String query = ex.getRequestURI().getQuery();
            Path file = dir.resolve(path.substring(1) + "/" + query + ".json");
            if (query == null || !Files.exists(file)) {
                file = dir.resolve(path.substring(1) + ".json");
            }
            String data = Files.exists(file) ? Files.readString(file).trim()
                    : "{\"state\":1,\"msg\":\"接口不存在\",\"resultInfo\":\"\"}";
            Path raw = dir.resolve(path.substring(1) + ".raw.json");
            String envelope = Files.exists(raw) ? Files.readString(raw).trim()
                    : data.matches("(?s)\\{\\s*\"state\".*") ? data
                    : "{\"state\":0,\"msg\":\"\",\"resultInfo\":" + data + "}";
            out = envelope.getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        } else {
            BufferedImage image = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
            for (int i = 0; i < 64; i++) {
                image.setRGB(i % 8, i / 8, 0x8FA3BF);
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            out = png.toByteArray();
            ex.getResponseHeaders().set("Content-Type", "image/png");
        }
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /**
     * Writes into dir: server.p12 (a self-signed certificate for the hosts, made with the JDK's
     * keytool), trust.p12 (a trust store holding it) and hosts (the hosts and this machine's name on
     * loopback, for jdk.net.hosts.file).
     */
    static void setup(Path dir) throws Exception {
        Files.createDirectories(dir);
        String keytool = Paths.get(System.getProperty("java.home"), "bin", "keytool").toString();
        Path ks = dir.resolve("server.p12"), cert = dir.resolve("server.cer"), trust = dir.resolve("trust.p12");
        for (Path p : Arrays.asList(ks, cert, trust)) {
            Files.deleteIfExists(p);
        }
        run(keytool, "-genkeypair", "-alias", "standin", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                "-dname", "CN=api.prod.example", "-ext", "SAN=dns:api.prod.example,dns:m.prod.example,dns:m.app.example,ip:127.0.0.1",
                "-storetype", "PKCS12", "-keystore", ks.toString(), "-storepass", PASSWORD);
        run(keytool, "-exportcert", "-alias", "standin", "-keystore", ks.toString(), "-storepass", PASSWORD, "-file", cert.toString());
        run(keytool, "-importcert", "-noprompt", "-alias", "standin", "-file", cert.toString(),
                "-storetype", "PKCS12", "-keystore", trust.toString(), "-storepass", PASSWORD);
        String machine = Files.readString(Paths.get("/proc/sys/kernel/hostname")).trim();
        Files.writeString(dir.resolve("hosts"), "127.0.0.1 localhost " + machine + " " + HOSTS + "\n");
    }

    private static void run(String... cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes());
        if (p.waitFor() != 0) {
            throw new IOException(String.join(" ", cmd) + ": " + out);
        }
    }

    public static void main(String[] args) throws Exception {
        if (args.length == 2 && args[0].equals("setup")) {
            setup(Paths.get(args[1]));
            return;
        }
        Path dir = Paths.get("target/standin");
        if (!Files.exists(dir.resolve("server.p12"))) {
            setup(dir);
        }
        start(dir.resolve("server.p12"));
        System.out.println("Stand-in server on https://127.0.0.1:443 for " + HOSTS + ", data "
                + System.getProperty("standin.data", "stubs/server/data"));
    }
}
