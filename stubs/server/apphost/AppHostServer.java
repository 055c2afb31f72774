// Working replacement for the app's host server behind RestApi.BASE_URL (that server can't be had
// here). It serves RestApi's two POST paths on 127.0.0.1: android/api/ads answers the ad ids that
// its data file keeps for the posted package_name ({"data":null} for a package it does not know),
// and android/api/userlist/download counts that package's downloads and answers the new count.
// Run it alone: java stubs/server/apphost/AppHostServer.java PORT [stubs/server/ads.properties]
package apphost;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

public class AppHostServer {

    private final Properties ads = new Properties();
    private final Map<String, Integer> downloads = new ConcurrentHashMap<>();
    private final HttpServer server;

    /** Serves on 127.0.0.1 at port (0 takes a free one) the ids in adsFile, lines package.field=value. */
    public AppHostServer(int port, Path adsFile) throws IOException {
        try (Reader reader = Files.newBufferedReader(adsFile)) {
            ads.load(reader);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/android/api/ads", exchange -> answer(exchange, adsJson(packageName(exchange))));
        server.createContext("/android/api/userlist/download", exchange ->
                answer(exchange, "{\"count\":" + downloads.merge(packageName(exchange), 1, Integer::sum) + "}"));
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public int downloads(String packageName) {
        return downloads.getOrDefault(packageName, 0);
    }

    public void stop() {
        server.stop(0);
    }

    private String adsJson(String packageName) {
        StringBuilder fields = new StringBuilder();
        for (String key : ads.stringPropertyNames()) {
            if (key.startsWith(packageName + ".") && key.indexOf('.', packageName.length() + 1) < 0) {
                fields.append(fields.length() == 0 ? "" : ",")
                        .append(quote(key.substring(packageName.length() + 1)))
                        .append(':').append(quote(ads.getProperty(key)));
            }
        }
        return fields.length() == 0 ? "{\"data\":null}" : "{\"data\":{" + fields + "}}";
    }

    private static String quote(String text) {
        return '"' + text.replace("\\", "\\\\").replace("\"", "\\\"") + '"';
    }

    private static String packageName(HttpExchange exchange) throws IOException {
        String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : form.split("&")) {
            String[] nameValue = pair.split("=", 2);
            if (nameValue.length == 2 && nameValue[0].equals("package_name")) {
                return URLDecoder.decode(nameValue[1], StandardCharsets.UTF_8);
            }
        }
        return "";
    }

    private static void answer(HttpExchange exchange, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        AppHostServer host = new AppHostServer(Integer.parseInt(args[0]),
                Path.of(args.length > 1 ? args[1] : "stubs/server/ads.properties"));
        System.out.println("App host replacement on " + host.url());
    }
}
