package com.hihonor.servicecardcenter.feature.person.domain.model

/**
 * 手势开关数据实体类
 */
data class GestureSwitchInfo(
    /**
     * 手势开关
     */
    var gestureSwitch: Boolean? = null
)
