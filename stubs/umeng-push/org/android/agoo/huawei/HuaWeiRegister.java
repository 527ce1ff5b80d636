// Stand-in for Umeng's vendor push channel HuaWeiRegister (SDK not served): there is no vendor channel to register with.
package org.android.agoo.huawei;

import android.app.Application;

public class HuaWeiRegister {
    public static void register(Application application) {
    }
}
