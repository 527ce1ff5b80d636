package koin.ext

import org.koin.core.context.KoinContextHandler
import org.koin.core.Koin
import org.koin.core.scope.Scope
import qualifier.TypeQualifier

private fun <T : Any> T.createScope2(): Scope {
    return KoinContextHandler.get().createScope(getScopeId(), getScopeName(), this)
}

private fun <T : Any> T.createScopeWithKoin(koin: Koin): Scope {
    return koin.createScope(getScopeId(), getScopeName(), this)
}

/**
 * Find the existing scope of this instance, or null
 */
private fun <T : Any> T.findScopeOrNull(koin: Koin = KoinContextHandler.get()): Scope? {
    return koin.getScopeOrNull(getScopeId())
}

/**
 * Get or create scope to manage lifecycle of current T instance
 */
public fun <T : Any> T.getOrCreateScope(): Scope {
    // Reuses the scope while it exists, so repeated calls on one instance share one scope.
    val koin = KoinContextHandler.get()
    val existingScope = findScopeOrNull(koin)
    return if (existingScope != null) {
        existingScope
    } else {
        createScopeWithKoin(koin)
    }
}

/**
 * Get or create scope to manage lifecycle of current T instance
 */
public val <T : Any> T.scope: Scope
    get() = getOrCreateScope()

/**
 * Scope id built from the class's full name and the identity hash code
 */
public fun <T : Any> T.getScopeId(): String {
    // Identity hash, not hashCode, so equal but distinct instances get separate ids, e.g.
    // "app.Foo@12345".
    return "${this::class.getFullName()}@${System.identityHashCode(this)}"
}

/**
 * Scope name: a type qualifier for the instance's class
 */
public fun <T : Any> T.getScopeName(): TypeQualifier {
    return TypeQualifier(this::class)
}

/**
 * Get or create scope to manage lifecycle of current T instance
 */
public fun <T : Any> T.getOrCreateScope(koin: Koin): Scope {
    // Same lookup as getOrCreateScope() but only against the given Koin, not the global one.
    val scopeId = getScopeId()
    val existingScope = koin.getScopeOrNull(scopeId)
    return existingScope ?: koin.createScope(scopeId, getScopeName(), this)
}
