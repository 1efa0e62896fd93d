/*
 * Holds behavior counts and a threshold time for one frequencyCtrlId; every field but the id
 * defaults to zero.
 */
package com.hihonor.hosmananger.frecontrol.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserBehaviorEntity(
    var frequencyCtrlId: String?,

    var clickCnt: Int? = 0, // 点击次数

    var exposureCnt: Int? = 0, // 曝光次数

    var userThresholdTime: Long? = 0,

    var removeCnt: Int? = 0
)
