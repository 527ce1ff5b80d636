package app.state

/**
 * Success status flag: true = success, false = failure (默认 success).
 */
class SuccessFlag(var isSuccess: Boolean = true)
