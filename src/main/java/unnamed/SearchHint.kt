package unnamed

/**
 * One word of the search box's rotating hints: the word shown, an optional icon URL drawn after
 * it, and the display duration text (units of 1.6 s, as CustomSearchView reads it), plus a link.
 */
data class SearchHint(
    val word: String = "",
    val icon: String? = null,
    val duration: String? = null,
    val link: String? = null
)
