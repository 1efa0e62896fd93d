/*
 * Holds shared string constants for the GRS code: asset file names, a log tag, app identifiers and
 * a local cache name.
 */
package com.hihonor.servicecore.grs.constant

object GrsConstant {
    /**
     * 本地服务地址json文件路径
     */
    const val LOCAL_SERVER_ADDRESS = "hihonor/server_address.json"

    /**
     * 日志的TAG
     */
    const val GRS_LOG_CONSOLE = "grs_log_console"


    /**
     * HiBoard应用标识
     */
    const val APP_NAME_HIBOARD = "hiboard"

    /**
     * 服务中心应用标识
     */
    const val APP_NAME_SERVICE_CENTER = "servicecenter"

    /**
     * Another app identifier, in the same lowercase form as the hiboard and servicecenter names
     * above.
     */
    const val APP_NAME_SERVICE_RECOMMEND = "servicerecommend"

    const val GRS_LOCAL_FILE = "grs_local_cache_sp"

    const val GRS_VIRTUALLY_NAME = "virtually"

    /**
     * GRS的本地json配置文件
     */
    const val LOCAL_GRS_SDK_NAME = "grs_sdk_global_route_config.json"
}
