// Stand-in for Umeng's vendor push channel VivoRegister (SDK not served): there is no vendor channel to register with.
package org.android.agoo.vivo;

import android.content.Context;

public class VivoRegister {
    public static void register(Context context) {
    }
}
