// Stand-in for OkGo 3.x (com.lzy.okgo), written for this app: one shared OkHttpClient, calls kept per tag.
package com.lzy.okgo;

import com.lzy.okgo.request.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public class OkGo {
    private static final OkGo INSTANCE = new OkGo();
    /**
     * A plain OkHttpClient with OkHttp's defaults and no init step, unlike OkGo 3.x, which needs
     * init(Application) first and sets 60-second timeouts.
     */
    private final OkHttpClient client = new OkHttpClient();
    private final Map<Object, List<Call>> calls = new HashMap<>();

    public static OkGo getInstance() {
        return INSTANCE;
    }

    public static <T> Request<T> post(String url) {
        return new Request<>(url, true);
    }

    public static <T> Request<T> get(String url) {
        return new Request<>(url, false);
    }

    public synchronized Call newCall(okhttp3.Request request, Object tag) {
        Call call = client.newCall(request);
        List<Call> list = calls.get(tag);
        if (list == null) {
            list = new ArrayList<>();
            calls.put(tag, list);
        }
        list.add(call);
        return call;
    }

    public synchronized void finished(Object tag, Call call) {
        List<Call> list = calls.get(tag);
        if (list != null && list.remove(call) && list.isEmpty()) {
            calls.remove(tag);
        }
    }

    // Cancelled calls deliver nothing: Request checks isCanceled() on the main thread before calling back.
    public synchronized void cancelTag(Object tag) {
        List<Call> list = calls.remove(tag);
        if (list != null) {
            for (Call call : list) {
                call.cancel();
            }
        }
    }
}
