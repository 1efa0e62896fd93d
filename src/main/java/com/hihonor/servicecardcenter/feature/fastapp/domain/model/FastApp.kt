/*
 * Models one service entry read from JSON with Moshi, and launches it. startFastApp first checks
 * whether any of its actions can run. If none can, it shows at most one install toast and reports
 * failure. Otherwise it turns every action into a ClickAction, hands the whole list to
 * ClickManager, and passes the outcome to the callback. Equality and hashing use only serviceId
 * and serviceName.
 */
package com.hihonor.servicecardcenter.feature.fastapp.domain.model

import android.content.Context
import com.hihonor.servicecardcenter.click.ClickAction
import com.hihonor.servicecardcenter.click.ClickManager
import com.hihonor.servicecardcenter.click.landingTrackMap
import com.hihonor.servicecenter.R
import com.hihonor.servicecore.utils.HonorCardUtils
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.ToastUtils
import com.squareup.moshi.JsonClass
import unnamed.AppContext

@JsonClass(generateAdapter = true)
data class FastApp(
    /**
     * Service id
     */
    val serviceId: String,
    /**
     * Service icon url
     */
    val picIconSmallUrl: String?,
    /**
     * Service mark
     */
    val cornerMarkUrl: String?,

    /**
     * Service name
     */
    val serviceName: String?,

    /**
     * Service brand name
     */
    val brandName: String?,
    /**
     * 二级分类id
     */
    val categoryId: String,

    /**
     * 算法traceId
     */
    val algoTraceId: String?,

    /**
     * 算法Id
     */
    val algoId: String?,

    /**
     * 服务的卖点
     */
    val brief: String?,

    val actionlist: List<FastAppAction>?
) : Cloneable {
    /**
     * Object.clone gives a shallow copy, so the clone shares the same actionlist instance.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }

    /**
     * Only serviceName and serviceId are compared, so two entries with the same id and name but a
     * different icon, brief or actionlist are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FastApp) return false
        if (serviceName != other.serviceName) return false
        if (serviceId != other.serviceId) return false
        return true
    }

    /**
     * Hashes exactly the fields equals compares, so equal entries hash alike. For example, with a
     * null serviceName the result is 31*17+0 = 527, then 31*527 plus the serviceId hash.
     */
    override fun hashCode(): Int {
        var result = 17
        result = 31 * result + (serviceName?.hashCode() ?: 0)
        result = 31 * result + serviceId.hashCode()
        return result
    }


    /**
     * 点击快应用卡片响应打开对应的应用
     * [context] 上下文
     * [callback] 启动回调
     * 1. 第一个为是否成功
     * 2. 第二个为目标应用的包名
     * 3. 第三个为点击跳转的map
     */
    fun startFastApp(
        context: Context?,
        callback: (Boolean, String, LinkedHashMap<String, String>) -> Unit
    ) {
        val actionlist = actionlist
        // Returns without calling the callback, so the caller gets no result in this case.
        if (context == null || actionlist == null) {
            return
        }
        // An action of type "2" or "4" counts only if its pkgName is installed; every other type,
        // including a null one, counts at once. A null pkgName is checked as the string "null".
        var actionItem = actionlist.firstOrNull {
            if (it.actionType == "2" || it.actionType == "4") {
                HonorCardUtils.isExistOfApp(AppContext.getContext(), it.pkgName.toString())
            } else {
                true
            }
        }
        if (actionItem == null) {
            var hasToast = false
            for (action in actionlist) {
                // The toast text depends on the type: "2" uses the action's appName; "4" gives a
                // message only for one specific package, and uses this entry's brandName.
                val appName = when (action.actionType) {
                    "2" -> context.getString(R.string.fastapp_toast_install_app, action.appName)
                    "4" -> if (action.pkgName == "com.tencent.mm") {
                        context.getString(R.string.fastapp_toast_install_app, brandName)
                    } else {
                        null
                    }
                    else -> null
                }
                appName?.let {
                    ToastUtils.showMessage(context, it)
                    hasToast = true
                }
                // Stops after the first toast, so at most one message is shown however many
                // actions match.
                if (hasToast) {
                    break
                }
            }
            callback.invoke(false, "", LinkedHashMap())
            return
        }

        // Every action is mapped in its original order, not only the one found above; that match
        // only decided whether to launch.
        val clickList = actionlist.map { action ->
            ClickAction(
                action.actionType,
                action.deepLink,
                action.pkgName,
                sdkAction = action.sdkAction
            )
        }
        val result = ClickManager().quickClick(ArrayList(clickList), context, true)
        // A code of 0 is success and 1 or 2 is failure; any other value calls no callback.
        when (result.isSuccess) {
            0 -> {
                Logger.d("FastApp", "start other send page success")
                // A null packageName is reported as an empty string.
                callback.invoke(true, result.packageName.orEmpty(), result.clickAction.landingTrackMap)
            }
            1, 2 -> {
                Logger.d("FastApp", "start other send page fail")
                callback.invoke(false, result.packageName.orEmpty(), LinkedHashMap())
            }
        }


    }

}
