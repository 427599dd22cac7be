// Stand-in for the time-zone web service that SplashIteratorImpl calls through Retrofit (GET get-time-zone?key=...&format=json&by=zone&zone=ID): a loopback HTTP server on the JDK's com.sun.net.httpserver.
package timezone;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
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
    public static TimeZoneServer start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/get-time-zone", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                send(exchange, answer(exchange.getRequestURI().getRawQuery()));
            }
        });
        server.start();
        return new TimeZoneServer(server);
    }

    /** For example "http://127.0.0.1:PORT/", ending in a slash. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** The current time in the zone of the query's zone parameter, computed at each call. */
    private static String answer(String rawQuery) {
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            if (pair.startsWith("zone=")) {
                try {
                    ZoneId zone = ZoneId.of(URLDecoder.decode(pair.substring(5), StandardCharsets.UTF_8));
                    return "{\"status\":\"OK\",\"formatted\":\"" + ZonedDateTime.now(zone).format(FORMAT) + "\"}";
                } catch (DateTimeException e) {
                    break;
                }
            }
        }
        return "{\"status\":\"FAILED\",\"message\":\"Record not found.\"}";
    }

    private static void send(HttpExchange exchange, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
