// Stand-in for OkGo 2.x's PostRequest (com.lzy.net:okgo): params go as a url-encoded form body.
package com.lzy.okgo.request;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Request;

public class PostRequest extends BaseRequest<PostRequest> {
    private final LinkedHashMap<String, String> params = new LinkedHashMap<>();

    public PostRequest(String url) {
        super(url);
    }

    /**
     * Takes only string params; OkGo 2.x's PostRequest also accepts files and then sends a
     * multipart body.
     */
    public PostRequest params(String key, String value) {
        if (key != null && value != null) {
            params.put(key, value);
        }
        return this;
    }

    @Override
    Request.Builder newRequest() {
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            body.add(param.getKey(), param.getValue());
        }
        return new Request.Builder().url(url).post(body.build());
    }

    @Override
    String cacheKey() {
        StringBuilder key = new StringBuilder(url);
        for (Map.Entry<String, String> param : params.entrySet()) {
            key.append(key.indexOf("?") < 0 ? '?' : '&').append(param.getKey()).append('=').append(param.getValue());
        }
        return key.toString();
    }
}
