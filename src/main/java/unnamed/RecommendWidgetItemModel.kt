package unnamed

import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

import com.hihonor.servicecenter.R

/**
 * Shelf item for one recommended widget card. The layout follows the widget type; every text and
 * drawable is read from the widget info.
 */
class RecommendWidgetItemModel(
    @JvmField val widgetInfo: RecommendWidgetInfo,
    /** The launcher column count, also used to size the icon. */
    @JvmField val cols: Int,
    @JvmField val version: Int
) : BaseShelfItem(null, widgetInfo) {

    val iconSizeType: Int
        get() = cols

    override fun getViewType(): Int = when (widgetInfo.widgetType) {
        2 -> R.layout.item_r_card_widget_v2
        4 -> R.layout.item_r_card_widget_v4
        5 -> R.layout.item_r_card_widget_v5
        6 -> R.layout.item_r_card_widget_v6
        7 -> R.layout.item_r_card_widget_v7
        8 -> R.layout.item_r_card_widget_v8
        9 -> R.layout.item_r_card_widget_v9
        // Guess: later recommend versions use the new layout of type 1.
        else -> if (version >= 2) R.layout.item_r_card_widget_v1_new else R.layout.item_r_card_widget_v1
    }

    /** Grid cells the card takes: widgetSize holds rows then columns (11, 12, 22, 24). */
    override fun getItemCount(): Int {
        val size = widgetInfo.widgetSize
        return maxOf(1, (size / 10) * (size % 10))
    }

    fun getTitle(): String? = widgetInfo.contentTitle

    fun getContent(): String? = widgetInfo.contentText

    fun getMainText(): String? = widgetInfo.contentTitle

    fun getSubText(): String? = widgetInfo.contentText

    fun getDesc(): String? = widgetInfo.contentText

    fun getBackground(): Drawable? = widgetInfo.getBgDrawable()

    fun getIcon(): Drawable? = widgetInfo.iconDrawable

    fun getIconDrawable(): Drawable? = widgetInfo.iconDrawable

    fun getWidgetIconDrawable(): Drawable? = widgetInfo.iconDrawable

    /** The moving picture of a type-9 card is its background image. */
    fun getIconLive(): Drawable? = widgetInfo.getBgDrawable()

    /** The corner mark decoded from its bytes, or null when there is none. */
    fun getCornerDrawable(): Drawable? {
        val bytes = widgetInfo.extraInfo?.cornerBase64
        if (bytes == null || bytes.isEmpty()) return null
        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: return null
        return BitmapDrawable(bitmap)
    }

    /** The label under sub-card [index], or null when there is no such sub-card. */
    fun getSubIconText(index: Int): String? = widgetInfo.subCards.getOrNull(index)?.serviceName
}
