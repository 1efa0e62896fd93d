/*
 * Shared constants for the AIDL call path: tracking event names, call result and service error
 * codes, data-size limits, a 24-hour span, and a white list map built lazily from AIDLUtil.
 */
package com.hihonor.hosmananger.aidl.constants

import com.hihonor.hosmananger.aidl.util.AIDLUtil

object Constants {


    const val TRACK_TOO_LARGE_DATA = "IPCDataOverflow"

    const val TRACK_TOO_LARGE_DATA_EXTRA = "extra"

    // 异常埋点的命令码
    const val TRACK_ABOUT_EXCEPTION_CMD_CODE = "exeExceptionTrack"

    const val CALL_SUCCESS_CODE = 200

    //call接口失败提示信息
    const val CALL_FAILED_MESSAGE = "failed"

    //======================= 接入方信息 =======================
    const val APP_WHITE_LIST="sign_whitelist.json"

    //======================= 接入方信息 =======================
    const val SDK_VERSION = "sdkVersion"
    const val LOWEST_SDK_VERSION = 70010100

    const val ACCESS_INFO = "accessAppInfo"
    const val ACCESS_INFO_REQUEST_TIMESTAMP = "timestamp"


    //======================= 服务调用的异常情况 =======================
    const val SERVICE_ERROR_CHECK_METHOD_DOES_NOT_EXIST = 1001
    const val SERVICE_ERROR_CHECK_PACKAGE_NAME_FAILED = 1002
    const val SERVICE_ERROR_CHECK_PACKAGE_SIGN_FAILED = 1003

    //数据量大小的异常
    const val DATA_MAX_KB = 800
    /**
     * Multiplier from KB to bytes. For example, DATA_MAX_KB times this gives 800 * 1024 = 819200
     * bytes.
     */
    const val DATA_KB_TO_BYTE = 1024

    //单次IPC不能超过1000KB，其中命令和接入信息花费200KB
    const val DATA_MAX_TRANSFER = 1000

    /**
     * Data-size error code, continuing the 1001–1003 service error sequence above.
     */
    const val SERVICE_ERROR_DATA_SIZE_TOO_LARGE = 1004

    const val DEFAULT_NUMBER_ZERO = 0


    //======================= API调用基本时间配置 =======================
    // 24小时 单位毫秒
    const val TIME_ABOUT_24_H = 1000 * 60 * 60 * 24L

    // 白名单
    val APP_SIGN_AND_PKG_MAP: HashMap<String, String> by lazy {
        // Built once, on first access, by copying each key of the object from
        // AIDLUtil.getWhiteList() with its getString value. Later changes to that source object do
        // not show up here.
        val map = HashMap<String, String>()
        AIDLUtil.getWhiteList().let {
            it.keys().forEach { it1 ->
                map[it1] = it.getString(it1)
            }
        }
        map
    }
}
