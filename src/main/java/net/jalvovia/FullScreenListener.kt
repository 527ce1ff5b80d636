/*
 * Callback that tells the host whether the H5 page requests full-screen display.
 */
package net.jalvovia

/**
 * 全面屏交互监听器
 *
 */
interface FullScreenListener {
    fun fullH5(isFullH5: Boolean)
}
