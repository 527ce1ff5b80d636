// Stand-in for Geetest OneLogin's OneLoginAuthCallback (SDK not served).
package com.geetest.onelogin.listener;

public interface OneLoginAuthCallback {
    void onOLAuthCallback(boolean agreed);
}
