/*
 * Turns one app's entry from a map of AppInfo into a nested JSON string with org.json, using key
 * names that match the models' Moshi field names. toAppJson builds the app and service levels,
 * passes each service's country array to setCountryInfo, and that passes each country's root array
 * to setRootInfo.
 */
@file:JvmName("AppInfoKt")

package com.hihonor.servicecore.grs.domain.model

import com.hihonor.servicecore.grs.constant.GrsConstant.GRS_LOG_CONSOLE
import com.hihonor.servicecore.utils.LogUtils

import org.json.JSONArray
import org.json.JSONObject

/**
 * 缓存中json解析需要使用的KEY
 */
const val CACHE_APP_NAME = "appName"
const val CACHE_SERVICE = "service"
const val CACHE_SERVICE_NAME = "serviceName"
const val CACHE_COUNTRY_BEAN = "countryBean"
const val CACHE_COUNTRY = "country"
const val CACHE_ROOT_INFO = "rootInfo"
const val CACHE_SDK_URL = "sdkUrl"
const val CACHE_ROOT = "root"

/**
 * 将指定应用的信息转换为json字符串，找不到应用或出错时返回空字符串
 */
fun toAppJson(appName: String, map: Map<String, AppInfo>): String {
    try {
        val appJsonObject = JSONObject()
        // getOrElse returns from toAppJson itself, so an appName missing from the map gives an
        // empty string before any JSON is built.
        val appInfo = map.getOrElse(appName) { return "" }
        val serviceArray = JSONArray()
        appInfo.service?.forEach {
            val jsonCountryObject = JSONObject()
            val jsonCountryArray = JSONArray()
            if (it.serviceName != null) {
                jsonCountryObject.put(CACHE_COUNTRY_BEAN, jsonCountryArray)
                jsonCountryObject.put(CACHE_SERVICE_NAME, it.serviceName)
                serviceArray.put(jsonCountryObject)
            }
            // Runs even when serviceName is null, and the filled array is then dropped. When the
            // array was attached, filling it now still shows in the output, because the object
            // holds that same array.
            it.setCountryInfo(jsonCountryArray)
        }
        appJsonObject.put(CACHE_APP_NAME, appName)
        appJsonObject.put(CACHE_SERVICE, serviceArray)
        return appJsonObject.toString()
    } catch (e: Exception) {
        LogUtils.e("%s toAppJson exception,message=${e.message}", GRS_LOG_CONSOLE)
    }
    return ""
}

/**
 * 设置国家信息
 */
private fun ServiceInfo.setCountryInfo(jsonCountryArray: JSONArray) {
    this.countryBean?.forEach {
        val jsonRootObject = JSONObject()
        val jsonRootArray = JSONArray()
        if (it.country != null) {
            jsonRootObject.put(CACHE_ROOT_INFO, jsonRootArray)
            jsonRootObject.put(CACHE_COUNTRY, it.country)
            jsonCountryArray.put(jsonRootObject)
        }
        it.setRootInfo(jsonRootArray)
    }
}

/**
 * 设置RootInfo信息
 */
private fun CountryInfo.setRootInfo(jsonRootArray: JSONArray) {
    this.rootInfo?.forEach {
        val jsonSdkUrlObject = JSONObject()
        if (it.root != null) {
            jsonSdkUrlObject.put(CACHE_SDK_URL, it.sdkUrl)
            jsonSdkUrlObject.put(CACHE_ROOT, it.root)
        }
        // Added whether or not root is set, so a RootInfo with a null root becomes {}. With root
        // set but sdkUrl null, org.json's put removes the key and leaves only root.
        jsonRootArray.put(jsonSdkUrlObject)
    }
}
