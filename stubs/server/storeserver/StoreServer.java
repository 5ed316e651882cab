/*
 * Stand-in for the store's back-office server (the REST API at http://<ip>:<port>/eshop/rest/api/...),
 * which can't be had here. It answers each request with the JSON file
 * <data folder>/<path after /eshop/rest/api/>.json (a 404 with an error JSON where there is none),
 * and prints each request's method, path and form fields.
 */
package storeserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Each request goes through handle, which merges query and body form fields (a body field
 * overrides a query field of the same name), logs the request to a synchronized list that
 * requests() copies, waits 100 ms, then serves the matching file. Because answer() writes into the
 * same data folder that handle reads on every request, answers can be changed while the server
 * runs. Nothing is served until start(), and port() reports the bound port when 0 was given.
 */
public class StoreServer {

    public static final String API = "/eshop/rest/api/";
    private static final long LATENCY_MS = 100;

    /** One request as the server saw it. */
    public static class Request {
        public final String method;
        public final String path;
        public final Map<String, String> fields;

        Request(String method, String path, Map<String, String> fields) {
            this.method = method;
            this.path = path;
            this.fields = fields;
        }

        @Override
        public String toString() {
            return method + " " + path + " " + fields;
        }
    }

    private final HttpServer server;
    private final Path data;
    private final List<Request> requests = Collections.synchronizedList(new ArrayList<>());

    public StoreServer(int port, Path data) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    public StoreServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** Sets the answer to /eshop/rest/api/&lt;path&gt; (for an answer that names this server's port). */
    public void answer(String path, String json) throws IOException {
        Path file = data.resolve(path + ".json");
        Files.createDirectories(file.getParent());
        Files.write(file, json.getBytes(StandardCharsets.UTF_8));
    }

    /** The requests received so far, oldest first. */
    public List<Request> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> fields = new LinkedHashMap<>();
        parse(exchange.getRequestURI().getRawQuery(), fields);
        parse(read(exchange.getRequestBody()), fields);
        Request request = new Request(exchange.getRequestMethod(), path, fields);
        requests.add(request);
        System.out.println("[server] " + request);

        try {
            // a server across a network answers after a moment, not before the screen that asked
            // has finished starting
            Thread.sleep(LATENCY_MS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        Path file = null;
        if (path.startsWith(API)) {
            file = data.resolve(path.substring(API.length()) + ".json").normalize();
        }
        byte[] body;
        int status;
        if (file != null && file.startsWith(data) && Files.isRegularFile(file)) {
            body = Files.readAllBytes(file);
            status = 200;
        } else {
            body = ("{\"errorCode\":\"404\",\"errorMessage\":\"no answer for " + path + "\",\"hasErrors\":true}")
                    .getBytes(StandardCharsets.UTF_8);
            status = 404;
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static void parse(String form, Map<String, String> fields) throws IOException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            fields.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }
}
