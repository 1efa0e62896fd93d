package unnamed

/**
 * UI data that can tell whether it holds anything to show (checked by ObserverWrapper before it
 * hands data on).
 */
interface ValidatableData {
    fun isValidData(): Boolean
}
