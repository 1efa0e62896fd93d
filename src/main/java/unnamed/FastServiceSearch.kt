package unnamed

/** A matched service while the user types. */
data class FastServiceSearch(
    val serviceId: String?,
    val serviceName: String?,
    val picIconSmallUrl: String?,
    val serviceKey: String?,
    val sort: List<String>?,
    val cardType: Int?,
    val recallType: Int?,
    val id: Int?,
    val pkgName: String?,
    val keyWord: String?,
    val cornerMarkUrl: String?,
    val linkList: List<SearchLink>?,
    val brandName: String?,
    val cardList: List<SearchCard>?,
    val categories: List<Category>?
)
