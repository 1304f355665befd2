// Stand-in for OkGo 2.x's HttpHeaders (com.lzy.net:okgo): named header values, in the order put.
package com.lzy.okgo.model;

import java.util.LinkedHashMap;
import java.util.Map;

public class HttpHeaders {
    final LinkedHashMap<String, String> headers = new LinkedHashMap<>();

    public void put(String key, String value) {
        if (key != null && value != null) {
            headers.put(key, value);
        }
    }

    public void put(HttpHeaders other) {
        headers.putAll(other.headers);
    }

    public Map<String, String> getHeaders() {
        return headers;
    }
}
