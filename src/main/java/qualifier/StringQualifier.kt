package qualifier

/**
 * String Qualifier
 * @param value : Qualifier value as String
 */
data class StringQualifier(override val value: String) : Qualifier {
    /**
     * Prints the bare value; TypeQualifier wraps its value in q:'...'.
     */
    override fun toString(): String = value
}
