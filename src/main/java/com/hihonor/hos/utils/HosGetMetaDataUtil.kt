/*
 * Reads one metadata value from the package that HosSdkUtil.resolveServiceInfo reports, not from
 * the calling app. It returns null when no package is resolved, when the package is not installed
 * or when the key is absent.
 */
package com.hihonor.hos.utils

import com.hihonor.servicecore.utils.LogUtils
import android.content.Context
import android.content.pm.PackageManager
import unnamed.HosSdkUtil

/**
 * @desc  : 用于get对应功能-功能key的meta值
 */
object HosGetMetaDataUtil {
    /**获取metaData数据
     * @param context : 上下文
     * @param pkgName : 资源包名
     * @param metaDataKey : metaData 的key
     * **/
    private fun getMetaData(context: Context, pkgName: String, metaDataKey: String): Any? {
        // NameNotFoundException is turned into null. The value keeps whatever type the manifest
        // entry holds, so callers must cast it.
        return try {
            // 获取指定应用的应用信息
            val applicationInfo = context.packageManager.getApplicationInfo(pkgName, PackageManager.GET_META_DATA)
            val metaData = applicationInfo.metaData?.get(metaDataKey)
            LogUtils.d("log_hos_sdk->loadSceneBizResource->getMetaData:%s", metaData)
            metaData
        } catch (e: PackageManager.NameNotFoundException) {
            LogUtils.d("log_hos_sdk->loadSceneBizResource->getMetaData exception:%s,", e.message)
            null
        }
    }

    /**获取对应获取功能metaData
     * @param context : 上下文
     * @param metaDataKey : metaData 的key
     * **/
    fun getSupportBizValue(context: Context, metaDataKey: String): Any? {
        // Only the second component of the resolved info, the package name, is used here.
        val (_, pkgName) = HosSdkUtil.resolveServiceInfo(context)
        if (pkgName.isEmpty()) {
            LogUtils.d("log_hos_sdk->loadSceneBizResource->getSupportBizValue, pkgName is empty")
            return null
        }
        val metaData = getMetaData(context, pkgName, metaDataKey)
        LogUtils.d("log_hos_sdk->loadSceneBizResource->getSupportBizValue: %s, isApiLevel38: %s, pkgName: %s",
            metaData, HosSdkUtil.isApiLevel38(), pkgName)
        return metaData
    }

}
