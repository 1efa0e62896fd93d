/*
 * Stored express source row whose icon and citys columns hold JSON strings.
 */
package com.hihonor.servicecardcenter.feature.express.data.database.enetity

/**
 * <p>快递名称来源</p>
 */
class ExpressSourceEntity(
        var name: String? = null,
        var icon: String? = null,
        var cpBrand: String? = null,
        var citys: String? = null
) {
    var position: Long = 0
}
