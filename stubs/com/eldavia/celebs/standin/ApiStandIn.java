// Stand-in for the two web APIs the app calls: Clarifai's recognition API (api.clarifai.com/v2,
// POST models/{modelId}/outputs) and Google's Custom Search JSON API (customsearch/v1). This is a
// stand-in: one small HTTP server on 127.0.0.1 that answers in their JSON shapes, computed from the
// request (a name from celebs.txt and a confidence picked by the image bytes; a picture link built from
// the query, served as a one-colour PNG). Keys are not checked.
package com.eldavia.celebs.standin;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.zip.CRC32;

import javax.imageio.ImageIO;

public final class ApiStandIn {
    private static final String CLARIFAI = "/clarifai/v2/";
    private static final String SEARCH = "/customsearch/v1/";
    private static final String IMAGES = "/images/";
    private static final Gson GSON = new Gson();

    private final HttpServer server;
    private final List<String> celebs = new ArrayList<>();

    private ApiStandIn(int port) throws IOException {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(getClass().getResourceAsStream("celebs.txt"), StandardCharsets.UTF_8))) {
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                if (!line.trim().isEmpty()) {
                    celebs.add(line.trim());
                }
            }
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static ApiStandIn start(int port) throws IOException {
        System.setProperty("java.awt.headless", "true");
        return new ApiStandIn(port);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String clarifaiUrl() {
        return "http://127.0.0.1:" + port() + CLARIFAI;
    }

    public String searchUrl() {
        return "http://127.0.0.1:" + port() + SEARCH;
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * Requests are routed by method and path alone; no key parameter or authorization header is
     * read here, whereas the real recognition and search services refuse requests that lack valid
     * credentials.
     */
    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        try {
            if (method.equals("POST") && path.startsWith(CLARIFAI + "models/") && path.endsWith("/outputs")) {
                byte[] body = okio.Okio.buffer(okio.Okio.source(exchange.getRequestBody())).readByteArray();
                String answer;
                try {
                    answer = recognize(new String(body, StandardCharsets.UTF_8));
                } catch (RuntimeException e) {
                    reply(exchange, 400, "application/json", status(11102, "Invalid request: " + e.getMessage()) + "}");
                    return;
                }
                reply(exchange, 200, "application/json", answer);
            } else if (method.equals("GET") && path.equals(SEARCH)) {
                reply(exchange, 200, "application/json", search(query(exchange.getRequestURI().getRawQuery(), "q")));
            } else if (method.equals("GET") && path.startsWith(IMAGES) && path.endsWith(".png")) {
                reply(exchange, 200, "image/png", picture(path.substring(IMAGES.length(), path.length() - 4)));
            } else {
                reply(exchange, 404, "text/plain", "Not found: " + method + " " + path);
            }
        } catch (RuntimeException e) {
            reply(exchange, 500, "text/plain", e.toString());
        }
    }

    private String status(int code, String description) {
        return "{\"status\":{\"code\":" + code + ",\"description\":" + GSON.toJson(description) + "}";
    }

    // The name and the confidence (0.50..0.99) both come from the CRC32 of the decoded image bytes.
    private String recognize(String body) {
        JsonObject data = JsonParser.parseString(body).getAsJsonObject().getAsJsonArray("inputs").get(0).getAsJsonObject().getAsJsonObject("data");
        JsonObject image = data.getAsJsonObject("image");
        // If the input has no image, no base64 field or zero decoded bytes, the reply is an empty
        // data object with no regions, still under status 10000 Ok; NewMatchTest expects the app
        // to show "No face found" for this case.
        byte[] bytes = image == null || !image.has("base64") ? new byte[0] : Base64.getDecoder().decode(image.get("base64").getAsString());
        String outputData = "{}";
        if (bytes.length > 0) {
            CRC32 crc = new CRC32();
            crc.update(bytes);
            String name = celebs.get((int) (crc.getValue() % celebs.size()));
            double value = (50 + (crc.getValue() / celebs.size()) % 50) / 100.0;
            outputData = "{\"regions\":[{\"data\":{\"concepts\":[{\"id\":" + GSON.toJson(name.toLowerCase().replace(' ', '-'))
                    + ",\"name\":" + GSON.toJson(name) + ",\"value\":" + value + "}]}}]}";
        }
        return status(10000, "Ok") + ",\"outputs\":[{\"data\":" + outputData + "}]}";
    }

    private String search(String name) throws IOException {
        if (name == null || name.isEmpty()) {
            return "{\"searchInformation\":{\"totalResults\":\"0\"}}";
        }
        String link = "http://127.0.0.1:" + port() + IMAGES + URLEncoder.encode(name, "UTF-8").replace("+", "%20") + ".png";
        return "{\"items\":[{\"link\":" + GSON.toJson(link) + ",\"title\":" + GSON.toJson(name) + "}]}";
    }

    private static String query(String rawQuery, String key) throws IOException {
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0 && pair.substring(0, eq).equals(key)) {
                    return URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                }
            }
        }
        return null;
    }

    // A 64x64 PNG in one colour taken from the name's hash.
    private static byte[] picture(String name) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(new Color(name.hashCode() & 0xFFFFFF));
        graphics.fillRect(0, 0, 64, 64);
        graphics.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static void reply(HttpExchange exchange, int code, String type, Object body) throws IOException {
        byte[] bytes = body instanceof byte[] ? (byte[]) body : ((String) body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        ApiStandIn standIn = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("celebs.clarifai.url=" + standIn.clarifaiUrl());
        System.out.println("celebs.search.url=" + standIn.searchUrl());
    }
}
