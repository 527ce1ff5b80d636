package app.module

/**
 * Appends one module by building a new list; the receiver list is left unchanged.
 */
operator fun List<KoinModule>.plus(module: KoinModule) = this + listOf(module)
