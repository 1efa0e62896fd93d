/*
 * Serves service-card details to other apps only through call(). query, insert, update, delete and
 * getType return fixed values and keep no data. call checks the agreement and the age group, then
 * fetches one service through ServiceInfoManager.getData, whose callback later stores the items
 * and a result code in this object's fields. A call that starts a fetch normally returns code 1,
 * so the caller gets the stored item only from a later call for the same serviceId. status,
 * serviceInfoList, needRequest and requestedId are shared between call and that callback.
 */
package com.hihonor.servicecardcenter.feature.servicecard.presentation.provider

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import com.hihonor.servicecardcenter.feature.servicecard.data.network.model.GetDetailRequestBean
import com.hihonor.servicecardcenter.feature.servicecard.domain.model.ServiceInfoData
import com.hihonor.servicecardcenter.feature.servicecard.domain.model.desktopmodel.ServiceInfo
import com.hihonor.servicecore.utils.LogUtils
import unnamed.AccountTypeManager
import unnamed.HiboardUtils
import unnamed.RemoteDataCallback
import unnamed.ServiceInfoManager
import unnamed.checkAgreementStatus
import unnamed.toServiceInfo

/**
 * 查询服务卡信息的ContentProvider
 */
class ServiceInfoProvider : ContentProvider() {
    companion object {
        /**
         * Result code for a finished fetch that has data, and the starting value of status; the
         * "serviceinfo" entry is added only under this code.
         */
        const val defaultStatus = 0
    }

    /**
     * The code that call returns as "result". call sets it to 3, 7, 6 or 1, and the callback sets
     * it to 0, 2, 5 or 4. It keeps its last value between calls, so a call for a method other than
     * "getservicedetail" returns the previous code when the agreement check passes.
     */
    private var status = defaultStatus
    /**
     * Refilled on each onSuccess; call only ever returns its first element.
     */
    private val serviceInfoList: MutableList<ServiceInfo> = mutableListOf()
    /**
     * While false, a call for requestedId skips getData and returns what the callback stored. It
     * becomes false when a request starts. It becomes true again on onBusy, on an unrecognised
     * failure, or at the end of any call whose status is not 1.
     */
    private var needRequest = true
    /**
     * The service of the latest request: a call for another service requests again instead of
     * answering with what this one fetched.
     */
    private var requestedId: String? = null

    override fun onCreate(): Boolean {
        // Nothing is set up here; all state lives in field initialisers.
        return true
    }

    override fun query(
        uri: Uri,
        projection: Array<String?>?,
        selection: String?,
        selectionArgs: Array<String?>?,
        sortOrder: String?
    ): Cursor? {
        // No cursor is offered; data is available only through call.
        return null
    }

    override fun getType(uri: Uri): String? {
        return ""
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        // Stores nothing and hands back the given uri unchanged.
        return uri
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        // Reports zero rows removed; the provider holds no table.
        return 0
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?
    ): Int {
        // Reports zero rows changed, like delete.
        return 0
    }

    /*
     * 服务卡组件查询接口
     * @param method 查询类型 "getservicedetail"
     * @param arg 额外参数，可填 null
     * @param extras 含 "serviceId" 的bundle
     * @return 含 "result" 的bundle，成功时还可通过 bundle.getParcelable("serviceinfo") 取得服务信息；
     * serviceId 为空时返回 null
     */
    override fun call(authority: String, method: String, arg: String?, extras: Bundle?): Bundle? {
        LogUtils.d("ServiceInfoProvider: method = $method ")
        val bundle = Bundle()
        // A null extras or a missing "serviceId" key both give null, and the call returns null
        // before status or the request fields change.
        val serviceId = extras?.getString("serviceId")
        LogUtils.i("serviceInfoList.size = ${serviceInfoList.size}")
        // Single-element list, because the request bean takes a list of ids.
        val serviceIdList = ArrayList<String>()
        if (serviceId != null) {
            serviceIdList.add(serviceId)
        } else {
            LogUtils.e("serviceId is null!")
            return null
        }
        LogUtils.d("serviceId = $serviceId")
        // checkAgreementStatus is called once here for the log and again on the next line, so the
        // logged value and the tested value come from separate calls.
        LogUtils.d("querySignStatus() = ${checkAgreementStatus()}")
        // The agreement check comes before the method check, so a failed check gives 3 for any
        // method.
        if (!checkAgreementStatus()) {
            status = 3
        } else if ("getservicedetail" == method) {
            // resolveAgeGroup(true) is evaluated up to twice. A result of 4 gives 7, a result of 1
            // falls through to the else branch and gives 6, and any other result, such as 2, goes
            // on to the fetch.
            if (AccountTypeManager.resolveAgeGroup(true) == 4) {
                status = 7
            } else if (AccountTypeManager.resolveAgeGroup(true) != 1) {
                // Example: the first call for "A" requests and returns 1. A second call for "A"
                // while needRequest is still false skips getData and returns whatever status the
                // callback has set by then. A call for "B" requests again at once, even while "A"
                // is still pending.
                if (needRequest || serviceId != requestedId) {
                    // Set before getData, so the call returns 1 unless a callback has already
                    // changed status by the end of call.
                    status = 1
                    needRequest = false
                    requestedId = serviceId
                    ServiceInfoManager.getData(GetDetailRequestBean(serviceIdList, null, 1, 1),
                        object : RemoteDataCallback {
                            override fun onSuccess(list: List<ServiceInfoData>?) {
                                LogUtils.d("list.size = ${list?.size}")
                                // Changes the card objects in place before they are converted
                                // below. Only cards from "com.hihonor.servicecenter" whose class
                                // is in the express widget package are moved, and only when
                                // hiboard express is supported.
                                list?.forEach { data ->
                                    if (HiboardUtils.isSupportHiboardExpress()) {
                                        // 服务中心的快递卡片改用 hiboard 中对应的组件类
                                        data.cards?.forEach { card ->
                                            if (card.widgetPackage == "com.hihonor.servicecenter") {
                                                if (card.widgetClass?.contains(
                                                        "com.hihonor.servicecardcenter.feature.express.presentation.widget."
                                                    ) == true) {
                                                    card.widgetPackage = "com.hihonor.hiboard"
                                                    // Example: a widgetClass containing
                                                    // "ExpressBiggerAppWidgetProvider" becomes the
                                                    // hiboard ExpressBiggerAppWidgetProvider class. The
                                                    // Normal name is tested first.
                                                    val className = if (card.widgetClass?.contains(
                                                            "ExpressNormalAppWidgetProvider") == true) {
                                                        "com.hihonor.express.presentation.widget.ExpressNormalAppWidgetProvider"
                                                    } else if (card.widgetClass?.contains(
                                                            "ExpressBiggerAppWidgetProvider") == true){
                                                        "com.hihonor.express.presentation.widget.ExpressBiggerAppWidgetProvider"
                                                    } else {
                                                        // Ends this card's lambda with widgetPackage already
                                                        // set to hiboard and widgetClass left as it was.
                                                        return@forEach
                                                    }
                                                    card.widgetClass = className
                                                }
                                            }
                                        }
                                    }
                                }
                                // The previous service's items are dropped first. A null list
                                // therefore leaves the list empty with status 0, and call then
                                // returns 0 without "serviceinfo".
                                serviceInfoList.clear()
                                // map is used only to fill serviceInfoList. fp is the fingerPrint
                                // of the first card whose isAllowUpdate is "1", or null when no
                                // card matches or cards is null.
                                list?.map { data ->
                                    val fp =
                                        data.cards?.firstOrNull { it.isAllowUpdate == "1" }?.fingerPrint
                                    serviceInfoList.add(data.toServiceInfo(fp))
                                }
                                // Set once the list is filled: a poll in between answered 0 with no service info.
                                status = defaultStatus
                                return
                            }

                            override fun onRemoved() {
                                // needRequest stays false, so the next call for this service
                                // returns 2 without a request. Because 2 is not 1, that call
                                // resets needRequest, and the call after it requests again.
                                status = 2
                                return
                            }

                            override fun onFailure(msg: String) {
                                // Only these two exact messages set a code. Any other message
                                // leaves status at 1 and sets needRequest, so the next call
                                // requests again and still reports 1.
                                when (msg) {
                                    "request server failed" -> {
                                        status = 5
                                        return
                                    }

                                    "service removed" -> {
                                        status = 4
                                        return
                                    }

                                    else -> needRequest = true
                                }
                            }

                            override fun onBusy() {
                                // status stays 1; the next call requests again.
                                needRequest = true
                                return
                            }
                        }, true)
                }
            } else {
                // Reached when resolveAgeGroup(true) returned 1.
                status = 6
            }
        }
        // If status is still 1 here and no callback asked for a new request, the next call for the
        // same service skips getData and returns whatever the callback stored in the meantime. A
        // call that ends with any other status lets the following call request again.
        if (status != 1) needRequest = true
        LogUtils.i("requestCode. = $status")
        LogUtils.i("serviceInfoList.size = ${serviceInfoList.size}")
        // Gives the bundle this provider's class loader, so the ServiceInfo Parcelable can be
        // resolved when the bundle is unparcelled.
        bundle.classLoader = this::class.java.classLoader
        bundle.putInt("result", status)
        // Only the first fetched item is returned, and only under code 0. A repeat poll that finds
        // code 0 returns the same stored object again.
        if (serviceInfoList.size > 0 && status == 0) {
            val serviceInfo = serviceInfoList[0]
            if (serviceInfo.cards?.isNotEmpty() == true) {
                // Written into the stored object itself. For example, a first card with
                // previewType 2 gives extras "previewType=2", and each repeat call overwrites it
                // with the same text.
                serviceInfo.extras = "previewType=${serviceInfo.cards?.get(0)?.previewType}"
            }
            LogUtils.i("serviceInfo icon = ${serviceInfo.cards?.firstOrNull()?.preViewUri}")
            bundle.putParcelable("serviceinfo", serviceInfo)
        }
        return bundle
    }
}
