// Stand-in for iFlytek MSC's InitListener (SDK not served).
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
