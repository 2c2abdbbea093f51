// Stand-in for OkGo 3.x (com.lzy.okgo) GetRequest/PostRequest, written for this app.
package com.lzy.okgo.request;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;

public class Request<T> {
    private final String url;
    private final boolean post;
    private HttpParams params = new HttpParams();
    private Object tag;

    public Request(String url, boolean post) {
        this.url = url;
        this.post = post;
    }

    public Request<T> params(HttpParams params) {
        this.params = params;
        return this;
    }

    public Request<T> tag(Object tag) {
        this.tag = tag;
        return this;
    }

    // POST sends the params as a url-encoded form, GET as the query string.
    public void execute(final StringCallback callback) {
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder();
        if (post) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> e : params.urlParamsMap.entrySet()) {
                form.add(e.getKey(), e.getValue());
            }
            builder.url(url).post(form.build());
        } else {
            HttpUrl.Builder query = HttpUrl.get(url).newBuilder();
            for (Map.Entry<String, String> e : params.urlParamsMap.entrySet()) {
                query.addQueryParameter(e.getKey(), e.getValue());
            }
            builder.url(query.build());
        }
        final Call call = OkGo.getInstance().newCall(builder.build(), tag);
        // One attempt only in this stub; OkGo 3.x retries a failed call, three times by default.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                deliver(null, false);
            }

            @Override
            public void onResponse(Call c, okhttp3.Response response) {
                try {
                    // This stub sends any non-2xx code to onError, while OkGo 3.x sends only 404
                    // and 5xx codes there and passes other replies to onSuccess.
                    deliver(response.body().string(), response.isSuccessful());
                } catch (IOException e) {
                    deliver(null, false);
                }
            }

            private void deliver(final String body, final boolean ok) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        OkGo.getInstance().finished(tag, call);
                        if (call.isCanceled()) {
                            return;
                        }
                        if (ok) {
                            callback.onSuccess(new Response<>(body));
                        } else {
                            callback.onError(new Response<>(body));
                        }
                    }
                });
            }
        });
    }
}
