// Stand-in for HMS Account's HuaweiIdAuthManager (SDK not served): sign-in is not available, so every result is a failure.
package com.huawei.hms.support.hwid;

import android.content.Intent;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.support.hwid.result.AuthHuaweiId;

public class HuaweiIdAuthManager {
    public static Task<AuthHuaweiId> parseAuthResultFromIntent(Intent data) {
        return new Task<>(null, new IllegalStateException("Huawei sign-in not available"));
    }
}
