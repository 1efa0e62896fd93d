package unnamed

import android.content.Context
import android.view.View
import android.widget.RemoteViews
import com.hihonor.servicecenter.feature_news.R

/**
 * Builds the [RemoteViews] of the three Weibo hot-list widget sizes (1 normal, 2 bigger, 3 biggest),
 * the twin of DailyNewsWidget.buildWidgetViews. Each row shows one item's word and opens the item's
 * link; the title opens the hot list's home page. Rows without an item are hidden.
 */
object WeiboWidgetViewBuilder : NewsCardDeepLinks() {

    private val normalRows = intArrayOf(R.id.weibo_normal_one, R.id.weibo_normal_two, R.id.weibo_normal_three)

    private val biggerRows = intArrayOf(
        R.id.weibo_bigger_one, R.id.weibo_bigger_two, R.id.weibo_bigger_three, R.id.weibo_bigger_four,
        R.id.weibo_bigger_five, R.id.weibo_bigger_six, R.id.weibo_bigger_seven, R.id.weibo_bigger_eight
    )

    private val biggerRowAreas = intArrayOf(
        R.id.widget_weibo_bigger_ll_one, R.id.widget_weibo_bigger_ll_two, R.id.widget_weibo_bigger_ll_three,
        R.id.widget_weibo_bigger_ll_four, R.id.widget_weibo_bigger_ll_five, R.id.widget_weibo_bigger_ll_six,
        R.id.widget_weibo_bigger_ll_seven, R.id.widget_weibo_bigger_ll_eight
    )

    private val biggestRows = intArrayOf(
        R.id.weibo_biggest_one, R.id.weibo_biggest_two, R.id.weibo_biggest_three, R.id.weibo_biggest_four,
        R.id.weibo_biggest_five, R.id.weibo_biggest_six, R.id.weibo_biggest_seven, R.id.weibo_biggest_eight
    )

    private val biggestHotNums = intArrayOf(
        R.id.weibo_biggest_hot_num_one, R.id.weibo_biggest_hot_num_two, R.id.weibo_biggest_hot_num_three,
        R.id.weibo_biggest_hot_num_four, R.id.weibo_biggest_hot_num_five, R.id.weibo_biggest_hot_num_six,
        R.id.weibo_biggest_hot_num_seven, R.id.weibo_biggest_hot_num_eight
    )

    private val biggestRowAreas = intArrayOf(
        R.id.weibo_biggest_rl_one, R.id.weibo_biggest_rl_two, R.id.weibo_biggest_rl_three, R.id.weibo_biggest_rl_four,
        R.id.weibo_biggest_rl_five, R.id.weibo_biggest_rl_six, R.id.weibo_biggest_rl_seven, R.id.weibo_biggest_rl_eight
    )

    /**
     * [size]: 1 normal, 2 bigger, 3 biggest (any other value is built as normal); [model] may be
     * null before the first list arrives (all rows hidden); [appWidgetId] keeps each widget's
     * click intents apart.
     */
    fun buildRemoteViews(size: Int, context: Context, model: WeiboModel?, appWidgetId: Int): RemoteViews {
        val items = model?.weiboItems ?: emptyList()
        val homeUrl = model?.homePage?.web?.url
        return when (size) {
            2 -> RemoteViews(context.packageName, R.layout.weibo_bigger).also { rv ->
                bindRows(rv, context, items, biggerRows, biggerRowAreas, null, appWidgetId)
                bindRemoteViewDeepLinkClick(rv, homeUrl, context, R.id.weibo_big_ll_title, appWidgetId)
                bindRemoteViewDeepLinkClick(rv, homeUrl, context, R.id.news_weibo_big_more, appWidgetId)
            }
            3 -> RemoteViews(context.packageName, R.layout.weibo_biggest).also { rv ->
                bindRows(rv, context, items, biggestRows, biggestRowAreas, biggestHotNums, appWidgetId)
                bindRemoteViewDeepLinkClick(rv, homeUrl, context, R.id.weibo_big_ll_title, appWidgetId)
                bindRemoteViewDeepLinkClick(rv, homeUrl, context, R.id.news_weibo_big_more, appWidgetId)
            }
            else -> RemoteViews(context.packageName, R.layout.weibo_normal).also { rv ->
                bindRows(rv, context, items, normalRows, normalRows, null, appWidgetId)
                bindRemoteViewDeepLinkClick(rv, homeUrl, context, R.id.news_weibo_normal_title, appWidgetId)
            }
        }
    }

    /** Row i shows item i's word (and its hot index where the size has one) and opens its link. */
    private fun bindRows(
        rv: RemoteViews,
        context: Context,
        items: List<WeiboItemsModel>,
        rows: IntArray,
        areas: IntArray,
        hotNums: IntArray?,
        appWidgetId: Int
    ) {
        for (i in rows.indices) {
            val item = items.getOrNull(i)
            if (item == null) {
                rv.setViewVisibility(areas[i], View.GONE)
                continue
            }
            rv.setViewVisibility(areas[i], View.VISIBLE)
            rv.setTextViewText(rows[i], item.word ?: "")
            hotNums?.let { rv.setTextViewText(it[i], item.index ?: "") }
            bindRemoteViewDeepLinkClick(rv, item.link?.web?.url, context, areas[i], appWidgetId)
        }
    }
}
