/*
 * Image address with origin flag; height and width default to empty strings.
 */
package unnamed

data class ImageUrl(
    val url: String? = null,
    val origin: Boolean = false,
    val height: String? = "",
    val width: String? = ""
)
