package unnamed

/**
 * The account service's user agreement check. The sign-in stand-in offers none: it is not
 * supported and no agreement type is known for any age group (blank), so the launcher falls back
 * to its own no-user-protocol dialog.
 */
object AccountAgreementHelper {
    @JvmStatic
    fun isSupported(): Boolean = false

    /** The agreement type for the age group (1 adult, …); blank when unknown. */
    @JvmStatic
    fun mapAgeGroupToType(ageGroup: Int): String = ""
}
