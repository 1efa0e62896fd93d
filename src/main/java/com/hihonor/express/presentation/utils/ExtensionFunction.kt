/*
 * Extension helpers for the express screens. They turn carrier link beans into an ordered list of
 * DeepLinkInfo entries and pass it to QuickClickHandler.quickClick. They also highlight search
 * matches, split tracking numbers into dash-separated groups, convert dp to pixels, find a view's
 * Activity and parse longs without throwing. Both click entry points use the same guard: a null
 * context or an empty action list returns ClickResult(1) without calling quickClick.
 */
package com.hihonor.express.presentation.utils

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.ContextThemeWrapper
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.hihonor.express.data.network.model.CpLinkBean
import com.hihonor.express.data.network.model.NativeAppBean
import com.hihonor.express.data.network.model.QuickAppBean
import com.hihonor.express.data.network.model.SdkBean
import com.hihonor.express.data.network.model.WebBean
import com.hihonor.express.utils.click.SdkAction
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.MoshiUtils
import java.util.regex.Matcher
import java.util.regex.Pattern
import unnamed.ClickHandler
import unnamed.DeepLinkInfo
import unnamed.QuickClickHandler

/**
 * When parameters is null or empty, or when JSON parsing throws, this returns a default SdkAction
 * with empty strings and type 1, so a parse failure never reaches the caller.
 */
private fun getSdkAction(parameters: String?): SdkAction? {
    return if (parameters.isNullOrEmpty()) {
        SdkAction("", "", "", 1)
    } else {
        try {
            MoshiUtils.fromJson(parameters, SdkAction::class.java)
        } catch (e: Exception) {
            LogUtils.e("log_express->getSdkAction error:$e")
            SdkAction("", "", "", 1)
        }
    }
}

/**
 * 点击进入包裹/物流详情
 *
 * @param context Context
 * @param actionList ArrayList<DeepLinkInfo>?
 * @return ClickResult
 */
fun QuickClickHandler.startPageForActionLink(
    context: Context?,
    actionList: ArrayList<DeepLinkInfo>?
): ClickHandler.ClickResult {
    if (actionList.isNullOrEmpty() || context == null) {
        return ClickHandler.ClickResult(1)
    }
    return quickClick(actionList, context, false, true)
}

/**
 * 点击进入包裹/物流详情
 *
 * @param context Context
 * @param cpLinkList List<CpLinkBean>?
 * @param isCabinetLink Boolean
 * @return ClickResult
 */
fun QuickClickHandler.startPageForDeepLink(
    context: Context?,
    cpLinkList: List<CpLinkBean>?,
    isCabinetLink: Boolean = false
): ClickHandler.ClickResult {
    // The beans are converted before the check, so a list whose beans carry no usable link becomes
    // empty and is rejected just like a null list.
    val actionList = cpLinkList.toActionLinkList(isCabinetLink)
    if (actionList.isNullOrEmpty() || context == null) {
        return ClickHandler.ClickResult(1)
    }
    return quickClick(actionList, context, false, true)
}

/**
 * 处理快递物流
 *
 * @return ArrayList<DeepLinkInfo>?
 */
fun List<CpLinkBean>?.toActionLinkList(isCabinetLink: Boolean = false): ArrayList<DeepLinkInfo>? {
    return if (isNullOrEmpty()) {
        null
    } else {
        ArrayList<DeepLinkInfo>().apply {
            // Each bean can add up to four entries in a fixed order: native app, quick app, web,
            // SDK, tagged "2", "3", "1" and "4". A bean with all four set yields four consecutive
            // entries.
            this@toActionLinkList.forEach { cpLinkBean ->
                val nativeApp: NativeAppBean? = cpLinkBean.nativeApp
                // A native entry is added even when its url is null, whereas quick app and web
                // entries are skipped when they have no url.
                nativeApp?.let {
                    this.add(
                        DeepLinkInfo(
                            "2",
                            it.url,
                            it.pkgName,
                            it.appName
                        )
                    )
                }
                val quickAppBean: QuickAppBean? = cpLinkBean.quickApp
                quickAppBean?.let {
                    val url: String? = it.url
                    url?.let { it1 -> this.add(DeepLinkInfo("3", it1)) }
                }
                val webBean: WebBean? = cpLinkBean.web
                webBean?.let {
                    val url: String? = it.url
                    url?.let { it1 -> this.add(DeepLinkInfo("1", it1)) }
                }
                val sdk: SdkBean? = cpLinkBean.sdk
                sdk?.let {
                    // Parameters arrive URL-encoded and must be decoded before they are parsed as
                    // JSON.
                    val parameters = Uri.decode(it.parameters)
                    LogUtils.d("log_express->parameters : %s", parameters)
                    val sdkAction = getSdkAction(parameters)
                    // Cabinet links override the parsed type with 1, the same type the fallback
                    // action carries.
                    if (isCabinetLink) {
                        sdkAction?.type = 1
                    }
                    LogUtils.d("log_express->sdkAction : %s", sdkAction)
                    this.add(
                        DeepLinkInfo("4", null, it.pkgName, it.appName, sdkAction)
                    )
                }
            }
        }
    }
}

fun String?.toSearchResult(
    context: Context?,
    searchKey: String?,
    @ColorRes colorRes: Int
): SpannableString {
    if (this.isNullOrEmpty()) {
        return SpannableString("")
    }

    val spannableString = SpannableString(this)
    if (searchKey.isNullOrEmpty()) {
        return spannableString
    }
    context?.let {
        // Pattern.quote makes the key match literally, so characters such as "." or "+" are not
        // regex syntax. Matching is case-sensitive, and no spans are added when context is null.
        val pattern: Pattern = Pattern.compile(Pattern.quote(searchKey))
        val matcher: Matcher = pattern.matcher(this)
        // Each non-overlapping occurrence gets its own color span.
        while (matcher.find()) {
            val start: Int = matcher.start()
            val end: Int = matcher.end()
            val colorValue = ContextCompat.getColor(context, colorRes)
            spannableString.setSpan(
                ForegroundColorSpan(colorValue), start, end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
    return spannableString
}

fun dp2px(context: Context, dpValue: Float): Int {
    val scale: Float = context.resources.displayMetrics.density
    // Adding 0.5 before truncating rounds positive values to the nearest pixel: 10dp at density
    // 2.75 gives 27.5 + 0.5 = 28.
    return (dpValue * scale + 0.5f).toInt()
}

/**
 * 按 format 中的分组长度，在每组字符后插入 tail，
 * 例如 format 为 [1, 2] 时，"1234567" 格式化为 "1-23-4567"
 */
fun String?.formatCommonOrder(tail: String?, format: Array<Int>): String {
    val builder = StringBuilder()
    if (!isNullOrEmpty()) {
        // format must hold at least one element, or format[0] throws.
        var groupEnd = format[0]
        var groupIndex = 0
        val groupCount = format.size
        val textLength = this.length
        val length = this.length
        (0 until length).forEach { index ->
            builder.append(this[index])
            // The groupEnd < textLength check stops a separator after the last character, so "123"
            // with [1, 2] becomes "1-23" rather than "1-23-".
            if (index == groupEnd - 1 && groupEnd < textLength) {
                builder.append(tail)
                groupIndex += 1
                // Once format runs out, groupEnd stops advancing, so the rest stays one unbroken
                // group, like "4567" in the example above.
                if (groupIndex in 0..(groupCount - 1)) {
                    groupEnd += format[groupIndex]
                }
            }
        }
    }
    return builder.toString()
}

/**
 * 快递单号按 1、2 位分组，以 "-" 分隔
 */
fun String?.formatExpressOrder(): String {
    return formatCommonOrder("-", arrayOf(1, 2))
}

fun View?.getActivity(): Activity? {
    return getRealContext() as? Activity
}

fun View?.getRealContext(): Context? {
    var context: Context? = this?.context
    // Only one wrapper level is unwrapped, and only when its base is an Activity. Otherwise the
    // view's own context is returned, so getActivity gives null for other wrappers.
    if (context is ContextThemeWrapper) {
        if (context.baseContext is Activity) {
            context = context.baseContext
        }
    }
    return context
}

fun String?.toLongSafely(): Long {
    // Null, non-numeric or out-of-range text all give 0, so a result of 0 cannot be told apart
    // from a real zero.
    return if (this != null) {
        try {
            this.toLong()
        } catch (e: Exception) {
            LogUtils.e("log_express->to long has Exception")
            0L
        }
    } else {
        0L
    }
}
