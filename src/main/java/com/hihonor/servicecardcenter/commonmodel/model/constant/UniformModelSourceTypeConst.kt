/*
 * Names where an item's source came from: operation, recommend recall, the ad platform, or uic.
 * All four are compile-time constants.
 */
package com.hihonor.servicecardcenter.commonmodel.model.constant

object UniformModelSourceTypeConst {
    const val OPERATION: String = "operation" //运营
    const val RECOMMEND: String = "recommend" //召回
    const val AD: String = "honor_ad_platform" //广告
    const val UIC_FAST_SERVICE: String = "uic" //统一推荐,uic
}
