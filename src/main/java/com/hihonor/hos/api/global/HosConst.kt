/*
 * Gathers the SDK's constants in nested objects grouped by use: JSON keys for request and reply
 * bodies, command and AIDL method names, numeric result and error codes, switch keys and states,
 * app download, install and permission codes, dialog styles, and package names with their short
 * index strings. Most nested objects and nearly all members are internal. Outside the module, code
 * can see only HosConst, SwitchType with its two keys, Switch, and the ErrorCode object without
 * any of its values. ErrorCode groups its values by the high hex digit, from 0x1xx for internal
 * faults to 0x9xx. AppStatus uses negative values for why no status is available and 0 to 7 for
 * actual states. DownloadType mixes Int capability types with String parameter types, so the two
 * kinds can't be compared directly.
 */
package com.hihonor.hos.api.global

/**
 * Hos SDK常量定义对象
 */
object HosConst {
    /*** log ***/
    internal object LogTag {
        /**
         * This string is distinct from M_TAG, so log lines written under each tag can be filtered
         * apart.
         */
        const val TAG = "log_hos_sdk"
        const val M_TAG = "log_hos_monitor"
    }

    /*** 通用字段 ***/
    internal object Common {
        /*** uniqueId的key ***/
        const val KEY_UNIQUE_ID = "uniqueId"
        /*** bodyParam的key ***/
        const val KEY_BODY_PARAM = "bodyParam"
        /*** resource的key ***/
        const val KEY_RESOURCE = "resource"
        /*** exposure的key ***/
        const val KEY_EXPOSURE = "exposure"
        /*** boothInfo的key ***/
        const val KEY_BOOTH_INFO = "boothInfo"
        /*** paramInfo的key ***/
        const val KEY_PARAMS_INFO = "paramInfo"
        /*** queryParam的key ***/
        const val KEY_QUERY_PARAM = "queryParam"
        /*** pathParam的key ***/
        const val KEY_PATH_PARAM = "pathParam"
        /*** isRequestLocation的key ***/
        const val KEY_REQUEST_LOCATION = "isRequestLocation"
        /*** customData的key ***/
        const val KEY_CUSTOM_DATA = "customData"
        /*** cityCode的key ***/
        const val KEY_CITY_CODE = "cityCode"
        /*** apiVersion的key ***/
        const val KEY_API_VERSION = "apiVersion"
        /*** requestId的key ***/
        const val KEY_REQUEST_ID = "requestId"
        /*** useJsEngineEvent的key ***/
        const val KEY_USE_JSENGINE_EVENT = "useJsEngineEvent"
        /*** bizCode的key ***/
        const val KEY_BIZ_CODE = "bizCode"
        /*** extra的key ***/
        const val KEY_EXTRA_DATA = "extra"
        /*** sdkVersionCode的key ***/
        const val KEY_VERSION_CODE = "sdkVersionCode"
        /*** eventTime的key ***/
        const val KEY_EVENT_TIME = "eventTime"
        /*** switches的key ***/
        const val KEY_SWITCHES = "switches"
    }

    /*** 数据转JSON的字符约定 ***/
    internal const val STR_FORMATION = "**_**"

    /*** Hos请求的发送常量 ***/
    internal object HosCallConst {
        /**
         * Typed Long, the same type as the timeout held by HosCallClient.Builder, so the two can
         * be compared or assigned without conversion.
         */
        const val HOS_CALL_MAX_TIME_OUT = 10000L
    }

    /*** 通用的返回参数常量 ***/
    internal object RespKey {
        /*** 返回码的key ***/
        const val KEY_CODE = "code"
        /*** 返回Data参数的key ***/
        const val KEY_DATA = "data"
        /*** 返回信息的key ***/
        const val KEY_MESSAGE = "message"
    }

    /*** Method字段 ***/
    internal object Command {
        /*** 发送通用请求的key ***/
        const val KEY_COMMON_REQUEST = "remoteCommonRes"
        /*** 发送展位配置请求 ***/
        const val KEY_BOOTH_REQUEST = "remoteSpaceConfig"
        /*** 发送资源位请求 ***/
        const val KEY_REMOTE_RESOURCE = "remoteResourceData"
        /*** 提交曝光 ***/
        const val KEY_EXE_EXPOSURE = "exeExposureTrack"
        /*** 提交点击 ***/
        const val KEY_EXE_CLICK = "exeClickTrack"
        /*** 提交非曝光非点击事件 ***/
        const val KEY_EXE_SPECIAL_EVENT = "exeSpecialEventTrack"
        /*** 提交通用事件 ***/
        const val KEY_EXE_COMMON_EVENT = "exeCommonEventTrack"
        /*** 下载或取回应用 ***/
        const val KEY_EXE_SF_DOWN_OR_RECALL_APP = "exeSfDownOrRecallApp"
        /*** 安装应用 ***/
        const val KEY_EXE_SF_DIRECT_INSTALL_APP = "exeSfDirectInstallApp"
        /*** 打开应用权限 ***/
        const val KEY_EXE_SF_OPEN_APP_PERMISSION = "exeSfOpenAppPermission"
        /*** 微信服务 ***/
        const val KEY_EXE_SF_WECHAT_SERVICE = "exeSfWeChatService"
        /*** 场景业务资源 ***/
        const val KEY_REMOTE_SCENE_BIZ_RES = "remoteSceneBizRes"

    }

    /*** 通用请求返回的Code码常量 ***/
    internal object ResultCode {
        /**
         * This is the same value as AppInstallCode.IS_OK and AppPermissionCode.IS_OK. It also
         * equals the literal that HosResponse.isSuccess compares against, so a reply carrying it
         * counts as success there.
         */
        const val REQUEST_SUCCESS = 200
        /**
         * These reply codes share their names with ErrorCode.REQUEST_SPACE_* and line up with them
         * digit by digit: 101, 102 and 103 sit beside 0x211, 0x212 and 0x213, 201 beside 0x221,
         * and 301 beside 0x231. The hundreds digit becomes the middle hex digit and the last digit
         * is kept. Because both objects use the same names, a reference needs the object name to
         * pick the right one.
         */
        const val REQUEST_SPACE_101 = 101
        const val REQUEST_SPACE_102 = 102
        const val REQUEST_SPACE_103 = 103
        const val REQUEST_SPACE_201 = 201
        const val REQUEST_SPACE_301 = 301
        /**
         * 6003 and 6006 lie above every ErrorCode value, the highest being 0x900 (2304). Checked
         * one by one, no ResultCode value equals any ErrorCode value, so a code from either set
         * stays distinguishable when both are held in the same Int.
         */
        const val REQUEST_ERR_CODE = 6003
        const val INNER_ERR_CODE = 6006
        /**
         * Codes 1001 to 1003 pair by name with ErrorCode.INNER_AIDL_METHOD_NOT_EXIST,
         * INNER_AIDL_CHECK_PACKAGE_FAILED and INNER_AIDL_CHECK_PACKAGE_SIGN_FAILED (0x111 to
         * 0x113), and each keeps its final digit.
         */
        const val AIDL_METHOD_NOT_EXIST = 1001
        const val AIDL_CHECK_PACKAGE_FAILED = 1002
        const val AIDL_CHECK_PACKAGE_SIGN_FAILED = 1003
    }

    /**
     * SDK错误码
     */
    object ErrorCode {
        /*** 内部SDK错误 ***/
        internal const val INNER_SDK = 0x100
        /**
         * These run consecutively after INNER_SDK, from 0x101 to 0x104. The later 0x11x, 0x12x and
         * 0x13x groups share this 0x1xx range. The 0x13x codes are declared out of numeric order,
         * with 0x132 before 0x131, but no value repeats.
         */
        internal const val INNER_REQUEST = 0x101
        internal const val INNER_RECALL = 0x102
        internal const val INNER_RESULT_ERR = 0x103
        internal const val SCENE_BIZ_PARAM_INVALID = 0x104

        /*** 内部错误 传入参数无效**/
        internal const val INVALID_REQUEST = 0x200
        /**
         * Every code in this group lies between 0x200 and 0x2FF, under INVALID_REQUEST (0x200).
         */
        internal const val REQUEST_SPACE_101 = 0x211
        internal const val REQUEST_SPACE_102 = 0x212
        internal const val REQUEST_SPACE_103 = 0x213
        internal const val REQUEST_SPACE_201 = 0x221
        internal const val REQUEST_SPACE_301 = 0x231
        /**
         * Extends the 0x2n1 run with n = 4, after 0x211 to 0x231. Unlike the codes before it, it
         * has no ResultCode counterpart of the same name.
         */
        internal const val REQUEST_TIME_OUT = 0x241

        /*** 网络或者服务离线错误  **/
        internal const val NETWORK_ERROR = 0x300
        /*** 资源不存在 */
        internal const val NO_RESOURCE = 0x400
        /*** 资源加载中 */
        internal const val RESOURCE_LOADING = 0x500
        /*** 广告位加载中 */
        internal const val BOOTH_LOADING = 0x501
        /*** 不支持的API */
        internal const val NO_SUPPORT_API = 0x600

        /*** SG未安装 */
        internal const val SG_UNINSTALL = 0x800
        /*** SG已禁用 */
        internal const val SG_DISABLE = 0x900
        /*** SG用户协议未同意 */
        internal const val SG_TERMS_NOT_AGREE = 0x700

        /*** sdk内部异常  */
        // 创建唯一标识码失败
        internal const val CREATE_UUID_FAILED = 0x132
        // 分发执行器异常
        internal const val DISPATCH_EXECUTOR_FAIL = 0x131
        // 请求执行失败
        internal const val CALL_EXECUTE_FAIL = 0x133
        // 数据解析失败
        internal const val DATA_PARSE_FAIL = 0x134

        /*** 服务内部异常 **/
        // 执行该方法时反射检测类存在，但是方法不存在
        internal const val INNER_AIDL_METHOD_NOT_EXIST = 0x111
        // 反射获取AIDL方法时检测包名失败
        internal const val INNER_AIDL_CHECK_PACKAGE_FAILED = 0x112
        // 反射获取AIDL方法时检测包名及签名失败
        internal const val INNER_AIDL_CHECK_PACKAGE_SIGN_FAILED = 0x113
        // 曝光时AIDL请求失败
        internal const val INNER_AIDL_EXPOSURE_FAIL = 0x120
        // 曝光超时失败
        internal const val INNER_EXPOSURE_TIME_OUT = 0x121
    }

    /**
     * 服务商开关类型定义
     */
    object SwitchType {
        /*** 一般服务运营开关 ***/
        const val KEY_RECOMMEND = "recommend_service_v2"
        /*** 个性化 ***/
        const val KEY_PERSONALIZED = "personalized"
    }

    /**
     * 开关状态定义
     */
    enum class Switch(val state: String) {
        /**
         * state holds the lowercase text for each constant. Turning an incoming "on" or "off" back
         * into a constant needs a match on state, because valueOf expects the upper-case names ON
         * and OFF.
         */
        ON("on"), OFF("off")
    }

    /*** 应用状态的常量 ***/
    internal object AppStatus {
        // 无法获取应用状态
        const val OBTAIN_STATUS_FAILED = -1
        // 推广目的不是下载
        const val PROMOTE_PURPOSE_NOT_DOWNLOAD = -2
        // api不支持
        const val API_NOT_SUPPORT = -3
        // api isLoading
        const val API_IS_LOADING = -4
        // 无网络
        const val NOT_HAS_NETWORK = -5
        // 服务异常
        const val SERVICE_ERROR = -6
        // 已安装
        const val INSTALLED = 0
        // 下载中
        const val DOWNLOADING = 1
        // 已暂停
        const val DOWNLOAD_PAUSED = 2
        // 已取消
        const val DOWNLOAD_CANCELLED = 3
        // 下载失败
        const val DOWNLOAD_FAILED = 4
        // 下载完成待安装
        const val DOWNLOAD_SUCCESS = 5
        // 安装中
        const val INSTALLING = 6
        // 安装失败
        const val INSTALL_FAILED = 7
    }

    /*** 动态对话框样式的常量 ***/
    internal object DialogType {
        // 底部对话框样式
        const val TYPE_NORMAL = 0
        // 中间对话框样式
        const val TYPE_SIMPLE = 1
    }

    /*** 应用下载或取回的参数 ***/
    internal object DownloadType {
        // 对外能力类型：支持广告下载
        const val TYPE_SUPPORT_AD_DOWN = 1
        // 对外能力类型：支持运营下载
        const val TYPE_SUPPORT_OP_DOWN = 2
        // 参数类型：下载
        const val TYPE_DOWNLOAD = "1"
        // 参数类型：取回
        const val TYPE_RECALL = "0"
        // 参数类型：未定义
        const val TYPE_UNDEFINED = "-1"
        // 参数类型：应用市场直接下载
        const val TYPE_DOWNLOAD_APP_MARKET = "2"
    }

    /*** 应用安装结果码 ***/
    internal object AppInstallCode {
        // 成功
        const val IS_OK = 200
        // 结果码未定义
        const val RESULT_UNDEFINED = 10000
        // 应用已安装
        const val APP_INSTALLED = 20026
        // 不支持下载
        const val NOT_SUPPORT_DOWNLOAD = 400002
        // 不支持取回
        const val NOT_SUPPORT_RECALL = 400003
        // 版本不支持
        const val VERSION_NOT_SUPPORTED = 400005
        // 推广目的未定义
        const val NOT_DEFINED_PROMOTION_PURPOSE = 400006
        // 未授权协议
        const val NOT_AUTH_AGREEMENT = 400008
        // 应用市场应用，应用市场不支持下载
        const val APP_MARKET_NOT_SUPPORT_DOWNLOAD = 400009
        // 点击事件不拦截
        const val CLICK_EVENT_NOT_INTERCEPT = 400004
        // 微信没有安装
        const val WECHAT_NOT_INSTALLED = 1003
        // json 解析失败
        const val JSON_PARSING_FAILED = 20023
        // 参数不合法
        const val PARAMS_IS_INVALID = 20022
    }

    /*** 校验应用权限码 ***/
    internal object AppPermissionCode {
        // 未定义
        const val IS_UNDEFINED = -1
        // 成功
        const val IS_OK = 200
        // 没有application
        const val IS_DOWN_APP_NULL = -2
        // 不是application
        const val IS_NOT_DOWN_APP = -3
        // 没有permission
        const val IS_PERMISSION_NULL = -4
        // permission没有与applicationId对应的标签
        const val IS_PERMISSION_MATCHING_NULL = -5
        // 打开应用权限失败
        const val IS_OPEN_APP_PERMISSION_FAILED = -6
    }

    /*** Hos分类 ***/
    internal object PkgKey {
        /*** pkg index与pkg转换的key ***/
        // 大脑
        const val KEY_PKG_BRAIN = "com.hihonor.brain"
        // 服务中心
        const val KEY_PKG_SERVICE_CENTER = "com.hihonor.servicecenter"
        // 服务推荐
        const val KEY_PKG_SERVICE_RECOMMEND = "com.hihonor.servicerecommend"
        // 助手
        const val KEY_PKG_ASSISTANT = "com.hihonor.assistant"
        // HiBoard
        const val KEY_PKG_HI_BOARD = "com.hihonor.hiboard"
        // 桌面
        const val KEY_PKG_LAUNCHER = "com.hihonor.android.launcher"
        // 应用市场
        const val KEY_PKG_HONOR_MARKAT = "com.hihonor.appmarket"
    }

    /*** HosAIDL内部方法集合 ***/
    internal object MethodKey {
        // 检测三方应用权限
        const val KEY_CHECK_APP_PERMISSION = "hosCheckAppPermission"
        // 安装三方APP
        const val KEY_INSTALL_APP_METHOD = "hosInstallAppMethod"
    }

    /*** Hos分类 ***/
    internal object PkgIndex {
        /*** pkg index与pkg转换的key ***/
        // 大脑
        const val KEY_PKG_BRAIN = "0"
        // 服务中心
        const val KEY_PKG_SERVICE_CENTER = "2"
        // 服务推荐
        const val KEY_PKG_SERVICE_RECOMMEND = "3"
        // 助手
        const val KEY_PKG_ASSISTANT = "1"
        // HiBoard
        const val KEY_PKG_HI_BOARD = "4"
        // 桌面
        const val KEY_PKG_LAUNCHER = "5"
    }
}
