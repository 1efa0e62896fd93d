/*
 * Serves ContentProvider.call only to packages listed in SwitchStatusHolder.store. It hashes the
 * caller's first signing certificate with SHA-256 as lowercase hex and compares it, ignoring case,
 * with the stored value. An unknown package or a mismatch gives result 8 and nothing else. After
 * those checks, getRecommendSwitch runs privacy and age-group checks that return 3, 7 or 6. On
 * success it returns 9 with the switch state and records a setting status. querySignStatus returns
 * the agreement state with result 0 and passes it to HonorWidgetUtils.setTmsStatus. The query,
 * insert, delete, update and getType overrides do nothing.
 */
package com.hihonor.servicecardcenter.feature.person.presentation.provider

import android.content.ContentProvider
import android.content.ContentValues
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.database.Cursor
import android.net.Uri
import android.os.Bundle

import com.hihonor.servicecore.utils.LogUtils

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

import unnamed.AccountTypeManager
import unnamed.AppContext
import unnamed.HonorWidgetUtils
import unnamed.RecommendSwitchManager
import unnamed.SwitchStatusHolder

class SwitchStatusProvider : ContentProvider() {
    override fun onCreate(): Boolean {
        return true
    }

    override fun query(
        p0: Uri,
        projection: Array<String>?,
        selection: String?,
        selectionArgs: Array<String>?,
        sortOrder: String?
    ): Cursor? {
        return null
    }

    override fun getType(p0: Uri): String? {
        return null
    }

    override fun insert(p0: Uri, values: ContentValues?): Uri? {
        return null
    }

    override fun delete(p0: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        return 0
    }

    override fun update(
        p0: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<String>?
    ): Int {
        return 0
    }

    override fun call(authority: String, method: String, extra: String?, extras: Bundle?): Bundle? {
        LogUtils.d("SwitchStatusProvider : method = $method")
        val res = Bundle()
        // The package check comes before any method handling, so an unlisted caller never learns a
        // switch or agreement state.
        if (!SwitchStatusHolder.store.value.containsKey(callingPackage)) {
            LogUtils.i("$TAG calling package name error")
            res.putInt("result", 8)
            return res
        }
        val sharedSignature = SwitchStatusHolder.store.value[callingPackage]
        val calledSettingsSignature = getSign(this.callingPackage)
        // Ignoring case lets a stored digest in upper or lower case match the lowercase output of
        // bytesToHex.
        if (!sharedSignature.equals(calledSettingsSignature, ignoreCase = true)) {
            LogUtils.i("$TAG calling package sign error")
            res.putInt("result", 8)
            return res
        }
        if ("getRecommendSwitch" == method) {
            if (!HonorWidgetUtils.checkAgreementStatus()) {
                // 未签约服务协议（隐私政策）
                LogUtils.i("$TAG calling , no sign privacy")
                res.putInt(
                    "result",
                    3
                )
                res.putBoolean("switch_state", false)
                return res
            } else if (AccountTypeManager.resolveAgeGroup(true) == 4) {
                LogUtils.i("$TAG calling , INVALID_ACCOUNT_AREA")
                res.putInt("result", 7)
                res.putBoolean("switch_state", false)
                return res
            } else if ((AccountTypeManager.resolveAgeGroup(true) == 1) or (AccountTypeManager.resolveAgeGroup(
                    true
                ) == 2)
            ) {
                LogUtils.i("$TAG calling , CHILD_MODE")
                res.putInt("result", 6)
                res.putBoolean("switch_state", false)
            } else {
                // Setting status is encoded as 1 for on, 0 for off and 2 for unknown. It is
                // written under "servicecenter.recommend.status" on every request that passes the
                // checks.
                var settingStatus = 1
                res.putInt(
                    "result",
                    9
                )
                val recommendSwitchManager = RecommendSwitchManager.getInstance()
                val switchState = recommendSwitchManager.isRecommendEnabled()
                LogUtils.i("$TAG calling , SWITCH_STATUS_REQUEST_SUCCESS, switchState = $switchState")
                // A null switch state is sent to the caller as false, but the stored status (2)
                // keeps it apart from a real off.
                when (switchState) {
                    true -> {
                        res.putBoolean("switch_state", true)
                    }
                    false -> {
                        res.putBoolean("switch_state", false)
                        settingStatus = 0
                    }
                    null -> {
                        res.putBoolean("switch_state", false)
                        settingStatus = 2
                    }
                }
                recommendSwitchManager
                    .updateSettingStatus("servicecenter.recommend.status", settingStatus)
            }
        } else if ("querySignStatus" == method) {
            // Result 0 here only means the query ran; the agreement itself is carried in
            // sign_state.
            val agreementStatus = HonorWidgetUtils.checkAgreementStatus()
            res.putInt("result", 0)
            res.putBoolean("sign_state", agreementStatus)
            HonorWidgetUtils.setTmsStatus(agreementStatus)
        }
        // Any other method name that passed the package checks gets an empty bundle with no result
        // key.
        return res
    }

    /**
     * Returns null when the package name or package manager is null, the package is not found, or
     * SHA256 is not available.
     */
    fun getSign(packageName: String?): String? {
        var sign: String? = null
        val instance = AppContext.getContext()
        val packageManager = instance.packageManager
        var packageInfo: PackageInfo? = null
        if (packageManager != null && packageName != null) {
            try {
                packageInfo =
                    packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
                val signatures = packageInfo.signatures
                // Only the first signature is hashed, so the stored digest must belong to that
                // certificate.
                val signature: Signature = signatures[0]
                val messageDigest = MessageDigest.getInstance("SHA256")
                val digest = messageDigest.digest(signature.toByteArray())
                sign = bytesToHex(digest)
            } catch (e: PackageManager.NameNotFoundException) {
                LogUtils.d("getSign :" + "name not found")
            } catch (e: NoSuchAlgorithmException) {
                LogUtils.d("getSign :" + "NoSuchAlgorithmException")
            }
        }
        return sign
    }

    /**
     * Writes two lowercase hex characters per byte, so a 32-byte SHA-256 digest becomes 64
     * characters.
     */
    private fun bytesToHex(bs: ByteArray): String {
        val stringBuffer = StringBuffer()
        for (b in bs) {
            // Masking with 255 turns a signed byte into 0..255; for example, byte -1 becomes 255,
            // which is written as "ff".
            val i = b.toInt() and 255
            // Values below 16 give a single hex digit, so a leading zero keeps two characters per
            // byte; for example, 10 becomes "0a".
            if (i < 16) {
                stringBuffer.append("0")
            }
            stringBuffer.append(Integer.toHexString(i))
        }
        return stringBuffer.toString()
    }

    companion object {
        private const val TAG = "SwitchStatusProvider"
    }
}
