/*
 * Holds one shelf category and its service list, with equality based on only some of its fields.
 */
package unnamed

data class CardShelfServiceCategory(
    val categoryName: String,
    val type: String? = null,
    var serviceList: MutableList<ServiceModel>? = null,
    val allServiceCount: Int? = null,
    val categoryCode: String,
    val isReportLocation: Int?,
    val categoryType: Int? = null,
    val algoId: String? = null,
    val algoTraceId: String? = null
) : BaseCard() {

    /**
     * Two categories are equal when categoryCode, categoryType, type and serviceList match.
     * categoryName, allServiceCount, isReportLocation, the algo ids and any BaseCard state are
     * ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false
        other as CardShelfServiceCategory
        if (categoryCode != other.categoryCode) return false
        if (categoryType != other.categoryType) return false
        if (type != other.type) return false
        if (serviceList != other.serviceList) return false
        return true
    }

    /**
     * The hash uses categoryCode, type and serviceList, all of which equals also compares, so
     * equal objects hash alike. Because serviceList is a var, replacing it changes the hash of an
     * instance already stored in a set or map.
     */
    override fun hashCode(): Int {
        var result = categoryCode.hashCode()
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (serviceList?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ServiceCategory(categoryName=$categoryName, " +
                "type=$type, serviceList=$serviceList," +
                " allServiceCount=$allServiceCount, " +
                "categoryCode=$categoryCode, " +
                "isReportLocation=$isReportLocation, " +
                "categoryType=$categoryType, " +
                "algoId=$algoId, " +
                "algoTraceId=$algoTraceId)"
    }
}
