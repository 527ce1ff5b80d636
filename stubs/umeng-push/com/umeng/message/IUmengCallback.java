// Stand-in for Umeng push's IUmengCallback (SDK not served).
package com.umeng.message;

public interface IUmengCallback {
    void onSuccess();

    void onFailure(String errCode, String errDesc);
}
