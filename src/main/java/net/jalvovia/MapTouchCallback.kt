package net.jalvovia

interface MapTouchCallback {
    fun moveDown()
    fun moveUp()
    fun onClick()
}
