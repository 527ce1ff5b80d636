/*
 * Inline reified extensions on property references, used as this::field.inject(). Each resolves T
 * from Koin and assigns it through the setter. The source is the global root scope, the given
 * Koin's root scope, or the given scope.
 */
package koin.ext

import org.koin.core.context.KoinContextHandler
import org.koin.core.Koin
import org.koin.core.scope.Scope
import kotlin.reflect.KMutableProperty0

inline fun <reified T : Any> KMutableProperty0<T>.inject() {
    val rootScope = KoinContextHandler.get()._scopeRegistry.rootScope
    rootScope.get<T>().let {
        set(it)
    }
}

inline fun <reified T : Any> KMutableProperty0<T>.inject(koin: Koin) {
    val rootScope = koin._scopeRegistry.rootScope
    rootScope.get<T>().let {
        set(it)
    }
}

inline fun <reified T : Any> KMutableProperty0<T>.inject(scope: Scope) {
    scope.get<T>().let {
        set(it)
    }
}
