package qualifier

import java.util.Locale

/**
 * Same as named(name): qualifiers built from equal strings compare equal.
 */
fun _q(name: String) = StringQualifier(name)

/**
 * Qualifier named by the lowercased enum value
 */
val <E : Enum<E>> Enum<E>.qualifier: Qualifier
    get() = StringQualifier(this.toString().lowercase(Locale.getDefault()))

/**
 * Create a named qualifier
 */
fun named(name: String): StringQualifier {
    return StringQualifier(name)
}

/**
 * Create a named qualifier
 */
fun <E : Enum<E>> named(name: Enum<E>): Qualifier {
    // Lowercases with the default locale, so the value can differ between device locales.
    return name.qualifier
}

/**
 * Create a named qualifier
 */
fun qualifier(name: String): StringQualifier {
    return StringQualifier(name)
}

/**
 * Create a named qualifier
 */
fun <E : Enum<E>> qualifier(name: Enum<E>): Qualifier {
    return name.qualifier
}

/**
 * The value is the class's full name, not a chosen string.
 */
inline fun <reified T : Any> _q(): TypeQualifier {
    return TypeQualifier(T::class)
}

inline fun <reified T : Any> named(): TypeQualifier {
    return TypeQualifier(T::class)
}

inline fun <reified T : Any> qualifier(): TypeQualifier {
    return TypeQualifier(T::class)
}
