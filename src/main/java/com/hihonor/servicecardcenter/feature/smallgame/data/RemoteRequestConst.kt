package com.hihonor.servicecardcenter.feature.smallgame.data

/**
 * 远端请求相关常量
 */
object RemoteRequestConst {
    /**
     * 用户已同意隐私政策
     */
    const val HTTP_REQUEST_PRIVACY_SWITCH_OPEN_VALUE: Int = 1

    /**
     * 用户未同意隐私政策
     */
    const val HTTP_REQUEST_PRIVACY_SWITCH_CLOSE_VALUE: Int = 0
}
