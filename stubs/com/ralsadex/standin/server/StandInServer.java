// Stand-in for the app's backend server (not to be had): an HTTP server on loopback that keeps what it is sent in memory and answers from it.
package com.ralsadex.standin.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

/**
 * Replies: a 2xx status with the bean's JSON as the body (an empty body for an action), or a
 * 4xx/5xx status with {"error_id": n, "error_msg": "...", "error_field": "..."} (ids of
 * com.melrilix.common.utils.ServerConn). A leading version segment ("v1.2/") is dropped from the
 * path. Paths are added with route(); a path that no route takes is kept and returned as a
 * document: PUT/PATCH/POST merge the JSON body into it, GET returns it, DELETE drops it.
 * Start: java com.ralsadex.standin.server.StandInServer [port]
 */
public class StandInServer {
    /** A path's work: returns the reply bean (null for an empty reply) or throws Fail. */
    public interface Handler {
        Object handle(Req req) throws Fail;
    }

    /** The modules whose paths are added at start; a module adds its register() here. */
    private static final Runnable[] MODULES = {Accounts::register, Devices::register, SettingsRoutes::register, WebPages::register, OutsideHosts::register};

    private static final List<Route> ROUTES = new ArrayList<>();
    /** Documents of the generic keep-and-return paths, by path. */
    static final Map<String, JSONObject> DOCS = new ConcurrentHashMap<>();
    private static HttpServer server;

    public static void main(String[] args) throws IOException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("stand-in server: http://127.0.0.1:" + port + "/");
    }

    /**
     * Starts on 127.0.0.1 (port 0 picks a free one) and returns the port; a second call returns
     * the running server's port.
     */
    public static synchronized int start(int port) throws IOException {
        if (server != null) {
            return server.getAddress().getPort();
        }
        if (ROUTES.isEmpty()) {
            for (Runnable module : MODULES) {
                module.run();
            }
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", StandInServer::serve);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        return server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /**
     * Adds a path. pattern is relative, with {name} segments, e.g. "device/{did}/settings"; of the
     * routes that match, the one with the most literal segments answers.
     */
    public static synchronized void route(String method, String pattern, Handler handler) {
        ROUTES.add(new Route(method, pattern, handler));
    }

    /** A failed request: the ServerConn error id, its message and the field at fault. */
    public static class Fail extends Exception {
        final int status;
        final int id;
        final String field;

        public Fail(int id, String msg) {
            this(id, msg, "");
        }

        public Fail(int id, String msg, String field) {
            super(msg);
            this.id = id;
            this.field = field;
            this.status = id == 6 ? 404 : id == 7 ? 409 : id == 10 || id == 13 ? 401
                    : id == 11 || id == 12 ? 403 : id == 8 || id == 9 ? 500 : 400;
        }
    }

    /** One request, as the handlers see it. */
    public static class Req {
        public String method;
        public String path;
        public Map<String, String> vars = new HashMap<>();
        public Map<String, String> query = new HashMap<>();
        /** The JSON body (an empty object when there is none or it is not JSON). */
        public JSONObject body = new JSONObject();
        public byte[] raw;
        public String token;
        /** This server's address as the app reached it, e.g. "http://127.0.0.1:8080/". */
        public String self;
        /** What the handler leaves to do once the reply is sent (null for nothing). */
        public Runnable after;

        public String var(String name) {
            return vars.get(name);
        }

        /** The logged-in account of the request's token; 13 without a valid token, 11 when kicked off. */
        public Accounts.Account account() throws Fail {
            return Accounts.byToken(token);
        }
    }

    private static class Route {
        final String method;
        final String[] parts;
        final Handler handler;
        final int literals;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.parts = pattern.split("/");
            this.handler = handler;
            int n = 0;
            for (String p : parts) {
                n += p.startsWith("{") ? 0 : 1;
            }
            this.literals = n;
        }

        Map<String, String> match(String method, String[] path) {
            if (!this.method.equals(method) || path.length != parts.length) {
                return null;
            }
            Map<String, String> vars = new HashMap<>();
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].startsWith("{")) {
                    vars.put(parts[i].substring(1, parts[i].length() - 1), path[i]);
                } else if (!parts[i].equals(path[i])) {
                    return null;
                }
            }
            return vars;
        }
    }

    private static void serve(HttpExchange ex) throws IOException {
        int status = 200;
        Object reply;
        Req req = null;
        try {
            req = read(ex);
            reply = dispatch(req);
        } catch (Fail f) {
            status = f.status;
            JSONObject error = new JSONObject();
            error.put("error_id", f.id);
            error.put("error_msg", f.getMessage());
            error.put("error_field", f.field);
            reply = error;
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            JSONObject error = new JSONObject();
            error.put("error_id", 9);
            error.put("error_msg", String.valueOf(e));
            error.put("error_field", "");
            reply = error;
        }
        byte[] out = reply == null ? new byte[0] : reply instanceof byte[] ? (byte[]) reply
                : (reply instanceof String ? (String) reply : JSON.toJSONString(reply)).getBytes(StandardCharsets.UTF_8);
        String type = reply instanceof byte[] ? "application/octet-stream"
                : reply instanceof String && ((String) reply).startsWith("<!DOCTYPE html") ? "text/html; charset=utf-8"
                : "application/json; charset=utf-8";
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        if (out.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        }
        ex.close();
        if (req != null && req.after != null) {
            req.after.run();
        }
    }

    private static Req read(HttpExchange ex) throws IOException {
        Req req = new Req();
        req.method = ex.getRequestMethod();
        String override = ex.getRequestHeaders().getFirst("X-HTTP-Method-Override");
        if (override != null) {
            req.method = override.toUpperCase();
        }
        String path = ex.getRequestURI().getRawPath().replaceAll("^/+", "");
        path = path.replaceFirst("^v\\d+(\\.\\d+)*/", "");
        req.path = path.endsWith("/") && path.length() > 1 ? path.substring(0, path.length() - 1) : path;
        String q = ex.getRequestURI().getRawQuery();
        if (q != null) {
            for (String kv : q.split("&")) {
                int i = kv.indexOf('=');
                String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8");
                req.query.put(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
            }
        }
        req.raw = readAll(ex.getRequestBody());
        if (req.raw.length > 0) {
            try {
                Object json = JSON.parse(new String(req.raw, StandardCharsets.UTF_8));
                if (json instanceof JSONObject) {
                    req.body = (JSONObject) json;
                }
            } catch (Exception ignored) {
                // not JSON: a file or a form, left in raw
            }
        }
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        req.token = auth == null ? null : auth.replaceFirst("^Bearer ", "");
        String host = ex.getRequestHeaders().getFirst("Host");
        req.self = "http://" + (host != null ? host : "127.0.0.1:" + ex.getLocalAddress().getPort()) + "/";
        return req;
    }

    private static Object dispatch(Req req) throws Fail {
        String[] path = req.path.split("/");
        Route best = null;
        Map<String, String> bestVars = null;
        synchronized (StandInServer.class) {
            for (Route r : ROUTES) {
                Map<String, String> vars = r.match(req.method, path);
                if (vars != null && (best == null || r.literals > best.literals)) {
                    best = r;
                    bestVars = vars;
                }
            }
        }
        if (best != null) {
            req.vars = bestVars;
            return best.handler.handle(req);
        }
        return keep(req);
    }

    /** The generic keep-and-return form of a path that no route takes. */
    static Object keep(Req req) throws Fail {
        switch (req.method) {
            case "GET":
                JSONObject doc = DOCS.get(req.path);
                if (doc == null) {
                    throw new Fail(6, "not found: " + req.path);
                }
                return doc;
            case "DELETE":
                DOCS.remove(req.path);
                return null;
            default:
                DOCS.computeIfAbsent(req.path, k -> new JSONObject()).putAll(req.body);
                return null;
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
