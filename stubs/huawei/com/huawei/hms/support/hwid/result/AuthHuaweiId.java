// Stand-in for HMS Account's AuthHuaweiId (SDK not served).
package com.huawei.hms.support.hwid.result;

import android.net.Uri;

public class AuthHuaweiId {
    /**
     * Nothing sets these, so getters give null, gender -1.
     */
    private String openId, displayName;
    private Uri avatarUri;
    private int gender = -1;

    public String getOpenId() {
        return openId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Uri getAvatarUri() {
        return avatarUri;
    }

    public int getGender() {
        return gender;
    }
}
