/*
 * Mutable holder for one tracking entry with its text, phone number, state and time. All four are
 * nullable strings that stay null until TrackingDetailBeanJsonAdapter assigns the keys present in
 * the JSON.
 */
package com.hihonor.servicecardcenter.feature.express.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class TrackingDetailBean {
    /**
     * 该物流信息的具体内容
     */
    @Json(name = "context")
    var context: String? = null

    /**
     * 手机号
     */
    @Json(name = "phoneNo")
    var phoneNo: String? = null

    /**
     * 该物流信息的具体物流状态
     */
    @Json(name = "state")
    var state: String? = null

    /**
     * 该物流信息所属时间
     */
    @Json(name = "time")
    var time: String? = null

}
