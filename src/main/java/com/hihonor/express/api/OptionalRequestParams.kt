package com.hihonor.express.api

/**
 * @param isSupportRealTimeBlur 是否支持设置实时模糊
 */
class OptionalRequestParams(
    val isOnlyUserGoogle: Boolean = false,
    val isSupportRealTimeBlur: Boolean = false,
)
