// Stand-in for Umeng's vendor push channel OppoRegister (SDK not served): there is no vendor channel to register with.
package org.android.agoo.oppo;

import android.content.Context;

public class OppoRegister {
    public static void register(Context context, String appKey, String appSecret) {
    }
}
