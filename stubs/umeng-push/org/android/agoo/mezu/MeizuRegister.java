// Stand-in for Umeng's vendor push channel MeizuRegister (SDK not served): there is no vendor channel to register with.
package org.android.agoo.mezu;

import android.content.Context;

public class MeizuRegister {
    public static void register(Context context, String appId, String appKey) {
    }
}
