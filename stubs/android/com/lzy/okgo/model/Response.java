// Stand-in for OkGo 3.x (com.lzy.okgo) model.Response, written for this app: the reply body only.
package com.lzy.okgo.model;

public class Response<T> {
    private final T body;

    public Response(T body) {
        this.body = body;
    }

    public T body() {
        return body;
    }
}
