package com.hihonor.hosmananger.frecontrol.data

import com.squareup.moshi.Json

/**
 * 频控信息
 */
data class FreCtrlReachEntity (

    /**
     *频控信息ID
     */
    @Json(name = "frequencyCtrlId")
    var frequencyCtrlId: String?,

    /**
     *记录插入时间
     */
    @Json(name = "insertTime")
    var insertTime: String?,

    /**
     * 失败时间
     */
    @Json(name = "failTime")
    var failTime: String?,

    /**
     * 上报结果
     */
    @Json(name = "reportResult")
    var reportResult: Boolean?
)
