/*
 * Stand-in for the two servers the app names: its backend https://app.example (the paths of
 * repository.DataRepository), the catalogue page https://catalog.example/p/rc-toysdata.html and
 * the pictures its data names under https://catalog.example/img/.
 * Built with the tests, not part of the app. Answers come from the request and the data files in
 * stubs/server/data. It listens on port 443 of the loopback address that app.example resolves to
 * through jdk.net.hosts.file (127.0.0.1 unless the build is given another in standin.ip), with the
 * certificate of the key store named by javax.net.ssl.keyStore; the JVMs that call it get both names
 * from the same hosts file and trust the certificate through javax.net.ssl.trustStore (pom.xml).
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StandInServer {

    static final String DATA = System.getProperty("standin.data", "stubs/server/data");
    static final Gson GSON = new Gson();
    // Registrations kept in memory, read back through GET https://app.example/users.
    static final List<JsonObject> registrations = new ArrayList<>();

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("Stand-in server on https://" + InetAddress.getByName("app.example").getHostAddress()
                + ":443 for app.example and catalog.example");
    }

    /**
     * Starts the server unless port 443 is already served, so a second start in the same JVM
     * (tests in Robolectric sandboxes load this class once per sandbox) does nothing.
     */
    public static synchronized void start() throws Exception {
        HttpsServer server;
        try {
            server = HttpsServer.create(new InetSocketAddress(InetAddress.getByName("app.example"), 443), 0);
        } catch (BindException e) {
            return;
        }
        char[] password = System.getProperty("javax.net.ssl.keyStorePassword", "").toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("javax.net.ssl.keyStore"))) {
            keyStore.load(in, password);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, password);
        // The first provider's TLS: Conscrypt inside a Robolectric sandbox, where the JDK's own
        // fails to start with Conscrypt ahead of it. The first engine is made here, so that TLS is
        // set up before a sandbox started later changes the providers.
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keys.getKeyManagers(), null, null);
        ssl.createSSLEngine();
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", StandInServer::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
    }

    static void handle(HttpExchange exchange) throws IOException {
        String host = String.valueOf(exchange.getRequestHeaders().getFirst("Host")).replaceFirst(":\\d+$", "");
        String route = exchange.getRequestMethod() + " " + host + exchange.getRequestURI().getPath();
        try {
            switch (route) {
                case "GET catalog.example/p/rc-toysdata.html":
                    reply(exchange, 200, "text/html; charset=utf-8", catalogPage());
                    break;
                case "GET app.example/init_data":
                    Map<String, String> query = form(exchange.getRequestURI().getRawQuery());
                    reply(exchange, 200, "application/json", initData(query.get("pack"), query.get("country")));
                    break;
                case "POST app.example/users":
                    reply(exchange, 200, "application/json", register(exchange.getRequestBody()));
                    break;
                case "GET app.example/users":
                    synchronized (registrations) {
                        reply(exchange, 200, "application/json", answer(true, "registrations", GSON.toJsonTree(registrations)));
                    }
                    break;
                case "POST app.example/topics":
                    String topic = form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).get("topic");
                    boolean given = topic != null && !topic.isEmpty();
                    reply(exchange, 200, "application/json", given
                            ? answer(true, "subscribed", GSON.toJsonTree(topic))
                            : answer(false, "no topic", null));
                    break;
                default:
                    if (route.startsWith("GET catalog.example/img/")) {
                        reply(exchange, 200, "image/png", picture(route.substring(route.lastIndexOf('/') + 1)));
                    } else {
                        reply(exchange, 404, "text/plain", "not found: " + route);
                    }
            }
        } catch (RuntimeException e) {
            reply(exchange, 500, "text/plain", String.valueOf(e));
        }
    }

    /**
     * The catalogue page: its #product-data script holds the products of products.json. Gson
     * escapes '<' and '>', so the JSON cannot close the script early.
     */
    static String catalogPage() throws IOException {
        JsonArray products = read("products.json").getAsJsonArray();
        return "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>RC toys data</title></head>\n"
                + "<body><h1>RC toys</h1>\n<script type=\"application/json\" id=\"product-data\">"
                + GSON.toJson(products) + "</script>\n</body></html>\n";
    }

    /**
     * A picture of the catalogue: one plain picture for store logos, one for category pictures and
     * one for product pictures, which any other name gets too.
     */
    static byte[] picture(String name) throws IOException {
        String file = name.startsWith("store-") ? "store.png" : name.startsWith("category-") ? "category.png" : "product.png";
        return Files.readAllBytes(Paths.get(DATA, file));
    }

    /**
     * The common code params of the package and the stores shown in the country, or "ALL".
     */
    static String initData(String pack, String country) throws IOException {
        JsonObject data = read("init_data.json").getAsJsonObject();
        JsonArray params = new JsonArray();
        for (JsonElement param : data.getAsJsonArray("common_code_param")) {
            if (param.getAsJsonObject().get("pack").getAsString().equals(pack)) {
                params.add(param);
            }
        }
        if (params.size() == 0) {
            return answer(false, "unknown package: " + pack, null);
        }
        JsonArray stores = new JsonArray();
        for (JsonElement store : data.getAsJsonArray("store_list")) {
            String shownIn = store.getAsJsonObject().get("display_country").getAsString();
            if (shownIn.equalsIgnoreCase("ALL") || shownIn.equalsIgnoreCase(country)) {
                stores.add(store);
            }
        }
        JsonObject initData = new JsonObject();
        initData.add("common_code_param", params);
        initData.add("store_list", stores);
        return answer(true, "init data", initData);
    }

    /**
     * Keeps the user; a registration that names an old id replaces the one kept under that id.
     */
    static String register(InputStream body) {
        JsonObject user = JsonParser.parseReader(new InputStreamReader(body, StandardCharsets.UTF_8)).getAsJsonObject();
        JsonElement id = user.get("gcm_regid");
        if (id == null || id.isJsonNull() || id.getAsString().isEmpty()) {
            return answer(false, "no gcm_regid", null);
        }
        JsonElement oldId = user.get("old_gcm_regid");
        synchronized (registrations) {
            registrations.removeIf(kept -> kept.get("gcm_regid").equals(id) || kept.get("gcm_regid").equals(oldId));
            registrations.add(user);
        }
        return answer(true, "registered", user);
    }

    /**
     * The JSON shape of com.calrelia.rc_toys.webservice.response.ResponseObject.
     */
    static String answer(boolean success, String message, JsonElement response) {
        JsonObject answer = new JsonObject();
        answer.addProperty("success", success);
        answer.addProperty("message", message);
        answer.add("response", response);
        return GSON.toJson(answer);
    }

    static JsonElement read(String file) throws IOException {
        try (Reader reader = Files.newBufferedReader(Paths.get(DATA, file), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader);
        }
    }

    static Map<String, String> form(String encoded) {
        Map<String, String> fields = new HashMap<>();
        if (encoded != null && !encoded.isEmpty()) {
            for (String pair : encoded.split("&")) {
                String[] parts = pair.split("=", 2);
                fields.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8),
                        parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
            }
        }
        return fields;
    }

    static void reply(HttpExchange exchange, int status, String type, String body) throws IOException {
        reply(exchange, status, type, body.getBytes(StandardCharsets.UTF_8));
    }

    static void reply(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
