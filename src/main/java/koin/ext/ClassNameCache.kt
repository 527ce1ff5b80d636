/*
 * Caches each KClass's JVM class name in a concurrent map. getFullName reads the map and falls
 * back to saveCache on a miss.
 */
package koin.ext

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass

/**
 * Class Name Cache
 */
private val fullNameCache: MutableMap<KClass<*>, String> = ConcurrentHashMap()

/**
 * Get full class name
 */
fun KClass<*>.getFullName(): String {
    return fullNameCache[this] ?: saveCache()
}

fun KClass<*>.saveCache(): String {
    val js = this.java

    // A binary name, so a nested class reads as Outer$Inner.
    val name = js.name
    fullNameCache[this] = name
    return name
}
