package net.jalvovia

interface ResultCallback<T> {
    fun onResult(result: T)
}
