/*
 * Typed helpers over Koin's string properties. The setters store toString(), and the getters parse
 * the value back. The getters return null when the key is missing or cannot be parsed, and the
 * defaulting overloads replace that null with defaultValue.
 */
package koin.ext

import org.koin.core.Koin

/**
 * 获取Float属性
 */
fun Koin.getFloatProperty(key: String, defaultValue: Float): Float {
    return getFloatProperty(key) ?: defaultValue
}

/**
 * 获取Int属性
 */
fun Koin.getIntProperty(key: String, defaultValue: Int): Int {
    return getIntProperty(key) ?: defaultValue
}

fun Koin.setFloatProperty(key: String, value: Float) {
    setProperty(key, value.toString())
}

fun Koin.setIntProperty(key: String, value: Int) {
    setProperty(key, value.toString())
}

/**
 * 获取Float属性
 */
fun Koin.getFloatProperty(key: String): Float? {
    val str = getProperty(key) ?: return null
    // "1.5" parses to 1.5f, while "abc" gives null.
    return str.toFloatOrNull()
}

/**
 * 获取Int属性
 */
fun Koin.getIntProperty(key: String): Int? {
    val str = getProperty(key) ?: return null
    return str.toIntOrNull()
}
