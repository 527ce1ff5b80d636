package qualifier

import koin.ext.ClassNameCache
import kotlin.reflect.KClass

/**
 * Qualifier of a class type
 * @param type : KClass of the qualifier
 */
data class TypeQualifier(val type: KClass<*>) : Qualifier {

    /**
     * Resolved once when the qualifier is built; value returns this cached name on every read.
     */
    private val fullName = ClassNameCache.getFullName(type)

    override val value: String
        get() = fullName

    override fun toString(): String = "q:'$value'"
}
