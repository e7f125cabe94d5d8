// Stands in for the two web sites www.zulubet.com and www.statarea.com (no network here): a small
// in-process server that the JVM reaches through its standard proxy settings. Plain http arrives
// with the full URL in the request line; https arrives as CONNECT and is ended here with a
// self-signed certificate (made by keytool, SAN www.statarea.com and www.zulubet.com) that the JVM
// trusts through javax.net.ssl.trustStore. Every page is rendered by Pages from SiteData.
package site;

import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.KeyStore;
import java.util.*;
import javax.net.ssl.*;

public final class SiteStandIn {
    private static final char[] PASSWORD = "changeit".toCharArray();
    /**
     * State shared by every class loader of this JVM (Robolectric gives each sandbox its own copy
     * of this class), kept as String System properties: the port, the failure and late failure
     * parts (newline-separated), and the pages given by servePage (one property per path part).
     */
    private static final String PORT = "site.standin.port", KEYSTORE = "site.standin.keystore",
            FAILURES = "site.standin.failures", LATE = "site.standin.late", SERVED = "site.standin.served:";
    private static SiteData data;
    private static SSLContext serverContext;

    private SiteStandIn() {}

    /**
     * Starts the stand-in once per JVM (later calls return the same port) and points the JVM at it:
     * http.proxyHost/Port and https.proxyHost/Port, and javax.net.ssl.trustStore(+Password, Type)
     * at the keystore made here. Call it before anything creates the default SSL context, which
     * reads the trust store only once. (HttpsURLConnection's default socket factory is set to
     * trust the keystore as well, so its connections work even if that context already exists.)
     */
    public static synchronized int start() {
        synchronized (System.getProperties()) {
            String port = System.getProperty(PORT);
            try {
                File keystore = port != null ? new File(System.getProperty(KEYSTORE)) : keystore();
                if (port == null) {
                    data = data();
                    KeyStore ks = load(keystore);
                    KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
                    kmf.init(ks, PASSWORD);
                    // The default provider: under Robolectric that is Conscrypt, where a SunJSSE server fails.
                    serverContext = SSLContext.getInstance("TLS");
                    serverContext.init(kmf.getKeyManagers(), null, null);
                    ServerSocket server = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
                    port = String.valueOf(server.getLocalPort());
                    System.setProperty(PORT, port);
                    System.setProperty(KEYSTORE, keystore.getAbsolutePath());
                    Thread t = new Thread(() -> accept(server), "site-standin");
                    t.setDaemon(true);
                    t.start();
                    trustForHttpsUrlConnection(ks);
                }
                System.setProperty("http.proxyHost", "127.0.0.1");
                System.setProperty("http.proxyPort", port);
                System.setProperty("https.proxyHost", "127.0.0.1");
                System.setProperty("https.proxyPort", port);
                System.setProperty("javax.net.ssl.trustStore", keystore.getAbsolutePath());
                System.setProperty("javax.net.ssl.trustStorePassword", new String(PASSWORD));
                System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
                return Integer.parseInt(port);
            } catch (Exception e) {
                throw new IllegalStateException("site stand-in did not start", e);
            }
        }
    }

    /** Every request whose host + path contains pathPart answers 500 until clearFailures(). */
    public static void fail(String pathPart) {
        append(FAILURES, pathPart);
    }

    /** Every request whose host + path contains pathPart answers 500 two seconds late until clearFailures(). */
    public static void failLate(String pathPart) {
        append(LATE, pathPart);
    }

    /** Every request whose host + path contains pathPart answers this page until clearFailures(). */
    public static void servePage(String pathPart, String html) {
        System.setProperty(SERVED + pathPart, html);
    }

    public static void clearFailures() {
        System.clearProperty(FAILURES);
        System.clearProperty(LATE);
        for (String key : System.getProperties().stringPropertyNames()) {
            if (key.startsWith(SERVED)) System.clearProperty(key);
        }
    }

    /** The data the pages are computed from (the same file the server reads). */
    public static synchronized SiteData data() {
        if (data == null) data = SiteData.load();
        return data;
    }

    private static void append(String key, String line) {
        synchronized (System.getProperties()) {
            String old = System.getProperty(key);
            System.setProperty(key, old == null ? line : old + "\n" + line);
        }
    }

    private static List<String> lines(String key) {
        String v = System.getProperty(key);
        return v == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(v.split("\n")));
    }

    // ---- keystore ---------------------------------------------------------------------------

    /** target/site-standin.p12 (or one in the temp dir), made by keytool when missing. */
    private static File keystore() throws Exception {
        File dir = new File("target").isDirectory() ? new File("target") : new File(System.getProperty("java.io.tmpdir"));
        File file = new File(dir, "site-standin.p12");
        if (file.isFile()) return file;
        File tmp = File.createTempFile("site-standin", ".p12", dir);
        tmp.delete();
        String keytool = new File(System.getProperty("java.home"), "bin/keytool").getPath();
        Process p = new ProcessBuilder(keytool, "-genkeypair", "-alias", "site", "-keyalg", "RSA", "-keysize", "2048",
                "-validity", "3650", "-dname", "CN=www.statarea.com", "-ext",
                "SAN=dns:www.statarea.com,dns:www.zulubet.com,dns:statarea.com,dns:zulubet.com",
                "-keystore", tmp.getPath(), "-storetype", "PKCS12", "-storepass", new String(PASSWORD),
                "-keypass", new String(PASSWORD), "-noprompt").redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) throw new IOException("keytool failed: " + out);
        // The same file is the trust store: add the certificate as a trusted entry too.
        KeyStore ks = load(tmp);
        ks.setCertificateEntry("trusted", ks.getCertificate("site"));
        try (FileOutputStream o = new FileOutputStream(tmp)) { ks.store(o, PASSWORD); }
        Files.move(tmp.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
        return file;
    }

    private static KeyStore load(File f) throws Exception {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(f)) { ks.load(in, PASSWORD); }
        return ks;
    }

    private static void trustForHttpsUrlConnection(KeyStore ks) {
        try {
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(ks);
            SSLContext client = SSLContext.getInstance("TLS");
            client.init(null, tmf.getTrustManagers(), null);
            HttpsURLConnection.setDefaultSSLSocketFactory(client.getSocketFactory());
        } catch (Exception e) {
            System.err.println("site stand-in: HttpsURLConnection keeps its default factory: " + e);
        }
    }

    // ---- server -----------------------------------------------------------------------------

    private static void accept(ServerSocket server) {
        while (true) {
            try {
                Socket s = server.accept();
                Thread t = new Thread(() -> serve(s), "site-standin-conn");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private static void serve(Socket s) {
        try (Socket socket = s) {
            socket.setSoTimeout(30000);
            InputStream in = socket.getInputStream();
            OutputStream out = socket.getOutputStream();
            String[] head = readHead(in);
            if (head == null) return;
            String[] line = head[0].split(" ");
            if (line[0].equals("CONNECT")) {
                String host = line[1].substring(0, line[1].lastIndexOf(':'));
                out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                out.flush();
                SSLSocket ssl = (SSLSocket) serverContext.getSocketFactory().createSocket(socket, host, socket.getPort(), true);
                ssl.setUseClientMode(false);
                try (SSLSocket tls = ssl) {
                    String[] inner = readHead(tls.getInputStream());
                    if (inner != null) answer(host, inner, tls.getOutputStream());
                }
            } else {
                URI uri = URI.create(line[1]);
                answer(uri.getHost(), new String[]{line[0] + " " + uri.getRawPath() + " " + line[2]}, out);
            }
        } catch (SSLException e) {
            System.err.println("site stand-in: TLS failed: " + e);
        } catch (IOException e) {
            // the client went away
        }
    }

    /** Request line and header lines, read byte by byte (nothing past the blank line is consumed). */
    private static String[] readHead(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        int c, last = 0;
        while ((c = in.read()) != -1 && b.size() < 65536) {
            b.write(c);
            last = (last << 8) | c;
            if (last == 0x0D0A0D0A) {
                String head = b.toString(StandardCharsets.ISO_8859_1);
                return head.substring(0, head.length() - 4).split("\r\n");
            }
        }
        return null;
    }

    private static void answer(String host, String[] head, OutputStream out) throws IOException {
        String[] line = head[0].split(" ");
        String path = line.length > 1 ? line[1] : "/";
        if (path.isEmpty()) path = "/";
        int q = path.indexOf('?');
        if (q >= 0) path = path.substring(0, q);
        boolean failing = false;
        for (String part : lines(FAILURES)) failing |= !part.isEmpty() && (host + path).contains(part);
        boolean late = false;
        for (String part : lines(LATE)) late |= !part.isEmpty() && (host + path).contains(part);
        if (late) {
            failing = true;
            try {
                Thread.sleep(2000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        Pages.Reply reply = Pages.Reply.html(500, Pages.page("Error", "<h1>500 Internal Server Error</h1>"));
        try {
            if (!failing) {
                reply = Pages.route(data, host, path);
                for (String key : System.getProperties().stringPropertyNames()) {
                    if (key.startsWith(SERVED) && (host + path).contains(key.substring(SERVED.length()))) {
                        reply = Pages.Reply.html(200, System.getProperty(key));
                    }
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        String reason = reply.status == 200 ? "OK" : reply.status == 404 ? "Not Found" : "Internal Server Error";
        String h = "HTTP/1.1 " + reply.status + " " + reason + "\r\nContent-Type: " + reply.type + "\r\nContent-Length: "
                + reply.body.length + "\r\nConnection: close\r\n\r\n";
        out.write(h.getBytes(StandardCharsets.ISO_8859_1));
        out.write(reply.body);
        out.flush();
    }
}
