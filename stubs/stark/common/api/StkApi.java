// Stands in for the maker's resource API client (stark.common.api.StkApi). It GETs the URL the code gives, with the
// code's host replaced by the system property stk.api.host (the replacement server, see server.ResourceServer), off
// the main thread, parses the JSON array answer with gson and calls back on the main thread; any failure calls back
// (false, message, null). A page or activity passed as owner gets no call back once destroyed.
package stark.common.api;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import r5.a;
import stark.common.bean.StkChildResourceBean;
import stark.common.bean.StkResourceBean;
import stark.common.bean.StkTagBean;

public class StkApi {
    public static final String HOST_PROPERTY = "stk.api.host";
    private static final String[] CODE_HOSTS = {"https://api.example", "https://resource.example"};

    public static Map<String, String> createParamMap(int page, int pageSize) {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("page", String.valueOf(page));
        map.put("pageSize", String.valueOf(pageSize));
        return map;
    }

    public static void getTagResourceList(String url, Map<String, String> map, a<List<StkResourceBean>> cb) {
        getTagResourceList(null, url, map, cb);
    }

    public static void getTagResourceList(LifecycleOwner owner, String url, Map<String, String> map, a<List<StkResourceBean>> cb) {
        request(owner, url, map, new TypeToken<List<StkResourceBean>>() {}.getType(), cb);
    }

    public static void getChildTagList(LifecycleOwner owner, String url, Map<String, String> map, a<List<StkTagBean>> cb) {
        request(owner, url, map, new TypeToken<List<StkTagBean>>() {}.getType(), cb);
    }

    public static void getChildTagResourceList(LifecycleOwner owner, String url, Map<String, String> map, a<List<StkChildResourceBean>> cb) {
        request(owner, url, map, new TypeToken<List<StkChildResourceBean>>() {}.getType(), cb);
    }

    private static <T> void request(LifecycleOwner owner, String url, Map<String, String> map, Type type, a<T> cb) {
        Handler main = new Handler(Looper.getMainLooper());
        Thread thread = new Thread(() -> {
            boolean success = false;
            String msg;
            T result = null;
            try {
                HttpURLConnection conn = (HttpURLConnection) new URL(localUrl(url) + query(map)).openConnection();
                conn.setConnectTimeout(10000);
                conn.setReadTimeout(10000);
                try {
                    int code = conn.getResponseCode();
                    if (code != HttpURLConnection.HTTP_OK) {
                        msg = "HTTP " + code + " " + conn.getResponseMessage();
                    } else {
                        try (Reader reader = new InputStreamReader(conn.getInputStream(), StandardCharsets.UTF_8)) {
                            result = new Gson().fromJson(reader, type);
                        }
                        success = true;
                        msg = "success";
                    }
                } finally {
                    conn.disconnect();
                }
            } catch (Exception e) {
                msg = e.toString();
            }
            boolean ok = success;
            String message = msg;
            T data = result;
            main.post(() -> {
                if (owner == null || owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                    cb.onResult(ok, message, data);
                }
            });
        }, "StkApi");
        thread.setDaemon(true);
        thread.start();
    }

    private static String localUrl(String url) {
        String host = System.getProperty(HOST_PROPERTY);
        for (String codeHost : CODE_HOSTS) {
            if (host != null && url.startsWith(codeHost)) {
                return host + url.substring(codeHost.length());
            }
        }
        return url;
    }

    private static String query(Map<String, String> map) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : map.entrySet()) {
            sb.append(sb.length() == 0 ? '?' : '&').append(URLEncoder.encode(e.getKey(), "UTF-8"))
                    .append('=').append(URLEncoder.encode(e.getValue(), "UTF-8"));
        }
        return sb.toString();
    }
}
