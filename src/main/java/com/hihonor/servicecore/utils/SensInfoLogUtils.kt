/*
 * Writes a sensitive-operation log entry in two places: a plain debug line through LogUtils and a
 * HiLog.authPrintf record built from module, keyword, process and function names. The first
 * overload takes those values from a SensInfo and parses its domain string into an int. The second
 * overload takes the same values directly. Both return early when DeviceUtils.isLowMagicVersion()
 * is true. The constants are Chinese message texts that callers pass as the format argument.
 */
package com.hihonor.servicecore.utils

import android.annotation.SuppressLint
import com.hihonor.android.app.HiLog
import com.hihonor.android.app.HiLogLabel
import java.text.SimpleDateFormat
import java.util.Date

object SensInfoLogUtils {

    /* 获取手机号 */
    const val GET_PHONE_NUMBER = "获取本机手机号码"

    /* 缺少关键字 日志format */
    const val MISSING_KEYWORDS = "缺少关键字"

    /* 开启移动数据和WLAN开关 日志format */
    const val NETWROK_STATE_CHANGE = "开启移动数据和WLAN开关"

    /* 发送手机号码 日志format */
    const val SEND_PHONE_NUMBER = "发送手机号码"

    /* 打开相机 日志format */
    const val OPEN_CAMERA = "打开相机"

    /* 打开相册 日志format */
    const val OPEN_GALLERY = "打开相册"

    /* 读取应用列表 日志format */
    const val READ_APP_LIST = "读取应用软件列表"

    /**
     * The error handling below covers a domain that cannot be parsed as well as a HiLog that is
     * missing on the device.
     */
    @SuppressLint("SimpleDateFormat")
    fun printSensLog(sensInfo: SensInfo, funName: String,
                     format: String, arg: String = "") {
        if (DeviceUtils.isLowMagicVersion()){
            LogUtils.d("printSensLog low magic version.")
            return
        }
        // A new SimpleDateFormat is built on each call, so no instance is shared between threads.
        val formatTimeStamp = SimpleDateFormat("MM月dd日 HH:mm:ss").format(Date())
        //打印出相同的日志信息
        LogUtils.d("%s <%s>[%s][%s]:[%s] %s...%s",formatTimeStamp,sensInfo.modulename,
            sensInfo.keyword,sensInfo.procname,funName,format,arg)
        // For a domain of "0x1A2B", substring(2) gives "1A2B" and toInt(16) gives 6699. A domain
        // shorter than two characters makes substring throw, which the last catch takes.
        try {
            // domain is a hex string with a two-character prefix
            val domain = sensInfo.domain.substring(HEXADECIMAL_SUBSTRING_SIZE).toInt(HEXADECIMAL)
            // The " %{public}s" suffix adds one placeholder after the caller's format text, and
            // arg fills it.
            HiLog.authPrintf(HiLogLabel(0, domain, sensInfo.tag),
                sensInfo.modulename, sensInfo.keyword,
                sensInfo.procname, funName, format + " %{public}s", arg)
        } catch (noSuchMethodE:NoSuchMethodError) {
            LogUtils.e(noSuchMethodE.message)
        }catch (classNotFoundE:ClassNotFoundException) {
            LogUtils.e(classNotFoundE.message)
        }catch (numberFormat: NumberFormatException) {
            LogUtils.e("sensInfo number transform failed ${numberFormat.message}")
        } catch (e: Exception) {
            LogUtils.e("sensInfo HiLog print failed ${e.message}")
        }
    }

    /**
     * The domain is already an int, so nothing is parsed; only the two linkage errors are caught,
     * so any other exception from authPrintf reaches the caller.
     */
    @SuppressLint("SimpleDateFormat")
    fun printSensLog(domain:Int, tag: String, moduleName: String,
                     keyWord: String, procName: String, funName: String,
                     format: String, arg: String = "") {
        if (DeviceUtils.isLowMagicVersion()) {
            LogUtils.d("printSensLog low magic version.")
            return
        }
        val formatTimeStamp = SimpleDateFormat("MM月dd日 HH:mm:ss").format(Date())
        //打印出相同的日志信息
        LogUtils.d("%s <%s>[%s][%s]:[%s] %s...%s",formatTimeStamp, moduleName,
            keyWord, procName, funName, format, arg)
        try {
            HiLog.authPrintf(HiLogLabel(0, domain, tag), moduleName, keyWord, procName, funName,
                format + " %{public}s", arg)
        } catch (noSuchMethodE:NoSuchMethodError) {
            LogUtils.e(noSuchMethodE.message)
        }catch (classNotFoundE:ClassNotFoundException) {
            LogUtils.e(classNotFoundE.message)
        }
    }

    /**
     * Radix and prefix length used to parse SensInfo.domain in the first overload.
     */
    private const val HEXADECIMAL =16
    private const val HEXADECIMAL_SUBSTRING_SIZE = 2
}
