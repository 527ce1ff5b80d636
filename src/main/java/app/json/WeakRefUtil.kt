/*
 * Four null-tolerant accessors, for an Activity, Fragment, ImageView or Bitmap, that pass the
 * argument through a new WeakReference and read it straight back.
 */
package app.json

import android.app.Activity
import android.graphics.Bitmap
import android.widget.ImageView
import androidx.fragment.app.Fragment
import java.lang.ref.WeakReference

/**
 * 弱引用获取
 */
object WeakRefUtil {

    @JvmStatic
    fun getActivity(activity: Activity?): Activity? {
        if (activity == null) return null
        // The caller's argument keeps the object strongly reachable during the call, so get()
        // returns the same instance that was passed in.
        return WeakReference(activity).get()
    }

    @JvmStatic
    fun getFragment(fragment: Fragment?): Fragment? {
        if (fragment == null) return null
        return WeakReference(fragment).get()
    }

    @JvmStatic
    fun getImageView(iv: ImageView?): ImageView? {
        if (iv == null) return null
        return WeakReference(iv).get()
    }

    @JvmStatic
    fun getBitmap(bitmap: Bitmap?): Bitmap? {
        if (bitmap == null) return null
        return WeakReference(bitmap).get()
    }
}
