/*
 * Holds the SDK's fixed values as fields of one interface and of nested interfaces that group
 * them, with no methods and no mutable state. Every field is set from a literal, so each is a
 * compile-time constant that the Java compiler copies into the classes that read it; after a value
 * changes, those classes must be recompiled or they keep the old one. The groups are plain int and
 * String fields rather than enums, so nothing stops a value from one group being passed where
 * another group is expected. Several groups reuse field names such as KIND_0 or VALUE_1, so
 * references should name the group.
 */
package com.hihonor.adsdk.base;

/**
 * SDK 常量定义类。
 * <p>
 * 本类定义了广告 SDK 中使用的常量，包括：
 * <ul>
 *     <li>网络 API 路径</li>
 *     <li>广告事件名称</li>
 *     <li>广告类型</li>
 *     <li>状态码</li>
 *     <li>HTTP 头字段</li>
 *     <li>缓存键</li>
 * </ul>
 * <p>
 * 所有常量均为 public static final，可直接通过类名访问。
 *
 */
public interface AdSdkConstants {
    /**
     * Top-level fields are visible unqualified in any class that implements this interface; their
     * lowercase names do not make them mutable, since interface fields are implicitly final.
     */
    String platform = "android";

    /**
     * appId here and SdkInfo.SDK_APP_ID are separate constants holding different strings, so
     * changing one does not change the other.
     */
    String appId = "YOUR_APP_ID";

    String countryCode = "CN";

    /**
     * 广告类型常量。
     */
    interface AdType {
        /**
         * Types run from 1 to 8 with no gap; 0 has no name, so a check for 1 to 8 matches exactly
         * the named types.
         */
        int TYPE_1 = 1;

        int TYPE_2 = 2;

        int TYPE_3 = 3;

        int TYPE_4 = 4;

        int TYPE_5 = 5;

        int TYPE_6 = 6;

        int TYPE_7 = 7;

        int TYPE_8 = 8;
    }

    /**
     * 排序值常量。
     */
    interface Priority {
        /**
         * 无排序值。
         */
        int PRIORITY_NONE = -1;

        /**
         * 第一排序。
         */
        int PRIORITY_1 = 1;

        /**
         * 第二排序。
         */
        int PRIORITY_2 = 2;
    }

    /**
     * 广告请求方式常量。
     */
    interface Mode {
        /**
         * The named modes are 0, 1, 2, 4 and 7; 3, 5 and 6 have no name, so a range check from 0
         * to 7 would also accept unnamed values.
         */
        int MODE_0 = 0;
        int MODE_1 = 1;
        int MODE_2 = 2;
        int MODE_4 = 4;
        int MODE_7 = 7;
    }

    /**
     * 广告方向常量。
     */
    interface Direction {
        /**
         * Direction and Orientation both use 0 and 1, so a bare int cannot show which of the two
         * groups it came from.
         */
        int DIR_0 = 0;

        int DIR_1 = 1;
    }

    interface Orientation {
        int ORIENT_0 = 0;

        int ORIENT_1 = 1;
    }

    /**
     * Visibility（显示模式）
     */
    interface Visibility {
        /**
         * VISIBILITY_NONE is -1 and the named states start at 1, so 0 is not a named visibility.
         */
        int VISIBILITY_NONE = -1;
        int VISIBLE = 1;
        int VISIBILITY_2 = 2;
    }

    /**
     * 事件类型枚举。
     */
    interface EventNames {
        /**
         * 请求广告事件。
         */
        String EVENT_MEDIA_ADS_REQ = "MEDIA-ADS-REQ";

        /**
         * 请求广告失败事件。
         */
        String EVENT_MEDIA_ADS_FAILED = "MEDIA-ADS-FAILED";

        /**
         * 返回缓存的广告事件。
         */
        String EVENT_SDK_RETURN_CACHE_ADS = "SDK-RETRUN-CACHEADS";

        /**
         * 请求广告事件。
         */
        String EVENT_SDK_ADS_REQ = "SDK-ADS-REQ";

        /**
         * 请求广告结果事件。
         */
        String EVENT_ADS_QRY_RESULT = "ADS-QRY-RESULT";

        /**
         * 广告展示失败事件。
         */
        String EVENT_ADUNIT_IMP_FAILED = "ADUNIT-IMP-FAILED";
    }

    /**
     * 响应码枚举。
     */
    interface ResultCode {
        /**
         * 成功响应码。
         */
        int RESULT_SUCCESS = 0;

        /**
         * 错误响应码。
         */
        int RESULT_CUSTOM_ERROR = 1001;
    }

    /**
     * 状态码常量。
     */
    interface StatusCode{
        /**
         * Status codes run from 1 to 12 without gaps; 0 is not among them.
         */
        int STATUS_1 = 1;
        int STATUS_2 = 2;
        int STATUS_3 = 3;
        int STATUS_4 = 4;
        int STATUS_5 = 5;
        int STATUS_6 = 6;
        int STATUS_7 = 7;
        int STATUS_8 = 8;
        int STATUS_9 = 9;
        int STATUS_10 = 10;
        int STATUS_11 = 11;
        int STATUS_12 = 12;
    }


    /**
     * 消息字段键常量。
     */
    interface MessageKeys {
        /**
         * Java string comparison is case-sensitive, so a lookup with deeplink or pkgname would not
         * match entries stored under deepLink or pkgName.
         */
        String KEY_COMMAND = "command";
        String KEY_CODE = "code";
        String KEY_MSG = "msg";
        String KEY_DEEP_LINK = "deepLink";
        String KEY_PKG_NAME = "pkgName";
    }

    /**
     * As in Visibility, -1 marks no alignment and the named values start at 1, leaving 0 unnamed.
     */
    interface Alignment {
        int ALIGN_NONE = -1;
        int ALIGN_START = 1;
        int ALIGN_2 = 2;
    }

    /**
     * HTTP 头字段常量。
     */
    interface HeaderNames {
        /**
         * 应用版本。
         */
        String HEADER_APP_VERSION = "x-app-version";

        /**
         * OAID。
         */
        String HEADER_OAID = "x-oaid";

        /**
         * 荣耀 OAID。
         */
        String HEADER_OAID_HONOR = "x-oaid-honor";

        /**
         * 程序包名。
         */
        String HEADER_PKG_NAME = "x-pkg-name";

        /**
         * Nonce。
         */
        String HEADER_RA_NONCE = "x-ra-nonce";

        /**
         * 时间戳。
         */
        String HEADER_RA_TIMESTAMP = "x-ra-timestamp";

        /**
         * Rid。
         */
        String HEADER_REQUEST_ID = "x-request-id";

        /**
         * 签名类型。
         */
        String HEADER_SIGN_TYPE = "x-sign-type";

        /**
         * SpId。
         */
        String HEADER_SP_ID = "x-sp-id";

        /**
         * Token。
         */
        String HEADER_TOKEN = "x-token";

        /**
         * 访问标记。
         */
        String HEADER_VISIT_MARK = "x-visit-mark";

    }

    /**
     * 存储键常量。
     */
    interface StorageKeys {
        /**
         * 应用安装时间上报记录 Key.
         */
        String KEY_REPORT_INSTALLED_TIME = "report_installed_time";
        /**
         * Sdk Init缓存 Key.
         */
        String KEY_SDK_INIT_INFO = "key_sdk_init_info";
        /**
         * Sdk Init缓存时间 Key.
         */
        String KEY_SDK_INIT_TIME = "key_sdk_init_time";
        /**
         * sec info缓存 Key
         */
        String KEY_SEC_INFO_STR = "key_sec_info_str";
        /**
         * sec info缓存时间 Key.
         */
        String KEY_SEC_INFO_TIME = "key_sec_info_time";
    }


    /**
     * 应用包名
     */
    interface PackageNames {
        /**
         * Android package names, compared as exact case-sensitive strings; a partial or
         * differently cased name will not equal them.
         */
        String PKG_BAIDU_SEARCHBOX = "com.baidu.searchbox";
        String PKG_ALIPAY = "com.eg.android.AlipayGphone";
        String PKG_WECHAT = "com.tencent.mm";
    }

    /**
     * 字符串常量 "1"。
     */
    interface StringOne {
        /**
         * VALUE_ONE holds the same literal as StringIndex.INDEX_1, so the two compare equal with
         * equals().
         */
        String VALUE_ONE = "1";
    }

    /**
     * 后缀 / 文本常量。
     */
    interface SuffixNames {
        /**
         * Both suffixes start with an underscore, so appending one joins it straight to the end of
         * a base string: "key" + SUFFIX_APP gives "key_APP".
         */
        String SUFFIX_APP = "_APP";
        String SUFFIX_ADS = "_ADS";
    }

    /**
     * These strings are fixed literals rather than resources, so changing the wording means
     * editing them here.
     */
    interface DownloadText {
        String TEXT_DOWNLOAD = "下载";
        String TEXT_DOWNLOAD_NOTICE = "下载通知";
    }

    /**
     * API 路径常量。
     */
    interface ApiPaths {
        /**
         * Each path starts with a slash and holds no scheme or host, so callers must join it to a
         * base address. The ads path exists as separate v1 and v2 strings, and the search ads path
         * only as v2.
         */
        String PATH_SDK_INIT = "/api/ad-media/v1/sdk/init";
        String PATH_SDK_ADS = "/api/ad-media/v1/sdk/ads";
        String PATH_SDK_ADS_V2 = "/api/ad-media/v2/sdk/ads";
        String PATH_WORKFLOW = "/api/ad-bizlog/v1/media/workflow";
        String PATH_APP_LIST = "/api/ad-media/v1/sdk/ext/app-list";
        String PATH_SEARCH_ADS = "/api/ad-media/v2/sdk/search/ads";
    }

    /**
     * SDK_TAG and SDK_LOG_TAG hold the same string but are separate constants, so editing one
     * leaves the other unchanged.
     */
    interface SdkInfo {
        /** SDK 标签 */
        String SDK_TAG = "AdPlatformSDK";
        /** SDK 日志标签 */
        String SDK_LOG_TAG = "AdPlatformSDK";
        /** SDK 应用 ID */
        String SDK_APP_ID = "YOUR_SDK_APP_ID";
    }

    /**
     * OnOff and the other 0/1 groups below use 0 and 1 as plain ints, so the compiler accepts a
     * value from one group where another is expected.
     */
    interface OnOff {
        /** 开关：关闭 */
        int OFF_STATE = 0;
        /** 开关：开启 */
        int ON_STATE = 1;
    }

    /**
     * Pair01 and Pair01Alt declare the same names with the same values, so code using either gets
     * 0 for FIRST and 1 for SECOND.
     */
    interface Pair01 {
        /** 数值 0 */
        int FIRST = 0;
        /** 数值 1 */
        int SECOND = 1;
    }

    /**
     * Phase runs from -1 to 5 with no gap: PHASE_NONE is -1 and PHASE_0 through PHASE_5 match
     * their suffixes.
     */
    interface Phase {
        /** 阶段参数：无 */
        int PHASE_NONE = -1;
        /** 阶段参数：数值 0 */
        int PHASE_0 = 0;
        /** 阶段参数：数值 1 */
        int PHASE_1 = 1;
        /** 阶段参数：数值 2 */
        int PHASE_2 = 2;
        /** 阶段参数：数值 3 */
        int PHASE_3 = 3;
        /** 阶段参数：数值 4 */
        int PHASE_4 = 4;
        /** 阶段参数：数值 5 */
        int PHASE_5 = 5;
    }

    /**
     * KEY_TARGET_PKG_NAME is targetPkgName, not MessageKeys.KEY_PKG_NAME's pkgName, so in one
     * string-keyed map the two would be separate entries.
     */
    interface ExtraKeys {
        /** 额外字段键：关键词 */
        String KEY_KEYWORDS = "keywords";
        /** 额外字段键：目标包名 */
        String KEY_TARGET_PKG_NAME = "targetPkgName";
    }

    /**
     * Levels are contiguous from 0 to 4.
     */
    interface Level2 {
        /** 二级参数：数值 0 */
        int LEVEL_0 = 0;
        /** 二级参数：数值 1 */
        int LEVEL_1 = 1;
        /** 二级参数：数值 2 */
        int LEVEL_2 = 2;
        /** 二级参数：数值 3 */
        int LEVEL_3 = 3;
        /** 二级参数：数值 4 */
        int LEVEL_4 = 4;
    }

    interface TriState {
        /** 三态开关：状态 0 */
        int STATE_0 = 0;
        /** 三态开关：状态 1 */
        int STATE_1 = 1;
        /** 三态开关：状态 2 */
        int STATE_2 = 2;
    }

    /**
     * These are Strings, not ints: INDEX_1 is "1" while IntIndex.IDX_1 is 1, and the two never
     * compare equal; convert with Integer.parseInt or String.valueOf to move between them.
     */
    interface StringIndex {
        String INDEX_0 = "0";
        String INDEX_1 = "1";
        String INDEX_2 = "2";
    }

    interface Switch01 {
        /** 开关：零态 */
        int SWITCH_0 = 0;
        /** 开关：壹态 */
        int SWITCH_1 = 1;
    }

    interface Option01 {
        /** 选项 0 */
        int OPTION_0 = 0;
        /** 选项 1 */
        int OPTION_1 = 1;
    }

    interface Toggle01 {
        /** 切换：值 0 */
        int TOGGLE_0 = 0;
        /** 切换：值 1 */
        int TOGGLE_1 = 1;
    }

    /**
     * Index123 starts at 1 while IntIndex starts at 0, so INDEX_1 and IDX_1 name different
     * numbers.
     */
    interface Index123 {
        /** 索引 1 */
        int INDEX_1 = 1;
        /** 索引 2 */
        int INDEX_2 = 2;
        /** 索引 3 */
        int INDEX_3 = 3;
    }

    interface Gender {
        int GENDER_0 = 0;
        int GENDER_1 = 1;
    }

    interface Choice {
        int CHOICE_0 = 0;
        int CHOICE_1 = 1;
        int CHOICE_2 = 2;
    }

    /**
     * Sign covers -1 to 2; a test of value > 0 treats POSITIVE and POSITIVE_2 alike.
     */
    interface Sign {
        /** 负值 */
        int NEGATIVE = -1;
        int ZERO = 0;
        int POSITIVE = 1;
        int POSITIVE_2 = 2;
    }

    /**
     * Kind, Kind012, Kind0to3 and Kind0123 reuse KIND_0 to KIND_2 with equal values, and the last
     * two add KIND_3; each reference must name its group.
     */
    interface Kind {
        int KIND_0 = 0;
        int KIND_1 = 1;
        int KIND_2 = 2;
    }

    /**
     * REASON_NONE is -1, distinct from REASON_0, so 0 is a real reason here rather than an empty
     * one.
     */
    interface Reason {
        /** 原因：无 */
        int REASON_NONE = -1;
        int REASON_0 = 0;
        int REASON_1 = 1;
    }

    /**
     * Trigger follows the same layout as Reason: -1 for none, then 0 and 1.
     */
    interface Trigger {
        /** 触发：无 */
        int TRIGGER_NONE = -1;
        /** 触发：零 */
        int TRIGGER_0 = 0;
        /** 触发：壹 */
        int TRIGGER_1 = 1;
    }

    /**
     * VALUE_1 and VALUE_3 both equal 1, and VALUE_0 and VALUE_2 both equal 0, so == cannot tell
     * them apart and a switch cannot list both names of a pair as case labels.
     */
    interface Pair1010 {
        /** 配对：值 1 */
        int VALUE_1 = 1;
        /** 配对：值 0 */
        int VALUE_0 = 0;
        /** 配对：值 0 */
        int VALUE_2 = 0;
        /** 配对：值 1 */
        int VALUE_3 = 1;
    }

    /**
     * Declared out of numeric order, as 27 to 34, then 1 to 10, 11 to 26 and 35 to 37; together
     * the codes cover 1 to 37 once each with no gap, and 0 is not a return code here.
     */
    interface ReturnCode {
        /** 返回值 27 */
        int CODE_27 = 27;
        /** 返回值 28 */
        int CODE_28 = 28;
        /** 返回值 29 */
        int CODE_29 = 29;
        /** 返回值 30 */
        int CODE_30 = 30;
        /** 返回值 31 */
        int CODE_31 = 31;
        /** 返回值 32 */
        int CODE_32 = 32;
        /** 返回值 33 */
        int CODE_33 = 33;
        /** 返回值 34 */
        int CODE_34 = 34;
        /** 返回值 1 */
        int CODE_1 = 1;
        /** 返回值 2 */
        int CODE_2 = 2;
        /** 返回值 3 */
        int CODE_3 = 3;
        /** 返回值 4 */
        int CODE_4 = 4;
        /** 返回值 5 */
        int CODE_5 = 5;
        /** 返回值 6 */
        int CODE_6 = 6;
        /** 返回值 7 */
        int CODE_7 = 7;
        /** 返回值 8 */
        int CODE_8 = 8;
        /** 返回值 9 */
        int CODE_9 = 9;
        /** 返回值 10 */
        int CODE_10 = 10;
        int CODE_11 = 11;
        int CODE_12 = 12;
        int CODE_13 = 13;
        int CODE_14 = 14;
        int CODE_15 = 15;
        int CODE_16 = 16;
        int CODE_17 = 17;
        int CODE_18 = 18;
        int CODE_19 = 19;
        int CODE_20 = 20;
        int CODE_21 = 21;
        int CODE_22 = 22;
        int CODE_23 = 23;
        int CODE_24 = 24;
        int CODE_25 = 25;
        int CODE_26 = 26;
        int CODE_35 = 35;
        int CODE_36 = 36;
        int CODE_37 = 37;
    }

    /**
     * ERROR_0 to ERROR_9 are contiguous, then the group jumps to 12 and to 108 through 110; 10 and
     * 11 have no name here.
     */
    interface ErrorKind {
        int ERROR_0 = 0;
        int ERROR_1 = 1;
        int ERROR_2 = 2;
        int ERROR_3 = 3;
        int ERROR_4 = 4;
        int ERROR_5 = 5;
        int ERROR_6 = 6;
        int ERROR_7 = 7;
        int ERROR_8 = 8;
        int ERROR_9 = 9;
        /** 错误 12 */
        int ERROR_12 = 12;
        /** 错误 108 */
        int ERROR_108 = 108;
        /** 错误 109 */
        int ERROR_109 = 109;
        /** 错误 110 */
        int ERROR_110 = 110;
    }

    /**
     * Actions run from 1 to 5; 0 is not a named action.
     */
    interface Action {
        /** 动作：数值 1 */
        int ACTION_1 = 1;
        /** 动作：数值 2 */
        int ACTION_2 = 2;
        /** 动作：数值 3 */
        int ACTION_3 = 3;
        /** 动作：数值 4 */
        int ACTION_4 = 4;
        /** 动作：数值 5 */
        int ACTION_5 = 5;
    }

    interface Stage {
        /** 阶段：值 0 */
        int STAGE_0 = 0;
        /** 阶段：值 1 */
        int STAGE_1 = 1;
        /** 阶段：值 2 */
        int STAGE_2 = 2;
        /** 阶段：值 3 */
        int STAGE_3 = 3;
    }

    interface Bool01 {
        /** 布尔：错误 */
        int NO = 0;
        /** 布尔：正确 */
        int YES = 1;
    }

    /**
     * TREND_NONE is -1, apart from TREND_0 and TREND_1.
     */
    interface Trend {
        /** 趋势：无 */
        int TREND_NONE = -1;
        int TREND_0 = 0;
        int TREND_1 = 1;
    }

    /**
     * Values are 4 to 6 and 9 to 15; 7 and 8 have no constant in this group.
     */
    interface Code4to15 {
        /** 代码 4 */
        int CODE_4 = 4;
        /** 代码 5 */
        int CODE_5 = 5;
        /** 代码 6 */
        int CODE_6 = 6;
        /** 代码 9 */
        int CODE_9 = 9;
        /** 代码 10 */
        int CODE_10 = 10;
        /** 代码 11 */
        int CODE_11 = 11;
        /** 代码 12 */
        int CODE_12 = 12;
        /** 代码 13 */
        int CODE_13 = 13;
        /** 代码 14 */
        int CODE_14 = 14;
        /** 代码 15 */
        int CODE_15 = 15;
    }

    /**
     * Values are 0 to 3 and then 103, with nothing between.
     */
    interface Code0to103 {
        /** 代码 0 */
        int CODE_0 = 0;
        /** 代码 1 */
        int CODE_1 = 1;
        /** 代码 2 */
        int CODE_2 = 2;
        /** 代码 3 */
        int CODE_3 = 3;
        /** 值：103 */
        int CODE_103 = 103;
    }

    /**
     * VALUE_3 repeats VALUE_1 as 1 and VALUE_4 repeats VALUE_2 as 2, while VALUE_0 is 0; a switch
     * can hold only one name of each repeated value.
     */
    interface Pair210 {
        /** 配对：值 1 */
        int VALUE_1 = 1;
        /** 配对：值 2 */
        int VALUE_2 = 2;
        /** 配对：值 1 */
        int VALUE_3 = 1;
        /** 配对：值 2 */
        int VALUE_4 = 2;
        int VALUE_0 = 0;
    }

    interface Kind0to3 {
        int KIND_0 = 0;
        int KIND_1 = 1;
        int KIND_2 = 2;
        int KIND_3 = 3;
    }

    /**
     * FLAG_3 equals FLAG_1, both 1, so its suffix does not give its value; FLAG_0 and FLAG_2 match
     * theirs.
     */
    interface Flag1to2 {
        /** 标志：壹 */
        int FLAG_1 = 1;
        /** 标志：零 */
        int FLAG_0 = 0;
        /** 标志：壹 */
        int FLAG_3 = 1;
        /** 标志：贰 */
        int FLAG_2 = 2;
    }

    /**
     * Only 1 and -1 are named, so comparing with ONE or MINUS_ONE leaves 0 and every other number
     * unmatched.
     */
    interface Sentinel {
        /** 值：壹 */
        int ONE = 1;
        /** 值：負 */
        int MINUS_ONE = -1;
    }

    /**
     * Codes 1 to 4, the same numbers as Type1to4 but a separate group.
     */
    interface Code1to4 {
        /** 代码 1 */
        int CODE_1 = 1;
        /** 代码 2 */
        int CODE_2 = 2;
        /** 代码 3 */
        int CODE_3 = 3;
        /** 代码 4 */
        int CODE_4 = 4;
    }

    interface State0to5 {
        int STATE_0 = 0;
        int STATE_1 = 1;
        int STATE_2 = 2;
        int STATE_3 = 3;
        int STATE_4 = 4;
        int STATE_5 = 5;
    }

    interface Kind012 {
        int KIND_0 = 0;
        int KIND_1 = 1;
        int KIND_2 = 2;
    }

    interface Type1to4 {
        int TYPE_1 = 1;
        int TYPE_2 = 2;
        int TYPE_3 = 3;
        int TYPE_4 = 4;
    }

    /**
     * Three ranks, 1 to 3, with no rank 0.
     */
    interface Rank2 {
        int RANK_1 = 1;
        int RANK_2 = 2;
        int RANK_3 = 3;
    }

    /**
     * MODE_A is 0 and MODE_B is 1, then MODE_3 is 3; 2 has no name in this group.
     */
    interface Mode013 {
        /** 模式：值 0 */
        int MODE_A = 0;
        /** 模式：值 1 */
        int MODE_B = 1;
        /** 模式：值 3 */
        int MODE_3 = 3;
    }

    /**
     * Only 0 and 2 are named; there is no STEP_1 here.
     */
    interface Step02 {
        /** 步骤：零态 */
        int STEP_0 = 0;
        /** 步骤：值 2 */
        int STEP_2 = 2;
    }

    /**
     * SEQ_2 repeats SEQ_0 as 0, and after it each suffix runs one ahead of its value: SEQ_3 is 2
     * and SEQ_4 is 3.
     */
    interface Sequence {
        /** 序列：值 0 */
        int SEQ_0 = 0;
        /** 序列：值 1 */
        int SEQ_1 = 1;
        /** 序列：值 0 */
        int SEQ_2 = 0;
        /** 序列：值 2 */
        int SEQ_3 = 2;
        /** 序列：值 3 */
        int SEQ_4 = 3;
    }

    interface Pair01B {
        /** 配对：值 0 */
        int VALUE_0 = 0;
        /** 配对：值 1 */
        int VALUE_1 = 1;
    }

    interface Range04 {
        /** 范围：值 0 */
        int RANGE_0 = 0;
        /** 范围：值 1 */
        int RANGE_1 = 1;
        /** 范围：值 2 */
        int RANGE_2 = 2;
        /** 范围：值 3 */
        int RANGE_3 = 3;
        /** 范围：值 4 */
        int RANGE_4 = 4;
    }

    interface Type123 {
        int TYPE_1 = 1;
        int TYPE_2 = 2;
        int TYPE_3 = 3;
    }

    interface Flag01 {
        /** 标志：零 */
        int FLAG_0 = 0;
        /** 标志：壹 */
        int FLAG_1 = 1;
    }

    interface Bit01 {
        /** 位：零 */
        int BIT_0 = 0;
        /** 位：壹 */
        int BIT_1 = 1;
    }

    interface Pair01Alt {
        /** 配对：值 0 */
        int FIRST = 0;
        /** 配对：值 1 */
        int SECOND = 1;
    }

    /**
     * BoolState, BinaryFlag, ToggleState and SwitchState all put false or off at 0 and true or on
     * at 1, so value == 1 turns any of them into the matching boolean.
     */
    interface BoolState {
        /** 布尔态：错误 */
        int FALSE_FLAG = 0;
        /** 布尔态：正确 */
        int TRUE_FLAG = 1;
    }

    interface BinaryFlag {
        /** 二进制标志：数值 0 */
        int FLAG_OFF = 0;
        /** 二进制标志：数值 1 */
        int FLAG_ON = 1;
    }

    interface ToggleState {
        /** 开关态：零态 */
        int OFF = 0;
        /** 开关态：壹态 */
        int ON = 1;
    }

    interface SwitchState {
        /** 开关：禁用 */
        int DISABLED = 0;
        /** 开关：启用 */
        int ENABLED = 1;
    }

    /**
     * Zero-based int indexes 0 to 2; StringIndex holds the String forms.
     */
    interface IntIndex {
        /** 整数索引：数值 0 */
        int IDX_0 = 0;
        /** 整数索引：数值 1 */
        int IDX_1 = 1;
        /** 整数索引：数值 2 */
        int IDX_2 = 2;
    }

    interface Code0to6 {
        /** 代码 0 */
        int CODE_0 = 0;
        /** 代码 1 */
        int CODE_1 = 1;
        /** 代码 2 */
        int CODE_2 = 2;
        /** 代码 3 */
        int CODE_3 = 3;
        /** 代码 4 */
        int CODE_4 = 4;
        /** 代码 5 */
        int CODE_5 = 5;
        /** 代码 6 */
        int CODE_6 = 6;
    }

    interface Kind0123 {
        int KIND_0 = 0;
        int KIND_1 = 1;
        int KIND_2 = 2;
        int KIND_3 = 3;
    }

    /**
     * Pair12, Pair12B and Pair12C each hold 1 and 2 under their own group names.
     */
    interface Pair12 {
        /** 配对：值 1 */
        int PAIR_1 = 1;
        /** 配对：值 2 */
        int PAIR_2 = 2;
    }

    /**
     * Categories run from 0 to 3.
     */
    interface Category2 {
        /** 分类 0 */
        int CATEGORY_0 = 0;
        /** 分类 1 */
        int CATEGORY_1 = 1;
        /** 分类 2 */
        int CATEGORY_2 = 2;
        /** 分类 3 */
        int CATEGORY_3 = 3;
    }

    /**
     * Bool03 and Bool04 declare the same FALSE_VALUE and TRUE_VALUE with the same numbers, so
     * reading either gives the same result.
     */
    interface Bool03 {
        /** 布尔：错误值 */
        int FALSE_VALUE = 0;
        /** 布尔：正确值 */
        int TRUE_VALUE = 1;
    }

    interface Bool04 {
        /** 布尔：错误值 */
        int FALSE_VALUE = 0;
        /** 布尔：正确值 */
        int TRUE_VALUE = 1;
    }

    interface Pair12B {
        /** 配对：值 1 */
        int VALUE_1 = 1;
        /** 配对：值 2 */
        int VALUE_2 = 2;
    }

    interface Pair12C {
        /** 配对：值 1 */
        int VALUE_1 = 1;
        /** 配对：值 2 */
        int VALUE_2 = 2;
    }

    interface Bool02 {
        /** 布尔：关值 */
        int OFF_VALUE = 0;
        /** 布尔：开值 */
        int ON_VALUE = 1;
    }

    interface Bool05 {
        /** 布尔：值 0 */
        int VALUE_0 = 0;
        /** 布尔：值 1 */
        int VALUE_1 = 1;
    }

    /**
     * Steps run from 0 to 6 and then 9; 7 and 8 have no name here.
     */
    interface Step0to9 {
        /** 步骤 0 */
        int STEP_0 = 0;
        /** 步骤 1 */
        int STEP_1 = 1;
        /** 步骤 2 */
        int STEP_2 = 2;
        /** 步骤 3 */
        int STEP_3 = 3;
        /** 步骤 4 */
        int STEP_4 = 4;
        /** 步骤 5 */
        int STEP_5 = 5;
        /** 步骤 6 */
        int STEP_6 = 6;
        /** 步骤 9 */
        int STEP_9 = 9;
    }
}
