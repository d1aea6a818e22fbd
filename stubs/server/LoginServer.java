// Stand-in for the store's login server, on 127.0.0.1 at a port chosen when it starts. Password
// accounts come from stubs/accounts.txt; a Google or Facebook sign-in creates its account the first
// time.
package server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class LoginServer {
    public final HttpServer http;
    // username, password, email, image path
    private final Map<String, String[]> accounts = new ConcurrentHashMap<>();
    private final Map<String, String[]> socialAccounts = new ConcurrentHashMap<>();

    private LoginServer() throws IOException {
        for (String line : Files.readAllLines(Path.of("stubs/accounts.txt"))) {
            String[] account = line.trim().split("\\s+");
            if (account.length == 4 && !line.startsWith("#")) {
                this.accounts.put(account[0], account);
            }
        }
        this.http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        this.http.createContext("/", this::answer);
        this.http.start();
    }

    public static LoginServer start() throws IOException {
        return new LoginServer();
    }

    /** the login address, for the system property login.url */
    public String url() {
        return "http://127.0.0.1:" + this.http.getAddress().getPort() + "/Login.aspx";
    }

    private void answer(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            String[] parts = pair.split("=", 2);
            if (parts.length == 2) {
                form.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8), URLDecoder.decode(parts[1], StandardCharsets.UTF_8));
            }
        }
        byte[] body = new Gson().toJson(login(form)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    private Map<String, Object> login(Map<String, String> form) {
        String[] account;
        boolean inHouse = !form.containsKey("provider");
        if (inHouse) {
            account = this.accounts.get(form.getOrDefault("username", ""));
            if (account != null && !account[1].equals(form.get("password"))) {
                account = null;
            }
        } else if (form.getOrDefault("id", "").isEmpty()) {
            account = null;
        } else {
            account = this.socialAccounts.computeIfAbsent(form.get("provider") + ":" + form.get("id"),
                    key -> new String[] {form.get("name"), null, form.get("email"), form.get("picture")});
        }
        if (account == null) {
            return Map.of("success", false);
        }
        return Map.of("success", true, "session_id", UUID.randomUUID().toString(), "username", account[0],
                "email", account[2], "imageinhouse", inHouse, "imagepath", account[3]);
    }
}
