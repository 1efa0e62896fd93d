package unnamed

/** Whether a string is a plain decimal number (optional sign, digits, optional fraction). */
object NumberChecker {
    private val NUMBER = Regex("[+-]?(\\d+(\\.\\d*)?|\\.\\d+)")

    @JvmStatic
    fun isNumber(text: String): Boolean = NUMBER.matches(text.trim())
}
