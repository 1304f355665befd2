// Stand-in for OkGo 2.x's GetRequest (com.lzy.net:okgo).
package com.lzy.okgo.request;

import okhttp3.Request;

public class GetRequest extends BaseRequest<GetRequest> {
    public GetRequest(String url) {
        super(url);
    }

    @Override
    Request.Builder newRequest() {
        return new Request.Builder().url(url).get();
    }
}
