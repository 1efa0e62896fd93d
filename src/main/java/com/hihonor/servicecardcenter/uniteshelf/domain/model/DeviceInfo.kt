package com.hihonor.servicecardcenter.uniteshelf.domain.model

import unnamed.JsonAdapterMarker
import unnamed.JsonField

/**
 * Every field is nullable and defaults to null, so a device report may leave out any of them.
 */
@JsonAdapterMarker(generateAdapter = true)
internal data class DeviceInfo(
    /** 手机OAID */
    @param:JsonField(name = "oaid")
    val oaid: String? = null,
    @param:JsonField(name = "honorOaid")
    val honorOaid: String? = null,
    /** 安卓版本信息 */
    @param:JsonField(name = "androidVersion")
    val androidVersion: String? = null,
    /** 微信API Version */
    @param:JsonField(name = "wxApiVersion")
    val wxApiVersion: String? = null,
    /** 微信sdk Version */
    @param:JsonField(name = "wxOpenSdkVersion")
    val wxOpenSdkVersion: String? = null,
    /** 设备模式 */
    @param:JsonField(name = "deviceMode")
    val deviceMode: Int? = null,
)
