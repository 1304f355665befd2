// Stand-in for iFlytek MSC's engine set-up listener.
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
