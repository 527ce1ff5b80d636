package qualifier

import koin.ext.getFullName
import kotlin.reflect.KClass

/**
 * Qualifier of a class type
 * @param type : KClass of the qualifier
 */
data class TypeQualifier(val type: KClass<*>) : Qualifier {

    /**
     * Resolved once when the qualifier is built; value returns this cached name on every read.
     */
    private val fullName = type.getFullName()

    override val value: String
        get() = fullName

    override fun toString(): String = "q:'$value'"
}
