// Stand-in for PictureSelector 3.10's ActivityCompatHelper (library not served).
package com.luck.picture.lib.utils;

import android.app.Activity;
import android.content.Context;

public class ActivityCompatHelper {
    public static boolean assertValidRequest(Context context) {
        if (context instanceof Activity) return !((Activity) context).isFinishing() && !((Activity) context).isDestroyed();
        return context != null;
    }
}
