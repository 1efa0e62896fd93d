package com.hihonor.hosmananger.frecontrol.data

import unnamed.JsonName

/**
 * 频控信息
 */
data class FreCtrlReachEntity (

    /**
     *频控信息ID
     */
    @JsonName(name = "frequencyCtrlId")
    var frequencyCtrlId: String?,

    /**
     *记录插入时间
     */
    @JsonName(name = "insertTime")
    var insertTime: String?,

    /**
     * 失败时间
     */
    @JsonName(name = "failTime")
    var failTime: String?,

    /**
     * 上报结果
     */
    @JsonName(name = "reportResult")
    var reportResult: Boolean?
)
