/*
 * A content provider whose only working entry point is call. Each request first passes
 * checkAndReturn and is then dispatched to CPServiceManager with the caller's package, its version
 * code as a string, the method name and arg. Every outcome, whether success, failed check or
 * thrown error, comes back as a Bundle filled by putResultBundle with a code, message and data.
 * onCreate sets up AppContext, and the table operations return null or -1.
 */
package com.hihonor.hosmananger.provider

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.util.Log
import com.hihonor.hosmananger.provider.model.CPResponse
import com.hihonor.servicecore.utils.AppUtils
import unnamed.AppContext
import unnamed.CPServiceManager
import unnamed.LogUtils4
import com.hihonor.hosmananger.aidl.util.AIDLUtil
import unnamed.HonorWidgetUtils
import unnamed.SignWhitelistHolder
import unnamed.putResultBundle

/**
 * 通用 Provider
 */
open class HosCommonProvider : ContentProvider() {

    /**
     * 供客户端调用
     * @param authority  URI的authority字符串
     * @param method 方法名
     * @param arg 客户端传入参数
     * @param extras 额外参数
     * @return Bundle?
     */
    override fun call(authority: String, method: String, arg: String?, extras: Bundle?): Bundle? {
        LogUtils4.info("hos_manager_HosCommonProvider->call->authority:$authority, method:$method,arg:$arg")
        // A non-null bundle is a rejection that already carries its code and message, so it is
        // returned without dispatching.
        val bundle = checkAndReturn()
        if (bundle != null) {
            return bundle
        }
        // checkAndReturn has already rejected a null or blank caller, so the empty fallback only
        // satisfies the non-null type.
        val packageName = callingPackage ?: ""
        return try {
            val cpResponse: CPResponse<String?> = (CPServiceManager.instanceLazy.value as CPServiceManager).dispatch(
                packageName,
                AppUtils.getVersionCodeByPackageName(packageName).toString(),
                method, arg
            )
            Bundle().apply {
                // The dispatch result's code, message and data are copied as they are into the
                // bundle.
                putResultBundle(this, cpResponse.code, cpResponse.message, cpResponse.data)
            }
        } catch (throwable: Throwable) {
            LogUtils4.debug("hos_manager_" + "HosCommonProvider->call->Throwable is %s", throwable.message)
            LogUtils4.error(throwable)
            // Any Throwable from the lookup, dispatch or packing becomes code 305 with the
            // exception message, so the client gets a bundle instead of the exception.
            Bundle().apply {
                putResultBundle(
                    this,
                    305, "Throwable is ${throwable.message}", null
                )
            }
        }
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        // Table operations carry no data here: delete and update report -1, and insert, getType
        // and query return null.
        return -1
    }

    override fun getType(uri: Uri): String? {
        return null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    override fun onCreate(): Boolean {
        // 初始化全局的上下文
        context?.let {
            // The provider's onCreate runs before it serves calls, so AppContext is initialized
            // with this context before call reads it.
            AppContext.init(it)
            Log.i("hos_manager", "HosCommonProvider initHosContext")
        }
        Log.i("hos_manager", "HosCommonProvider onCreate")
        return true
    }

    override fun query(
        uri: Uri, projection: Array<String>?, selection: String?,
        selectionArgs: Array<String>?, sortOrder: String?
    ): Cursor? {
        return null
    }

    override fun update(
        uri: Uri, values: ContentValues?, selection:
        String?, selectionArgs: Array<String>?
    ): Int {
        return -1
    }

    /**
     * 做各种检查，并在出错时构建Bundle返回
     * @return Bundle?
     */
    private fun checkAndReturn(): Bundle? {
        // The checks run in a fixed order and the first failure returns: privacy agreement 1007,
        // network 1012, blank package 1002, package not in the whitelist 1002, blank signature
        // 1003, signature mismatch 1003. Checks that share a code differ only by message, and null
        // means every check passed.
        if (!HonorWidgetUtils.checkAgreementStatus()) {
            LogUtils4.error("hos_manager_HosCommonProvider->checkAndReturn->privacy is not agree")
            return Bundle().apply {
                putResultBundle(this, 1007, "privacy is not agree", null)
            }
        }
        if (!AppContext.isNetAllowed) {
            LogUtils4.debug("hos_manager_net is not allow")
            return Bundle().apply {
                putResultBundle(this, 1012, "net is not allow", null)
            }
        }
        val packageName = callingPackage
        // 包名为空
        if (packageName.isNullOrBlank()) {
            LogUtils4.error("hos_manager_HosCommonProvider->checkAndReturn->package name is null")
            return Bundle().apply {
                putResultBundle(this, 1002, "package name is null", null)
            }
        }
        // 包名不在白名单中
        if (!SignWhitelistHolder.INSTANCE.getWhitelist().containsKey(packageName)) {
            LogUtils4.error("hos_manager_HosCommonProvider->checkAndReturn->package name is not pass")
            return Bundle().apply {
                putResultBundle(
                    this,
                    1002,
                    "package name is not pass", null
                )
            }
        }
        // 获取签名
        val sign = AIDLUtil.getAppSign(packageName)
        // The signature is fetched only for whitelisted packages, and a blank one is rejected
        // before checkSign compares it against the package.
        if (sign.isNullOrBlank()) {
            LogUtils4.error("hos_manager_HosCommonProvider->checkAndReturn->sign is null")
            return Bundle().apply {
                putResultBundle(this, 1003, "sign is null", null)
            }
        }
        if (!AIDLUtil.checkSign(packageName, sign)) {
            LogUtils4.error("hos_manager_HosCommonProvider->checkAndReturn->sign is not pass")
            return Bundle().apply {
                putResultBundle(this, 1003, "sign is not pass", null)
            }
        }
        return null
    }
}
