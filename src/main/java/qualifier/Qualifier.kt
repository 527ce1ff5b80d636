package qualifier

/**
 * Qualifer to identify instance
 */
interface Qualifier : org.koin.core.qualifier.Qualifier {
    /**
     * Qualifier's value as String
     */
    override val value: String
}
