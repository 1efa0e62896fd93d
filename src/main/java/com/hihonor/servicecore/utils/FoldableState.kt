/*
 * Parses the comma-separated system property msc.config.fold_disp once, when the object is first
 * used, into screen dimensions for a foldable device. resolveScreenSize runs first: it needs at
 * least six entries and uses entry 1 to choose between the inward layout (entry 1 is 0) and the
 * outward one. The chosen parser sets isFoldableDevice to true on success, or to false on a
 * NumberFormatException. resolveMaxScreenSize runs only when isFoldableDevice is true, so the two
 * calls must stay in this order.
 */
package com.hihonor.servicecore.utils

import android.text.TextUtils

/**
 *  折叠屏设备屏幕尺寸解析
 *
 */
object FoldableState {
    /**
     * 屏幕尺寸参数下标
     */
    const val MAGIC_NUMBER_0: Int = 0
    /**
     * 屏幕尺寸参数下标
     */
    const val MAGIC_NUMBER_1: Int = 1
    /**
     * 屏幕尺寸参数下标
     */
    const val MAGIC_NUMBER_2: Int = 2
    /**
     * 屏幕尺寸参数下标
     */
    const val MAGIC_NUMBER_3: Int = 3
    /**
     * 屏幕尺寸参数下标
     */
    const val MAGIC_NUMBER_4: Int = 4
    /**
     * 屏幕尺寸参数下标
     */
    const val MAGIC_NUMBER_5: Int = 5
    /**
     * 屏幕尺寸参数下标
     */
    const val MAGIC_NUMBER_6: Int = 6
    /**
     * 屏幕尺寸参数下标
     */
    const val MAGIC_NUMBER_7: Int = 7
    /**
     * 折叠设备固定分辨率长度参数数量
     */
    private const val FOLD_DEVICE_FIX_RESOLUTION: Int = 6
    /**
     * 折叠设备非固定分辨率长度参数数量
     */
    private const val FOLD_DEVICE_NOT_FIX_RESOLUTION: Int = 8
    /**
     * 日志TAG
     */
    private const val TAG = "FoldableState "
    /**
     * 最大分辨率尺寸
     */
    var maxScreenSize: Int = 0
        private set
    /**
     * 副屏宽度
     */
    var screenFoldSubWidth: Int = 0
        private set
    /**
     * 双折叠外折产品机型主屏全屏高度
     */
    var screenFoldFullHeight: Int = 0
        private set
    /**
     * 双折叠外折产品机型主屏全屏高度
     */
    var screenFoldRealFullHeight: Int = 0
        private set
    /**
     * 全屏的宽度
     */
    var screenFoldFullWidth: Int = 0
        private set
    /**
     * 双折叠主屏的边缘宽度
     */
    var screenFoldEdgeWidth: Int = 0
        private set
    /**
     * 双折叠内折外折产品机型主屏媒体高度
     */
    var screenFoldMainHeight: Int = 0
        private set
    /**
     * 双折叠主屏高度-刘海层数不考虑
     */
    var screenFoldMainLogicalHeight: Int = 0
        private set
    /**
     * 双折叠主屏宽度
     */
    var screenFoldMainWidth: Int = 0
        private set
    /**
     * 双折叠主屏宽度-刘海层数不考虑
     */
    var screenFoldMainLogicalWidth: Int = 0
        private set

    /**
     * 折叠部分屏幕的宽度
     */
    var foldingPartScreenWidth: Int = 0
        private set

    /**
     * 设备解析出的逻辑分辨率
     */
    private val HW_FOLD_DISP =
        HonorFrameworkUtils.getSystemProperty("msc.config.fold_disp")
    /**
     * 通知栏状态，在使用逻辑分辨率且没有响应广播的情况下，需要自行探测刘海的开关状态
     * true ：刘海状态默认为开
     * false ：刘海状态开关
     */
    var displayNotchStatus = true
    /**
     * 是否为折叠设备
     */
    var isFoldableDevice: Boolean = false
        /**
         * Set to true only by a successful inward or outward parse; stays false when the property
         * is missing or has fewer than six entries.
         */
        private set

    /**
     * 判断是否为内折产品机型
     */
    fun isInwardDevice(): Boolean {
        // Also true when the property was never parsed, because foldingPartScreenWidth then keeps
        // its default 0.
        return (foldingPartScreenWidth == 0)
    }

    /**
     * Placed after every property initializer, so the values assigned here are not reset to those
     * defaults afterwards.
     */
    init {
        resolveScreenSize()
        resolveMaxScreenSize()
    }

    private fun resolveMaxScreenSize() {
        if (!isFoldableDevice) {
            return
        }
        if (HW_FOLD_DISP.isNullOrEmpty()) {
            return
        }
        // Every entry is compared, and string2Int turns an empty or non-numeric entry into 0; for
        // example, entries 5,0,7,3,2,4 give 7.
        for (size in HW_FOLD_DISP!!.split(",").toTypedArray()) {
            try {
                maxScreenSize = getMaxValue(maxScreenSize, string2Int(size, 0))
            } catch (e: NumberFormatException) {
                LogUtils.w("${TAG} prop size format not valid:$size")
            }
        }
        LogUtils.w("${TAG} max size:$maxScreenSize")
    }

    fun string2Int(str: String): Int {
        return string2Int(str,0)
    }

    fun string2Int(str: String,defaultValue :Int): Int {
        // Empty input returns the default directly; any text that toInt rejects, such as a value
        // with spaces, is logged and also yields the default.
        return if (TextUtils.isEmpty(str)) {
            defaultValue
        } else try {
            str.toInt()
        } catch (e: NumberFormatException) {
            LogUtils.e("string2Int NumberFormatException, str:$str")
            defaultValue
        }
    }

    /**
     * 填充宽折产品机型主屏与副屏尺寸
     */
    private fun resolveInwardDevice(screenSize: Array<String>) {
        // Reads entries 0, 1, 2, 4 and 5 and skips 3; full and real full height end up equal and
        // sub width is 0. Fields assigned before a failing entry keep their parsed values.
        try {
            screenFoldMainHeight = screenSize[MAGIC_NUMBER_0].toInt()
            screenFoldEdgeWidth = screenSize[MAGIC_NUMBER_1].toInt()
            screenFoldMainWidth = screenSize[MAGIC_NUMBER_2].toInt()
            screenFoldFullWidth =  screenSize[MAGIC_NUMBER_4].toInt()
            screenFoldFullHeight = screenSize[MAGIC_NUMBER_5].toInt()
            screenFoldRealFullHeight = screenFoldFullHeight
            screenFoldSubWidth = 0
            // The two logical sizes are read only when there are exactly 8 entries; with 6 or 7
            // entries they stay 0.
            if(screenSize.size == FOLD_DEVICE_NOT_FIX_RESOLUTION){
                screenFoldMainLogicalHeight = screenSize[MAGIC_NUMBER_6].toInt()
                screenFoldMainLogicalWidth = screenSize[MAGIC_NUMBER_7].toInt()
            }
            isFoldableDevice = true
        } catch (e: NumberFormatException) {
            LogUtils.w("${TAG} prop parameter not valid!")
            isFoldableDevice = false
        }
    }

    /**
     * 填充外折产品机型主屏与副屏尺寸
     */
    private fun resolveOutwardDevice(screenSize: Array<String>) {
        try {
            screenFoldEdgeWidth = screenSize[MAGIC_NUMBER_1].toInt()
            screenFoldSubWidth = screenSize[MAGIC_NUMBER_0].toInt()
            screenFoldMainWidth = screenSize[MAGIC_NUMBER_2].toInt()
            // Full width is the sum of the three parts; for example, sub 1000, edge 100 and main
            // 2000 give 3100.
            screenFoldFullWidth = screenFoldMainWidth + screenFoldEdgeWidth + screenFoldSubWidth
            // Entry 3 supplies both full and main height, and entry 5 the real full height; entry
            // 4 and the logical sizes are not read here.
            screenFoldRealFullHeight = screenSize[MAGIC_NUMBER_5].toInt()
            screenFoldFullHeight = screenSize[MAGIC_NUMBER_3].toInt()
            screenFoldMainHeight = screenSize[MAGIC_NUMBER_3].toInt()
            isFoldableDevice = true
        } catch (e: NumberFormatException) {
            LogUtils.w("${TAG} prop parameter not valid!")
            isFoldableDevice = false
        }
    }

    private fun resolveScreenSize() {
        if (HW_FOLD_DISP.isNullOrEmpty()) {
            return
        }
        val screenSize: Array<String> = HW_FOLD_DISP!!.split(",").toTypedArray()

        // This check guarantees that entries 0 to 5 exist, so only entries 6 and 7 need the extra
        // size test later.
        if (screenSize.size < FOLD_DEVICE_FIX_RESOLUTION) {
            return
        }

        try {
            // If entry 1 fails to parse, the width stays 0 and the inward parser runs, which then
            // fails on the same entry and leaves isFoldableDevice false.
            foldingPartScreenWidth = screenSize[1].toInt()
        } catch (e: NumberFormatException) {
            LogUtils.w("$TAG folding part parameter not valid!")
            isFoldableDevice = false
        }
        if (foldingPartScreenWidth == 0) {
            resolveInwardDevice(screenSize)
        } else {
            resolveOutwardDevice(screenSize)
        }
    }
    /**
     * Get the coordinate offset in dual screen mode.
     *
     * @return coordinate offset
     */
    fun getCoordinateOffsetInDoubleScreenMode(): Int {
        // For the outward layout this equals edge plus sub width; for the inward layout it is
        // entry 4 minus entry 2.
        return screenFoldFullWidth - screenFoldMainWidth
    }
    /**
     * 取出两个入参较大的一个参数
     *
     * @param valueFirst  第一个参数
     * @param valueSecond 第二个参数
     * @return 较大的一个参数
     */
    fun getMaxValue(valueFirst: Int, valueSecond: Int): Int {
        return if (valueFirst <= valueSecond) valueSecond else valueFirst
    }

    interface NotchChangeListener {
        /**
         * 刘海状态监听
         */
        fun onNotchSwitchChanged(status: Boolean)
    }

    /**
     * 显示全屏
     */
    const val DISPLAY_FULL_SCREEN: Int = 1

    /**
     * 显示主屏
     */
    const val DISPLAY_MAIN_SCREEN: Int = 2

    /**
     * 显示副屏
     */
    const val DISPLAY_AUXILIARY_SCREEN: Int = 3
    /**
     * 显示协同
     */
    const val DISPLAY_AUXILIARY_COLLABORATE_SCREEN: Int = 4

}
