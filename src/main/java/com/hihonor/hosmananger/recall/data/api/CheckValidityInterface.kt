/*
 * Declares one validity check whose outcome is reported as a CallResult.
 */
package com.hihonor.hosmananger.recall.data.api

import com.hihonor.hosmananger.aidl.model.CallResult

interface CheckValidityInterface {
    fun checkValidity(): CallResult // 校验合法性，只定义一个 API！
}
