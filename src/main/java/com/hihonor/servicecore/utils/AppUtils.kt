/*
 * Queries the package manager through the shared global context for details about this app and
 * other packages: version code and name, whether a package is installed with an optional minimum
 * version, its signing digest, and whether a view URI can be resolved. Lookups that find no
 * package are caught and become defaults such as false, 0, an empty string or null. The app's own
 * version code, version name and pid are computed lazily once and then cached. packageInfo itself
 * is fetched again on each read.
 */
package com.hihonor.servicecore.utils

import android.annotation.SuppressLint
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.content.Intent
import com.hihonor.servicecore.utils.config.serviceCoreGlobalContext
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import unnamed.AppSignHelper

object AppUtils {

    /**
     * 获取当前应用的包信息
     */
    val packageInfo: PackageInfo
        get() {
            // Starts as an empty PackageInfo, so a failed lookup returns an object with default
            // fields rather than null.
            var packageInfo = PackageInfo()
            try {
                val pm = serviceCoreGlobalContext.packageManager
                if (pm != null) {
                    packageInfo =
                        pm.getPackageInfo(serviceCoreGlobalContext.packageName, 0)
                }
            } catch (e: PackageManager.NameNotFoundException) {
                LogUtils.e(e)
            }
            return packageInfo
        }

    /**
     * 获取应用版本号
     */
    val APP_VERSION_CODE: Int by lazy {
        // Evaluated once on first access, so a failed lookup leaves the empty PackageInfo's 0
        // cached for the rest of the process.
        packageInfo.versionCode
    }

    /**
     * 获取应用版本名称
     */
    val APP_VERSION_NAME: String by lazy {
        packageInfo.versionName ?: ""
    }

    /**
     * 获取当前Process的pid
     */
    val processPid: Int by lazy {
        android.os.Process.myPid()
    }

    /**
     * 字节数组转十六进制字符串
     */
    private fun byte2HexString(bytes: ByteArray): String {
        val sb = StringBuffer()
        for (b in bytes) {
            // Masking with 0xFF maps a negative byte to 0..255, so -1 becomes ff, not ffffffff. A
            // single digit gets a leading 0, so every byte takes two characters.
            var hex = Integer.toHexString(b.toInt() and 0xFF)
            if (hex.length < 2) {
                sb.append("0")
            }
            sb.append(hex)
        }
        return sb.toString()
    }

    /**
     * 判断指定包名中的app是否安装并比较版本号
     *
     * @param packageName 包名
     * @param minVersion  对比的版本号，可以为空
     * @return
     */
    @SuppressLint("NewApi")
    fun isExistOfPackage(packageName: String?, minVersion: String? = null): Boolean {
        if (packageName.isNullOrEmpty()) {
            return false
        }
        // A non-numeric minVersion falls back to 0 instead of throwing, so any installed version
        // then passes.
        val versionCodeStrInLong: Long = try {
            // 如果外部传入的字符串无法转换成数字，则负责防止崩溃
            minVersion?.toLong() ?: 0
        } catch (e: NumberFormatException) {
            LogUtils.d("$minVersion is not num")
            0
        }
        try {
            val packageInfo = serviceCoreGlobalContext
                .packageManager
                .getPackageInfo(packageName, 0)
            // A null or blank minVersion only checks that the package exists. For example,
            // minVersion "12" returns true for installed code 15 and false for 11.
            return if (minVersion.isNullOrBlank()) {
                true
            } else {
                // API 28 and later expose the full long version code; older releases only have the
                // int field.
                val installedVersion = if (Build.VERSION.SDK_INT >= 28) {
                    packageInfo.longVersionCode
                } else {
                    packageInfo.versionCode.toLong()
                }
                installedVersion >= versionCodeStrInLong
            }
        } catch (e: PackageManager.NameNotFoundException) {
            return false
        }
    }

    /**
     * 获取指定包名的签名信息
     *
     * @param pkgName App包名
     * @return 签名 sha256
     */
    fun getSign(pkgName: String?): String? {
        // Stays null if the package manager or the name is null, the package is not found, or the
        // digest algorithm is unavailable.
        var signStr: String? = null
        val pm = serviceCoreGlobalContext?.packageManager
        if (pm != null && pkgName != null) {
            try {
                val packageInfo = pm.getPackageInfo(
                    pkgName,
                    PackageManager.GET_SIGNATURES
                )
                // Only the first signature is hashed; byte2HexString turns the digest into
                // lower-case hex.
                val sig = packageInfo.signatures[0]
                val md = MessageDigest.getInstance("SHA256")
                val digestByte = md.digest(sig.toByteArray())
                signStr = byte2HexString(digestByte)
            } catch (e: PackageManager.NameNotFoundException) {
                LogUtils.d("getSign :name not found")
            } catch (e: NoSuchAlgorithmException) {
                LogUtils.d("getSign :NoSuchAlgorithmException")
            }
        }
        return signStr
    }

    fun getAppSignUpperCase(pkgName: String?): String? {
        // A null or blank name returns null before AppSignHelper is consulted.
        if (pkgName.isNullOrBlank()) {
            return null
        }
        return AppSignHelper.getSignUpperCase(serviceCoreGlobalContext, pkgName)
    }

    /**
     * 是否安装了指定的App
     *
     * @param packageName 指定的包名
     * @return 是否安装 true：已安装 false：未安装
     */
    fun isAppInstalled(packageName: String?): Boolean {
        // Passes no minimum version, so it reports presence only.
        return isExistOfPackage(packageName)
    }

    /**
     * 根据包名获取内部版本号
     */
    fun getVersionCode(packageName: String): Long = getVersionCodeByPackageName(packageName)

    /**
     * 根据包名获取内部版本号
     */
    fun getVersionCodeByPackageName(packageName: String): Long {
        val pm = serviceCoreGlobalContext.packageManager
        var packageInfo: PackageInfo
        // A package that is not installed yields 0.
        var ver = 0L
        try {
            packageInfo = pm.getPackageInfo(packageName, 0)
            ver = if (Build.VERSION.SDK_INT >= 28) {
                packageInfo.longVersionCode
            } else {
                packageInfo.versionCode.toLong()
            }
        } catch (e: PackageManager.NameNotFoundException) {
            LogUtils.e("getVersionCodeByPackageName NameNotFoundException")
        }
        return ver
    }

    /**
     * 根据包名获取版本名称
     */
    fun getVersionNameByPackageName(packageName: String): String {
        val pm = serviceCoreGlobalContext.packageManager
        var packageInfo: PackageInfo
        // A package that is not installed, or a missing versionName, yields an empty result.
        var ver = ""
        try {
            packageInfo = pm.getPackageInfo(packageName, 0)
            ver = packageInfo.versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            LogUtils.e("getVersionNameByPackageName NameNotFoundException")
        }
        return ver
    }

    /**
     * 判断是否能处理跳转
     *
     * @param uri     跳转链接
     * @param pkgName 应用包名
     * @return true 本地可以处理
     */
    fun isUriHasResolve(uri: String, pkgName: String? = null): Boolean {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
        // With a package set, the check asks whether that app can open the URI; without one, any
        // installed app counts.
        if (!pkgName.isNullOrEmpty()) {
            intent.setPackage(pkgName)
        }
        // MATCH_DEFAULT_ONLY keeps only activities that declare the DEFAULT category, the ones an
        // implicit start can pick from.
        val list = serviceCoreGlobalContext.packageManager.queryIntentActivities(
            intent, PackageManager.MATCH_DEFAULT_ONLY
        )
        return list.isNotEmpty()
    }
}
