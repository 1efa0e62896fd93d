/*
 * Bundles a native card's mutable state: permanent info, ids, size, the card view, and a weak
 * reference that does not keep its PluginSession alive.
 */
package unnamed

import com.hihonor.servicecardcenter.cardfactory.native_.NativeCardView
import java.lang.ref.WeakReference

data class NativeViewInfo(
    var permanent: PermanentCardInfo,
    var cardId: String = "-1",
    var pageId: String = "",
    var cardSize: String? = null,
    var card: WeakReference<PluginSession> = WeakReference(null),
    var cardView: NativeCardView? = null,
) {
    // Identity is defined by cardId and pageId only
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as NativeViewInfo
        if (cardId != other.cardId) return false
        if (pageId != other.pageId) return false
        return true
    }

    /**
     * The fields are var, so changing cardId or pageId while the object is in a hash set or map
     * breaks lookups.
     */
    override fun hashCode(): Int {
        var result = cardId.hashCode()
        result = 31 * result + pageId.hashCode()
        return result
    }
}
