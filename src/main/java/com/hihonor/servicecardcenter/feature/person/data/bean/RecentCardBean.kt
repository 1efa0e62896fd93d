package com.hihonor.servicecardcenter.feature.person.data.bean

import com.squareup.moshi.JsonClass

/**
 * 收藏
 *
 * @property serviceCardInfo 服务卡
 * @property timeStamp 时间戳
 * @constructor 创建收藏对象
 */
@JsonClass(generateAdapter = true)
data class RecentCardBean(
    val serviceCardInfo: ServiceCardInfo,
    val timeStamp: String
) {

    /**
     * Throws NumberFormatException when timeStamp is not a decimal integer.
     */
    fun getTimeStamp(): Long = timeStamp.toLong()
}
