package unnamed

/** One daily-news entry in domain form. */
data class DailyNewsItem(
    val id: String? = null,
    val pubDate: String? = null,
    val title: String? = null,
    val source: String? = null,
    val type: String? = null,
    val newsType: String? = null,
    val subTitle: String? = null,
    val description: String? = null,
    val keywords: String? = null,
    val playCount: String? = null,
    val image: DailyNewsImages? = null,
    val linkModel: LinkModel? = null,
    val newsCategory: String? = null,
    val audioUrl: String? = null
)
