/*
 * Builds locale tags and language checks from either the app context's resource configuration or
 * the default Locale. Parts are joined with '-'. getLocaleLanguage and getLocaleCountry cut each
 * part to two characters, and getAgreementLanguageCode adds a script part taken from the first
 * configured locale on API 24 and later.
 */
package com.hihonor.servicecore.utils

import android.os.Build
import android.text.TextUtils
import android.view.View

import com.hihonor.servicecore.utils.config.serviceCoreGlobalContext

import java.util.Locale

const val JOINT_UNDERLINE = '-'

const val CHINESE_LANGUAGE = "zh"

const val ARABIC_LANGUAGE = "ar"

const val URDU_LANGUAGE = "ur"

/**
 * 获取完整国际化环境信息，形如 en-US
 */
fun getWholeI18N(): String {
    val resource = serviceCoreGlobalContext.resources?.configuration
    // A missing configuration or locale gives empty parts, so the result can be just "-". Unlike
    // getI18N, nothing is cut to two characters here.
    val wholeI18N = "${resource?.locale?.language ?: ""}$JOINT_UNDERLINE${resource?.locale?.country ?: ""}"
    return wholeI18N
}

fun getLocaleLanguage(locale: Locale?): String {
    var language = locale?.language
    // Keep at most the first two characters
    if (language != null && language.length > 2) {
        // For example "fil" becomes "fi", and a null locale gives "".
        language = language.substring(0, 2)
    }
    return language ?: ""
}

fun getLocaleCountry(locale: Locale?): String {
    var country = locale?.country
    // Keep at most the first two characters
    if (country != null && country.length > 2) {
        country = country.substring(0, 2)
    }
    return country ?: ""
}

fun getCountry(): String {
    return Locale.getDefault().country
}

fun getLanguage(): String {
    return Locale.getDefault().language
}

/**
 * Whether the current system locale is right to left.
 */
fun isRTL(): Boolean {
    return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL
}

fun isZh(): Boolean {
    return CHINESE_LANGUAGE == getLanguage()
}

fun isUrdu(): Boolean {
    return URDU_LANGUAGE == getLanguage()
}

fun isChinese(): Boolean {
    // Unlike isZh, this comparison ignores case.
    return CHINESE_LANGUAGE.equals(Locale.getDefault().language, true)
}

fun isArabic(): Boolean {
    return ARABIC_LANGUAGE == getLanguage()
}

fun getAgreementLanguageCode(): String {
    var locale = serviceCoreGlobalContext.resources?.configuration?.locale
    // Below API 24 (N) there is no locale list, so no script part is added.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
        return "${getLocaleLanguage(locale)}-${getLocaleCountry(locale)}"
    }
    var script = ""
    val locales = serviceCoreGlobalContext.resources?.configuration?.locales
    if (locales != null && !locales.isEmpty()) {
        val firstLocale = locales[0]
        // The first entry of the locale list replaces the single locale, so the language, script
        // and country all come from one locale.
        locale = firstLocale
        firstLocale.let {
            script = firstLocale.script.orEmpty()
        }
    }
    val sb = StringBuilder()
    if (script.isNotEmpty()) {
        sb.append(getLocaleLanguage(locale)).append("-").append(script)
    } else {
        sb.append(getLocaleLanguage(locale))
    }
    // Example: zh, Hans, CN gives "zh-Hans-CN"; with no script, en and US give "en-US".
    return sb.append("-").append(getLocaleCountry(locale)).toString()
}

fun isEn(): Boolean {
    return "en" == getLanguage()
}

fun getI18N(): String {
    var locale = serviceCoreGlobalContext.resources?.configuration?.locale
    return "${getLocaleLanguage(locale)}-${getLocaleCountry(locale)}"
}
