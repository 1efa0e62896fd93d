/*
 * Stored express card row that keeps lookup fields next to the whole card, serialized as a JSON
 * string in cardListBeanItem.
 */
package com.hihonor.servicecardcenter.feature.express.data.database.enetity

/**
 * <p>数据库对象</p>
 */
class ExpressEntity(
        var trackingNo: String? = null, // 物流单号
        var state: String? = null, // 物流状态
        var phoneNumber: String? = null, // 手机号码
        var isTail : Boolean,
        var time: Long? = null, // 更新时间
        var cardListBeanItem: String
) {
    var position: Long = 0
}
