package unnamed

/** Weibo hot list: items in server order (null when absent) and the home page entry. */
data class WeiboDataModel(
    val items: List<WeiboItemsModel>? = null,
    val homePage: HomePageModel? = null
)
