/*
 * Mutable holder for one reported event, with its type, value, ids, page, channel and card, uuid
 * report info, resource as string and as object, extra and time. Equality and hashing use only the
 * eight fields the full constructor sets, so pageId, channelId, cardId and resource are ignored.
 * Two events that differ only in cardId are therefore equal. The text form prints lengths rather
 * than contents for uuidReportInfo, resourceStr and extra.
 */
package unnamed

import com.hihonor.hosmananger.recall.data.bean.Resource

class ReportEventInfo {
    var eventType: String? = null
    var value: String? = null
    var uniqueId: String? = null
    var isDoubleReport: String? = null
    var pageId: String? = null
    var channelId: String? = null
    var cardId: String? = null
    var uuidReportInfo: String? = null
    var resourceStr: String? = null
    var resource: Resource? = null
    var extra: String? = null
    var eventTime: String? = null

    /**
     * pageId, channelId, cardId and resource stay null here and must be set afterwards if needed.
     */
    constructor(
        eventType: String?, value: String?, uniqueId: String?,
        isDoubleReport: String?, uuidReportInfo: String?, resourceStr: String?,
        extra: String?, eventTime: String?
    ) {
        this.eventType = eventType
        this.value = value
        this.uniqueId = uniqueId
        this.isDoubleReport = isDoubleReport
        this.uuidReportInfo = uuidReportInfo
        this.resourceStr = resourceStr
        this.extra = extra
        this.eventTime = eventTime
    }

    /**
     * Leaves every field null for assignment afterwards.
     */
    constructor()

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ReportEventInfo) {
            return false
        }
        // These are the same eight fields hashCode combines, so equal objects always hash equally.
        return this.eventType == other.eventType &&
                this.value == other.value &&
                this.uniqueId == other.uniqueId &&
                this.isDoubleReport == other.isDoubleReport &&
                this.uuidReportInfo == other.uuidReportInfo &&
                this.resourceStr == other.resourceStr &&
                this.extra == other.extra &&
                this.eventTime == other.eventTime
    }

    override fun hashCode(): Int {
        // A null field counts as 0, so an object with every field null hashes to 0.
        var result = eventType?.hashCode() ?: 0
        result = 31 * result + (value?.hashCode() ?: 0)
        result = 31 * result + (uniqueId?.hashCode() ?: 0)
        result = 31 * result + (isDoubleReport?.hashCode() ?: 0)
        result = 31 * result + (uuidReportInfo?.hashCode() ?: 0)
        result = 31 * result + (resourceStr?.hashCode() ?: 0)
        result = 31 * result + (extra?.hashCode() ?: 0)
        result = 31 * result + (eventTime?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // A null payload prints its length as "null", and eventTime is shown third, not in field
        // order.
        return "[eventType:$eventType" +
                ", value:$value" +
                ", eventTime:$eventTime" +
                ", uniqueId:$uniqueId" +
                ", isDoubleReport:$isDoubleReport" +
                ", uuidReportInfo length:" + (uuidReportInfo?.length) +
                ", resourceStr length:" + (resourceStr?.length) +
                ", extra length:" + (extra?.length) +
                "]"
    }
}
