// Stand-in for Geetest OneLogin's hook that lets the app confirm the agreement itself (SDK not served).
package com.geetest.onelogin.listener;

import android.content.Context;

public interface OneLoginAuthListener {
    void onAuth(Context context, OneLoginAuthCallback callback);
}
