// Stands in for the maker's resource server: a plain JDK HTTP server on a free loopback port, answering the three
// list requests of stark.common.api.StkApi from server/data.json and serving the images of server/img/ (classpath).
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ResourceServer {
    /** A tag of data.json: its name, its child tags' hashids and its images (names of files in img/). */
    static class Tag {
        String name;
        List<String> children = Collections.emptyList();
        List<String> images = Collections.emptyList();
    }

    private static Map<String, Tag> tags;
    private static String url;

    /** Starts the server once, sets the system property stk.api.host to its URL and returns that URL. */
    public static synchronized String start() {
        if (url != null) {
            return url;
        }
        try (InputStream in = ResourceServer.class.getResourceAsStream("/server/data.json")) {
            tags = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), new TypeToken<Map<String, Tag>>() {}.getType());
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/resource/", ResourceServer::list);
            server.createContext("/img/", ResourceServer::image);
            url = "http://127.0.0.1:" + server.getAddress().getPort();
            // Started from a daemon thread so that its dispatcher thread is a daemon too and never holds the JVM open.
            Thread starter = new Thread(server::start);
            starter.setDaemon(true);
            starter.start();
            starter.join();
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
        System.setProperty("stk.api.host", url);
        return url;
    }

    public static void main(String[] args) throws InterruptedException {
        System.out.println(start());
        Thread.currentThread().join();
    }

    /** /resource/{getChildTagList|getChildTagListWithResource|getTagResourceList}/{hashid}?page=&pageSize= */
    private static void list(HttpExchange ex) throws IOException {
        String[] path = ex.getRequestURI().getPath().split("/");
        Tag tag = path.length == 4 ? tags.get(path[3]) : null;
        if (tag == null) {
            send(ex, 404, "text/plain", "unknown tag");
            return;
        }
        int page = 1;
        int pageSize = 10;
        String query = ex.getRequestURI().getQuery();
        for (String param : query == null ? new String[0] : query.split("&")) {
            String[] kv = param.split("=", 2);
            if (kv[0].equals("page")) {
                page = Integer.parseInt(kv[1]);
            } else if (kv[0].equals("pageSize")) {
                pageSize = Integer.parseInt(kv[1]);
            }
        }
        List<Object> out = new ArrayList<>();
        if (path[2].equals("getTagResourceList")) {
            out.addAll(page(resources(path[3]), page, pageSize));
        } else if (path[2].equals("getChildTagList") || path[2].equals("getChildTagListWithResource")) {
            for (String child : page(tag.children, page, pageSize)) {
                Map<String, Object> bean = new LinkedHashMap<>();
                bean.put("hashid", child);
                bean.put("name", tags.get(child).name);
                if (path[2].equals("getChildTagListWithResource")) {
                    bean.put("resource", resources(child));
                }
                out.add(bean);
            }
        } else {
            send(ex, 404, "text/plain", "unknown request");
            return;
        }
        send(ex, 200, "application/json; charset=utf-8", new GsonBuilder().disableHtmlEscaping().create().toJson(out));
    }

    private static List<Map<String, String>> resources(String hashid) {
        Tag tag = tags.get(hashid);
        List<Map<String, String>> list = new ArrayList<>();
        for (int i = 0; i < tag.images.size(); i++) {
            Map<String, String> bean = new LinkedHashMap<>();
            bean.put("read_url", url + "/img/" + tag.images.get(i) + ".png?id=" + hashid + "-" + (i + 1));
            bean.put("thumbnail_url", bean.get("read_url"));
            bean.put("tag_name", tag.name);
            list.add(bean);
        }
        return list;
    }

    private static <T> List<T> page(List<T> all, int page, int pageSize) {
        int from = Math.max(0, (page - 1) * pageSize);
        return from >= all.size() ? Collections.emptyList() : all.subList(from, Math.min(all.size(), from + pageSize));
    }

    /** /img/{name}.png */
    private static void image(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/img/".length());
        InputStream in = name.matches("[a-z]+\\.png") ? ResourceServer.class.getResourceAsStream("/server/img/" + name) : null;
        if (in == null) {
            send(ex, 404, "text/plain", "no such image");
            return;
        }
        try (in) {
            send(ex, 200, "image/png", in.readAllBytes());
        }
    }

    private static void send(HttpExchange ex, int code, String type, String body) throws IOException {
        send(ex, code, type, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
