/*
 * Holds view helpers: drawing a view onto a fresh bitmap of the given size over its background or
 * white, inflating a layout with this group as parent, and a visibility check.
 */
package app.ext

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

/**
 * 将控件转化成Bitmap
 */
fun View.convertViewToBitmap(desWidth: Int, desHeight: Int, lowDensity: Boolean = false): Bitmap? {
    // A width or height of zero or less gives null instead of a bitmap.
    if (desWidth <= 0 || desHeight <= 0) {
        return null
    }
    // RGB_565 uses 2 bytes per pixel and no alpha, against 4 bytes for ARGB_8888.
    val bitmap: Bitmap = if (lowDensity) {
        Bitmap.createBitmap(desWidth, desHeight, Bitmap.Config.RGB_565)
    } else {
        Bitmap.createBitmap(desWidth, desHeight, Bitmap.Config.ARGB_8888)
    }

    val canvas = Canvas(bitmap)
    //获取控件的背景，绘制在画布上
    val bgDrawable = background
    if (bgDrawable != null) {
        bgDrawable.draw(canvas)
    } else {
        // 默认白色底
        canvas.drawColor(Color.WHITE)
    }
    draw(canvas)
    return bitmap
}


fun ViewGroup.inflate(@LayoutRes layoutRes: Int): View {
    // Passing false uses the parent for layout params but does not add the view to it.
    return LayoutInflater.from(this.context).inflate(layoutRes, this, false)
}


fun View.isVisible(): Boolean {
    return this.visibility == View.VISIBLE
}
