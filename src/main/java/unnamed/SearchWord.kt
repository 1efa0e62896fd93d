package unnamed

/**
 * A default search word (hint) as the server's search-default lists give it.
 */
data class SearchWord(
    val id: String,
    val name: String,
    val duration: String,
    val iconUrl: String?
)
