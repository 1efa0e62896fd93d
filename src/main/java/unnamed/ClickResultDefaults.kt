package unnamed

/**
 * Kotlin form of the ClickResult constructor with its defaults: errorCode 0, index -1, link null
 * (mask 12 keeps the given isSuccess and errorCode and sets index to -1).
 */
fun ClickResult(isSuccess: Boolean = false, errorCode: Int? = 0): ClickResult =
    ClickResult(isSuccess, errorCode, 12)
