package com.hihonor.servicecardcenter.click

import com.hihonor.hos.api.operation.OperationResource

/**
 * 点击跳转参数
 */
 data class ClickAction(
    val actionType: String?,
    val deeplink: String?,
    val pkgName: String? = null,
    val appName: String? = null,
    val sdkAction: SdkAction? = null,
    val operationResource: OperationResource? = null,
    val isUseLocalWebView: Boolean = false,
    val trackerList: LinkedHashMap<String, String>? = null
)
