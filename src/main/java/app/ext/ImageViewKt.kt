/*
 * Sizes an ImageView's layout params so the longer side equals a given maximum and the shorter
 * side keeps the aspect ratio. The size comes either from a drawable's intrinsic size or from
 * explicit dimensions. The params are changed in place.
 */
package app.ext

import android.graphics.drawable.Drawable
import android.widget.ImageView

/**
 * 设置按照宽度或高度比的缩放图像。
 */
fun ImageView.setImageDrawable(drawable: Drawable?, maxWidthAndHeight: Int) {
    // A null drawable leaves both the view and its params untouched.
    if (drawable != null) {
        val w = drawable.intrinsicWidth
        val h = drawable.intrinsicHeight
        when {
            h > w -> {
                layoutParams.height = maxWidthAndHeight //通过修改图片的宽度，达到自适应效果
                // Integer division truncates here. For example, max 300 with w 200 and h 400 gives
                // a width of 150.
                layoutParams.width = maxWidthAndHeight * w / h
            }
            h < w -> {
                layoutParams.width = maxWidthAndHeight //通过修改图片的宽度，达到自适应效果
                layoutParams.height = maxWidthAndHeight * h / w
            }
            h == w && h != 0 -> {
                layoutParams.width = maxWidthAndHeight
                layoutParams.height = maxWidthAndHeight
            }
            else -> {
                // This branch is only reached when both intrinsic sizes are zero, and it collapses
                // the view to 0 by 0.
                layoutParams.width = 0
                layoutParams.height = 0
            }
        }
        setImageDrawable(drawable)
    }
}

/**
 * 设置按照宽度或高度比的缩放图像的尺寸
 */
fun ImageView.setWidthAndHeight(
    width: Int, height: Int,
    maxWidthAndHeight: Int
) {
    // Unlike the drawable version, an unknown size here falls back to a max-by-max square rather
    // than zero.
    if (width == 0 || height == 0) {
        layoutParams?.height = maxWidthAndHeight
        layoutParams?.width = maxWidthAndHeight
        return
    }

    when {
        height > width -> {
            layoutParams?.height = maxWidthAndHeight //通过修改图片的宽度，达到自适应效果
            layoutParams?.width = maxWidthAndHeight * width / height
        }
        height < width -> {
            layoutParams?.width = maxWidthAndHeight //通过修改图片的宽度，达到自适应效果
            layoutParams?.height = maxWidthAndHeight * height / width
        }
        else -> {
            layoutParams?.width = maxWidthAndHeight
            layoutParams?.height = maxWidthAndHeight
        }
    }
}
