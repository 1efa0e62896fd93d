package unnamed

import android.content.Context
import android.os.Parcelable
import android.util.Size
import android.view.View
import android.view.ViewGroup
import com.hihonor.servicecardcenter.feature.ebook.domain.model.Category
import com.hihonor.servicecore.utils.extension.dp2px

/**
 * What the e-book shelf page's rows share: one preloader for the row layouts (the page preloads,
 * the adapters take from it), the scroll state of recycled category rows by category, the
 * sub-category card pages now selected, and the size of the shelf's book cards. The page drops
 * the context, parent and views held here when it is destroyed.
 */
object CardSubPageRegistry {
    private val preInflateHelper = PreInflateHelper()
    var cachedContext: Context? = null
    var cachedParent: ViewGroup? = null
    val cachedViews = HashMap<Int, View>()
    val stateCache = HashMap<Category, Parcelable>()
    val selectedSubPageIds = HashSet<String>()

    fun getInflater(): PreInflateHelper = preInflateHelper

    /** Drops the views preloaded so far. */
    fun reset() {
        preInflateHelper.clearCache()
    }

    /** Width and height of a recent book's card (GUESS: a square of CARD_SIDE_DP). */
    fun calculate(context: Context): Pair<Int, Int> {
        val side = context.dp2px(CARD_SIDE_DP)
        return Pair(side, side)
    }

    /**
     * Width of a category's book card (square) and height of the name strip under it (GUESS:
     * CARD_SIDE_DP and TITLE_HEIGHT_DP).
     */
    fun getCardShadowSize(context: Context): Size =
        Size(context.dp2px(CARD_SIDE_DP), context.dp2px(TITLE_HEIGHT_DP))

    object CardSize {
        /** Height of the tallest card of a sub-category page and of the strip under it. */
        fun calculateHighest(context: Context): CardHeight {
            val size = getCardShadowSize(context)
            return CardHeight(size.width, size.height)
        }
    }

    class CardHeight(val cardHeight: Int, val extraHeight: Int)

    private const val CARD_SIDE_DP = 100f
    private const val TITLE_HEIGHT_DP = 36f
}
