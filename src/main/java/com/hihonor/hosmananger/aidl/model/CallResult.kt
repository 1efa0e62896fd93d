package com.hihonor.hosmananger.aidl.model

/**
 * AIDL交互结果
 */
data class CallResult(
    var code: Int? = null,
    var data: String? = null,
    var msg: String? = null,
    var isZip: Boolean = false,
)
