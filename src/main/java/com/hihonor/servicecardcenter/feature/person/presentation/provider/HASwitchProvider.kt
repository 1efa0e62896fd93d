/*
 * Answers ContentProvider.call requests about switch states; the query, insert, delete, update and
 * getType overrides do nothing and return null, -1, 0 or an empty string. call fills a Bundle with
 * a boolean "switch_state" and an int "result". getAgreementSwitch reports the privacy agreement
 * itself. For other methods, a missing agreement gives result 3, age group 4 gives 7, and groups 1
 * or 2 give 6, each with switch_state false. Otherwise getHaSwitch reads the improve-plan switch
 * and getRecommendSwitch reports true. Results that may be null pass through writeSwitchState,
 * which turns null into false with result 1.
 */
package com.hihonor.servicecardcenter.feature.person.presentation.provider

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.os.Bundle

import com.hihonor.servicecore.utils.LogUtils

import unnamed.AccountTypeManager
import unnamed.HonorWidgetUtils
import unnamed.RecommendSwitchManager

class HASwitchProvider : ContentProvider() {
    override fun onCreate(): Boolean {
        return true
    }

    override fun query(
        uri: Uri,
        projection: Array<String>?,
        selection: String?,
        selectionArgs: Array<String>?,
        sortOrder: String?
    ): Cursor? {
        return null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        return -1
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<String>?
    ): Int {
        return 0
    }

    override fun getType(uri: Uri): String {
        return ""
    }

    override fun call(authority: String, method: String, extra: String?, extras: Bundle?): Bundle? {
        LogUtils.d("HASwitchProvider : method = $method")
        val res = Bundle()
        var resultCode = 0
        // The agreement status is read once, before any branch, and every method uses it.
        val privacyAgreed = HonorWidgetUtils.checkAgreementStatus()
        if ("getAgreementSwitch" == method) {
            val switchStateValueCode = writeSwitchState(privacyAgreed, res)
            resultCode = switchStateValueCode
            res.putInt("result", resultCode)
            LogUtils.d("call method: $method , res:$res")
            return res
        }
        // A method name not handled below still gets result 0 when the checks pass, but no
        // switch_state entry.
        if (!privacyAgreed) {
            //未签约隐私协议
            resultCode = 3
            res.putBoolean("switch_state", false)
        } else {
            // 账号区域无效或儿童模式时直接返回false
            val enabled = true
            // resolveAgeGroup is called with true up to three times, once for each comparison.
            if (AccountTypeManager.resolveAgeGroup(enabled) == 4) {
                resultCode = 7
                res.putBoolean("switch_state", false)
            } else if ((AccountTypeManager.resolveAgeGroup(enabled) == 1) or (AccountTypeManager.resolveAgeGroup(
                    enabled
                ) == 2)) {
                resultCode = 6
                res.putBoolean("switch_state", false)
            } else {
                if ("getHaSwitch" == method) {
                    val recommendSwitchManager = RecommendSwitchManager.getInstance()
                    // 优先读取缓存的设置，为空时再读取存储的设置
                    val switchState = recommendSwitchManager.switchState.value
                        ?.get("service_center_improve_plan")
                    // Example: a cached "off" gives false and result 0. With no cached value and
                    // no stored value, the result is null, so writeSwitchState writes false and
                    // returns result 1.
                    val switchStateValue = when (switchState) {
                        "on" -> true
                        null -> when (recommendSwitchManager.readSetting("service_center_improve_plan")) {
                            "on" -> true
                            null -> null
                            else -> false
                        }
                        else -> false
                    }
                    resultCode = writeSwitchState(switchStateValue, res)
                } else if ("getRecommendSwitch" == method) {
                    // enabled is always true here, so this branch always writes switch_state true
                    // with result 0.
                    resultCode = writeSwitchState(enabled, res)
                }
            }
        }
        res.putInt("result", resultCode)
        LogUtils.d("call method: $method , res:$res")
        return res
    }

    /**
     * 写入开关状态，状态为空时写入false并返回1，否则返回0
     */
    private fun writeSwitchState(switchState: Boolean?, res: Bundle): Int {
        var resultTmp = 0
        if (switchState == null) {
            res.putBoolean("switch_state", false)
            resultTmp = 1
        } else {
            res.putBoolean("switch_state", switchState)
        }
        return resultTmp
    }
}
