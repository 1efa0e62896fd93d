package com.hihonor.express.presentation.model

import android.text.TextUtils

/**
 *功能/作用参数
 * @param code 状态
 * @param massage 返回信息
 * @param data 返回数据
 * */
data class ExpressResult<DATA>(
    var code: String? = null,
    var massage: String? = null,
    var data: DATA? = null
) {
    /**信息是否成功*/
    fun isSuccess(): Boolean {
        // Only code "1" counts as success; a null code means failure.
        return TextUtils.equals("1", code);
    }
}
