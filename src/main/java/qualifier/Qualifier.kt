package qualifier

/**
 * Qualifer to identify instance
 */
interface Qualifier {
    /**
     * Qualifier's value as String
     */
    val value: String
}
