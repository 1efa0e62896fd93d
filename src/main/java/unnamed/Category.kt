package unnamed

/** A service category: code, name and description. */
data class Category(
    val code: String?,
    val name: String?,
    val desc: String?
)
