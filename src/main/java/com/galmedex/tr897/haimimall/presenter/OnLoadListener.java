/*
 * Callback for a model to report a typed result, server error or network failure.
 */
package com.galmedex.tr897.haimimall.presenter;

public interface OnLoadListener<T> {
    // 当数据加载成功后，回调该方法，将获取到的数据通过参数返回，传递到view
    void onSuccess(T t);

    // 当数据加载失败后，回调该方法将失败原因返回，传递到view
    void onError(String code, String msg);

    void networkError();
}
