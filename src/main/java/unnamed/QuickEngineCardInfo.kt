/*
 * Holds the mutable state of one quick-app card: its permanent info, identifiers, the weakly held
 * Card and its view holder, and render bookkeeping. Several properties are aliases rather than
 * storage. loadState, viewHolder and invalid delegate both reads and writes to renderStatus,
 * cardView and cardInvalid. item, url, params and loadSuccess only read permanent, showUrl,
 * loadData and isRenderSuccess. Equality and the hash use only cardId and pageId.
 */
package unnamed

import com.hihonor.servicecardcenter.cardfactory.quickengine.JsViewHolder
import java.lang.ref.WeakReference
import org.brivirel.card.api.Card

/**
 * 快应用卡片信息
 */
class QuickEngineCardInfo(
    @JvmField var permanent: PermanentCardInfo,
    var versionCode: String?,
) {
    @JvmField var cardId: String = """-1"""
    var pageId: String = ""
    var subPageId: String? = ""
    var cardSize: String? = null // 卡片尺寸
    @JvmField var showUrl: String? = null
    /**
     * The Card is held weakly, so it can be collected, after which get() returns null. The initial
     * reference is already empty.
     */
    @JvmField var cardRef: WeakReference<Card> = WeakReference(null) // 获取到的卡片
    var rpkName: String? = null
    var isRenderSuccessLast: Boolean? = false // 上次渲染是否成功
    @JvmField var isRenderSuccess: Boolean = true // 本次渲染是否成功
    @JvmField var renderStatus: Int = 0
    var renderTimes: Int = 2 // 卡片渲染次数
    @JvmField var cardView: JsViewHolder? = null // 卡片布局
    var isNeedRender: Boolean = false
    @JvmField var what: Int = 0
    @JvmField var loadData: String? = null
    @JvmField var isTestRpk: Boolean = false
    var abnormalTimes: Int = 0
    var cardInvalid: Boolean = false
    var loadState by ::renderStatus
    var loadedOffline: Boolean = false
    var viewHolder by ::cardView
    var invalid by ::cardInvalid
    val item get() = permanent
    val url get() = showUrl
    val params get() = loadData
    val loadSuccess get() = isRenderSuccess

    override fun toString(): String {
        return "QuickEngineCardInfo(permanent=$permanent, cardId=$cardId, pageId=$pageId, " +
            "subPageId=$subPageId, versionCode=$versionCode, cardSize=$cardSize, showUrl=$showUrl, " +
            "card=$cardRef, rpkName=$rpkName, isRenderSuccessLast=$isRenderSuccessLast, " +
            "isRenderSuccess=$isRenderSuccess, renderStatus=$renderStatus, renderTimes=$renderTimes, " +
            "cardView=$cardView, isNeedRender=$isNeedRender, what=$what, loadData=$loadData, " +
            "isTestRpk=$isTestRpk, abnormalTimes=$abnormalTimes, cardInvalid=$cardInvalid)"
    }

    /**
     * Two infos with the same cardId and pageId are equal even if permanent, versionCode or render
     * state differ. A subclass instance never equals a base instance, because javaClass must
     * match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val otherCardInfo = other as QuickEngineCardInfo
        if (cardId != otherCardInfo.cardId) {
            return false
        }
        if (pageId != otherCardInfo.pageId) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Uses the same two fields as equals. For example, the defaults cardId "-1" and pageId ""
        // give "-1".hashCode() * 31 + 0.
        return cardId.hashCode() * 31 + pageId.hashCode()
    }
}
