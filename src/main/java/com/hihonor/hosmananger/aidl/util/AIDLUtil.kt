/*
 * Helpers for AIDL request handling, plus one in-memory map of media version codes keyed by
 * package name. checkSign compares a caller-supplied signature against the fixed Constants map.
 * getAppSign separately hashes an installed package's signature read from the package manager.
 * needZip builds on dataSizeToKB to size string payloads.
 */
package com.hihonor.hosmananger.aidl.util

import android.content.pm.PackageManager
import android.text.TextUtils
import android.util.Log
import com.hihonor.hosmananger.aidl.constants.Constants
import com.hihonor.hosmananger.aidl.model.CallResult
import com.hihonor.hosmananger.aidl.model.RequestCommand
import com.hihonor.servicecore.utils.LogUtils
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import org.json.JSONException
import org.json.JSONObject
import unnamed.AppContext as ApplicationHolder
import com.hihonor.servicecore.grs.utils.GrsUtils
import unnamed.HexUtils
import unnamed.SecureLog
import unnamed.ReporterHolder

object AIDLUtil {

    // <pkgName, mediaVersionCode>
    private val MEDIA_VERSION_CODE_MAP: HashMap<String, String> by lazy {
        HashMap<String, String>()
    }

    fun setMediaVersionCode(pkgName: String, versionCode: String) {
        MEDIA_VERSION_CODE_MAP[pkgName] = versionCode
    }

    /**
     * An unknown package yields an empty string, so callers cannot tell a missing entry from one
     * stored as empty.
     */
    fun getMediaVersionCode(pkgName: String) = MEDIA_VERSION_CODE_MAP[pkgName] ?: ""

    fun removeMediaVersionCode(pkgName: String) {
        MEDIA_VERSION_CODE_MAP.remove(pkgName)
    }

    /**
     * 返回RemoteCallBack错误信息
     *
     * @param errorCode 错误码
     * @param requestCommand 请求命令
     */
    fun callbackError(errorCode: Int, requestCommand: RequestCommand, requestPkgName: String) {
        LogUtils.i("callbackError errorCode : $errorCode")
        // Without a remote callback there is nobody to notify, so the error is only logged.
        if (requestCommand.remoteResultCallback == null) {
            LogUtils.i("callback is null")
            return
        }
        val cmdCode = requestCommand.cmdCode
        val safeCmdCode = cmdCode ?: ""
        // The failure result is built from the given error code, a null and the text "failed". A
        // null command code is sent as an empty string.
        requestCommand.onRemoteResult(
            safeCmdCode,
            CallResult(errorCode, null, "failed"),
            requestPkgName
        )
    }

    /**
     * 校验签名
     *
     * @param pkgName 包名
     * @param callerSign 调用者签名
     * @return true：包名与签名匹配，false：包名与签名不匹配
     */
    fun checkSign(pkgName: String?, callerSign: String?): Boolean {
        if (pkgName == null || pkgName.isBlank()) {
            return false
        }
        if (callerSign == null || callerSign.isBlank()) {
            return false
        }
        // The map value may hold several accepted signatures joined by "|". An unknown package
        // gives null and so false. Example: value "A|B" accepts "B" but not "b" or "A|B", because
        // contains needs an exact element match.
        val appSignStr = Constants.APP_SIGN_AND_PKG_MAP[pkgName]
        val appSigns = appSignStr?.split("|")
        if (appSigns.isNullOrEmpty()) {
            return false
        }
        LogUtils.d("callerSign : $callerSign")
        return appSigns.contains(callerSign)
    }

    /**
     * Returns null for a null or blank name. Returns an empty string when no signature bytes were
     * read or SHA-256 is unavailable. Otherwise returns the hex form of the SHA-256 digest of the
     * package's first signature.
     */
    fun getAppSign(pkgName: String?): String? {
        if (pkgName == null || pkgName.isBlank()) {
            return null
        }
        var bytes: ByteArray? = null
        val context = ApplicationHolder.getContext()
        if (!TextUtils.isEmpty(pkgName)) {
            try {
                val packageManager = context.packageManager
                @Suppress("DEPRECATION")
                val packageInfo =
                    packageManager?.getPackageInfo(pkgName, PackageManager.GET_SIGNATURES)
                if (packageInfo != null) {
                    // Only the first signature is hashed. A null signatures array throws here and
                    // is caught below, leaving bytes null, which later becomes an empty array and
                    // an empty result.
                    bytes = packageInfo.signatures!![0].toByteArray()
                }
            } catch (e: PackageManager.NameNotFoundException) {
                val exceptionStr = "PackageManager.NameNotFoundException : ${e.message}"
                if (!TextUtils.isEmpty(exceptionStr)) {
                    Log.e("HiPkgSignManager", SecureLog.mask(exceptionStr, true))
                }
            } catch (e: Exception) {
                val exceptionStr = "Exception : ${e.message}"
                if (!TextUtils.isEmpty(exceptionStr)) {
                    Log.e("HiPkgSignManager", SecureLog.mask(exceptionStr, true))
                }
            }
            if (bytes == null) {
                bytes = ByteArray(0)
            }
        } else {
            Log.e("HiPkgSignManager", "packageName is null or context is null")
            bytes = ByteArray(0)
        }
        if (bytes != null && bytes.size > 0) {
            try {
                val digest = MessageDigest.getInstance("SHA-256")
                return HexUtils.byteArray2HexStr(digest.digest(bytes))
            } catch (e: NoSuchAlgorithmException) {
                val exceptionStr = "NoSuchAlgorithmException" + e.message
                Log.e("HiPkgSignManager", exceptionStr)
            }
        }
        return ""
    }

    /**
     * Counts UTF-8 bytes, not characters, and floors the division: 1023 bytes gives 0, 2048 gives
     * 2, and a three-byte character counts three times.
     */
    fun dataSizeToKB(params: String?): Int {
        return if (params != null) {
            val p = params.toByteArray(Charsets.UTF_8)
            p.size / 1024
        } else {
            0
        }
    }

    internal fun needZip(params: String?): Boolean {
        val kbSize = dataSizeToKB(params)
        // Strictly above 800 after flooring, so the payload must reach 801 * 1024 = 820224 UTF-8
        // bytes before this returns true.
        return kbSize > 800
    }

    /**
     * Only reports the size and command code as an event for the calling package; the data itself
     * is neither trimmed nor rejected here.
     */
    fun dealWithTooLargeData(requestPkgName: String, cmdCode: String, dataSize: Int) {
        //埋点上报IPC数据超出限制的情况
        ReporterHolder.reportEvent(
            requestPkgName, "IPCDataOverflow", "dataSize=${dataSize},cmdCode=$cmdCode"
        )
    }

    @Throws(JSONException::class)
    fun getWhiteList(): JSONObject {
        val jsonStr = GrsUtils.readJsonData(ApplicationHolder.getContext(), "sign_whitelist.json")
        // Throws JSONException when the file content is not a JSON object.
        return JSONObject(jsonStr)
    }
}
