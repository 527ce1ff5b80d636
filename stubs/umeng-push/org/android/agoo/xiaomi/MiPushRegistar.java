// Stand-in for Umeng's vendor push channel MiPushRegistar (SDK not served): there is no vendor channel to register with.
package org.android.agoo.xiaomi;

import android.content.Context;

public class MiPushRegistar {
    public static void register(Context context, String appId, String appKey) {
    }
}
