// Stand-in for the home router's JSON-RPC web API (a device): a loopback HTTP server holding one router's state.
package com.ralsadex.standin.router;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;

/**
 * Answers the calls solderix's XSmart makes (POST {"method", "params", "id"} to /jrd/webapi) on
 * 127.0.0.1, at the port of the "solderix.router.url" setting, which points the app here.
 */
public class RouterStandIn {
    public static final String PATH = "/jrd/webapi";
    private static final String ERROR_OTHER_USER = "010101";
    private static final String ERROR_PASSWORD = "010102";
    private static final String ERROR_NO_METHOD = "-32601";
    private static final String ERROR_NOT_LOGGED_IN = "010201";

    private final String imei;
    private final String password;
    private final JSONArray profiles = new JSONArray();
    private int currentProfile = -1;
    private boolean loggedIn;
    private boolean connected = true;
    private HttpServer server;

    /**
     * @param imei     the router's IMEI, reported by GetSystemInfo and GetModemSystemInfo
     * @param password the admin password Login accepts
     */
    public RouterStandIn(String imei, String password) {
        this.imei = imei;
        this.password = password;
    }

    public synchronized void start() throws IOException {
        int port = URI.create(System.getProperty("solderix.router.url")).getPort();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(PATH, this::handle);
        server.start();
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public synchronized boolean isConnected() {
        return connected;
    }

    private void handle(HttpExchange exchange) throws IOException {
        JSONObject reply = new JSONObject();
        reply.put("jsonrpc", "2.0");
        try {
            JSONObject request = JSON.parseObject(readBody(exchange.getRequestBody()));
            reply.put("id", request.get("id"));
            JSONObject params = request.getJSONObject("params");
            answer(request.getString("method"), params == null ? new JSONObject() : params, reply);
        } catch (RuntimeException e) {
            reply.put("error", error("-32700", "parse error"));
        }
        byte[] body = reply.toJSONString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private synchronized void answer(String method, JSONObject params, JSONObject reply) {
        switch (method == null ? "" : method) {
            case "Login":
                if (loggedIn) {
                    reply.put("error", error(ERROR_OTHER_USER, "another user is logged in"));
                } else if (!"admin".equals(params.getString("UserName"))
                        || !password.equals(params.getString("Password"))) {
                    reply.put("error", error(ERROR_PASSWORD, "wrong user name or password"));
                } else {
                    loggedIn = true;
                    reply.put("result", new JSONObject());
                }
                return;
            case "GetSystemInfo":
            case "GetModemSystemInfo":
                JSONObject info = new JSONObject();
                info.put("IMEI", imei);
                reply.put("result", info);
                return;
            case "GetCurrentProfile":
                reply.put("result", currentProfile < 0 ? new JSONObject() : profiles.getJSONObject(currentProfile));
                return;
            case "AddNewProfile":
            case "EditProfile":
            case "DisConnect":
                if (!loggedIn) {
                    reply.put("error", error(ERROR_NOT_LOGGED_IN, "log in first"));
                    return;
                }
                if ("AddNewProfile".equals(method)) {
                    profiles.add(params);
                    currentProfile = profiles.size() - 1;
                } else if ("EditProfile".equals(method) && currentProfile >= 0) {
                    profiles.set(currentProfile, params);
                } else if ("DisConnect".equals(method)) {
                    connected = false;
                }
                reply.put("result", new JSONObject());
                return;
            default:
                reply.put("error", error(ERROR_NO_METHOD, "no such method: " + method));
        }
    }

    private static JSONObject error(String code, String message) {
        JSONObject error = new JSONObject();
        error.put("code", code);
        error.put("message", message);
        return error;
    }

    private static String readBody(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int read;
        while ((read = in.read(buffer)) != -1) {
            bytes.write(buffer, 0, read);
        }
        return bytes.toString("UTF-8");
    }
}
