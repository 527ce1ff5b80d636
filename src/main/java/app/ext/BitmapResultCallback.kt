package app.ext

import android.graphics.Bitmap

/**
 * Receives the produced bitmap and whether it reached the maximum height.
 */
interface BitmapResultCallback {

    /**
     *  对结果bitmap进行操作。
     *  @param  bitmap  结果bitmap
     *  @param  isMaxHeight  bitmap是否达到最大高度
     */
    fun onResult(bitmap: Bitmap, isMaxHeight: Boolean)
}
