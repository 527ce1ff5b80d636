/*
 * Holds a single locked value, printed as Empty[value].
 */
package coroutines.sync

import kotlin.jvm.JvmField

class Empty(
    @JvmField val locked: Any,
) {
    override fun toString(): String = "Empty[$locked]"
}
