// Stand-in for the time-zone web service that SplashIteratorImpl calls through Retrofit (GET get-time-zone?key=...&format=json&by=zone&zone=ID): a loopback HTTP server on the JDK's com.sun.net.httpserver.
package timezone;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.DateTimeException;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

public class TimeZoneServer {
    private static final DateTimeFormatter FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final HttpServer server;

    private TimeZoneServer(HttpServer server) {
        this.server = server;
    }

    /** Binds 127.0.0.1 on a free port and starts serving. */
    public static TimeZoneServer start() {
        try {
            HttpServer server = HttpServer.create(
                    new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
            server.createContext("/", new HttpHandler() {
                @Override
                public void handle(HttpExchange exchange) throws IOException {
                    answer(exchange);
                }
            });
            server.start();
            return new TimeZoneServer(server);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot start the time-zone server: " + e.getMessage(), e);
        }
    }

    /** For example "http://127.0.0.1:PORT/", ending in a slash. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private static void answer(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (!"/get-time-zone".equals(path)) {
                send(exchange, 404, "{\"status\":\"FAILED\",\"message\":\"Not found.\"}");
                return;
            }
            if (!"GET".equals(exchange.getRequestMethod())) {
                send(exchange, 405, "{\"status\":\"FAILED\",\"message\":\"Method not allowed.\"}");
                return;
            }
            String zone = queryParameter(exchange.getRequestURI().getRawQuery(), "zone");
            if (zone == null || zone.isEmpty()) {
                send(exchange, 200, "{\"status\":\"FAILED\",\"message\":\"Missing zone.\"}");
                return;
            }
            ZoneId zoneId;
            try {
                zoneId = ZoneId.of(zone);
            } catch (DateTimeException e) {
                send(exchange, 200, "{\"status\":\"FAILED\",\"message\":\"Record not found.\"}");
                return;
            }
            String formatted = ZonedDateTime.now(zoneId).format(FORMAT);
            send(exchange, 200, "{\"status\":\"OK\",\"formatted\":\"" + formatted + "\"}");
        } finally {
            exchange.close();
        }
    }

    private static String queryParameter(String rawQuery, String name) throws UnsupportedEncodingException {
        if (rawQuery == null) {
            return null;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            if (name.equals(key)) {
                return eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            }
        }
        return null;
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }
}
