/*
 * The view model runs an express-parcel search screen. A search key goes to
 * getSearchListAndRefresh, which runs on an IO coroutine. That method loads the bound-phone count
 * if it is still zero, queries tracking records, and posts the mapped ExpressSearchModel list and
 * an empty flag to LiveData on the main thread. The activity must call bindDataAndView so that
 * searchExList changes reach the ExpressSearchAdapter. Item actions (share, delete, tick, detail,
 * pickup, rights link, scan) each report an event through exposureExpressViewClick, which adds the
 * page ids and the sp values stored by setSpInfo.
 */
package com.hihonor.express.presentation.viewmodel

import android.app.Activity
import android.content.Intent
import android.view.ContextThemeWrapper
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.hihonor.servicecenter.R
import com.hihonor.express.data.network.model.toSearchModel
import com.hihonor.express.databinding.ActivityFExpressSearchBinding
import com.hihonor.express.presentation.ui.activity.BaseActivity
import com.hihonor.express.presentation.ui.activity.ExpressDetailActivity
import com.hihonor.express.presentation.ui.activity.ExpressSearchActivity
import com.hihonor.express.presentation.ui.adapter.ExpressSearchAdapter
import com.hihonor.express.presentation.ui.itemmodel.ExpressSearchModel
import com.hihonor.express.presentation.utils.getActivity
import com.hihonor.express.presentation.utils.startPageForDeepLink
import com.hihonor.express.qrcode.CaptureActivity
import com.hihonor.express.utils.AndroidUtil
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.ToastUtils
import com.hihonor.uikit.hwbutton.widget.HwButton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import unnamed.ActionBarHost
import unnamed.AppContext
import unnamed.ApplicationScope
import unnamed.ResultCallback3
import unnamed.DataServiceControl
import com.hihonor.express.presentation.manager.ExpressListManager
import unnamed.ExpressTrackerHolder
import unnamed.ItemActionListener
import unnamed.ActivityLauncher2 as PageNavigator
import unnamed.PhoneManager
import unnamed.QuickClickHandler
import unnamed.ServiceControlManager
import unnamed.TipsPopupHelper
import unnamed.SafeBundle
import unnamed.ExpressUtils
import unnamed.ShareViewCoroutine
import java.util.concurrent.atomic.AtomicInteger

class ExpressSearchViewModel : ViewModel(), ActionBarHost {

    /**
     * Built on first use by the start* methods, which all go through its startPageForDeepLink
     * extension.
     */
    private val deepLinkAction by lazy {
        QuickClickHandler()
    }
    /**
     * Both managers below are obtained with this single control instance.
     */
    private val dataServiceControl: DataServiceControl = ServiceControlManager.provider.getInstance()
    val cardListControl = ExpressListManager.getInstance(dataServiceControl)
    val phoneControl = PhoneManager.getInstance(dataServiceControl)
    /**
     * Observed in bindDataAndView, so every new value replaces the adapter's whole data list.
     */
    val searchExList = MutableLiveData<List<ExpressSearchModel>>()
    private val expressSearchTrackParams = LinkedHashMap<String, String>()
    /**
     * Exposed through isEmpty(). It becomes true after a search that returns no records and also
     * after a search whose query threw.
     */
    private val isEmpty = MutableLiveData<Boolean>()

    // 绑定手机的个数
    val bindPhoneCountAto = AtomicInteger(0)

    /**
     * Both stay empty strings until setSpInfo is called, and they are sent as sp_name and sp_id on
     * every tracking event.
     */
    private var spName = ""
    private var spId = ""

    /**
     * Gives observers a defined false before any search has run.
     */
    init {
        isEmpty.value = false
    }

    // 首次获取绑定手机数量
    private fun getBindPhoneCount() {
        // Zero means either not loaded yet or no bound phones, so in the second case each call
        // queries again.
        if (bindPhoneCountAto.get() == 0) {
            ApplicationScope.instance.launch(Dispatchers.IO) {
                val phoneList = phoneControl.queryBindPhoneList()
                // A null data list counts as zero phones.
                bindPhoneCountAto.set(phoneList.data?.size ?: 0)
            }
        }
    }

    /**
     * Runs the search on IO and reports tracking for empty results. It then publishes the results
     * on the main thread, because LiveData.value may only be set there.
     */
    private fun getSearchListAndRefresh(
        searchKey: String,
        clickArea: String,
        trackFailedToastMsg: String?
    ) {
        ApplicationScope.instance.launch(Dispatchers.IO) {
            val resultList = try {
                // Wraps the phone query and the tracking query together, so a throw from either
                // one is caught below and resultList becomes null.
                coroutineScope {
                    if (bindPhoneCountAto.get() == 0) {
                        val phoneList = phoneControl.queryBindPhoneList()
                        bindPhoneCountAto.set(phoneList.data?.size ?: 0)
                    }
                    cardListControl.queryExpressListByTrackingNo(searchKey, "1", null)
                }
            } catch (e: Exception) {
                // This block runs on IO, so the network-error toast is posted to the main thread.
                MainScope().launch {
                    AndroidUtil.showNetErrToastOrNot()
                }
                null
            }
            // The caller's failure tip is shown whenever it is non-blank, whether or not records
            // came back.
            isShowTrackFailedToast(trackFailedToastMsg)
            val listSize: Int = resultList?.size ?: 0
            // An empty or failed result sends one event with the caller's click_area and
            // result_code "0".
            if (listSize <= 0) {
                val jm = SafeBundle()
                jm.putString("click_area", clickArea)
                jm.putString("result_code", "0")
                exposureExpressViewClick(null, jm)
            }
            MainScope().launch {
                // A null resultList leaves searchExList holding its previous list; only the empty
                // flag changes.
                isEmpty.value = listSize == 0
                resultList?.let { cardLists ->
                    searchExList.value = cardLists.map {
                        it.bindPhoneCount = bindPhoneCountAto.get()
                        val jm = SafeBundle()
                        jm.putString("click_area", "9")
                        jm.putString("result_code", "0")
                        it.cabinetName?.let { value -> jm.putString("fetch_express_info_source", value) }
                        it.vendorName?.let { value -> jm.putString("express_operator", value) }
                        exposureExpressViewClick(null, jm)
                        val model = it.toSearchModel()
                        model.search(searchKey)
                        model
                    }
                }
            }
        }
    }

    private fun toDeleteCardItem(
        view: View,
        model: ExpressSearchModel
    ) {
        LogUtils.d("log_express->click move item")
        // On success the whole list is cleared rather than just the deleted item, and the empty
        // flag is reset to false.
        cardListControl.deleteExpressCardItem(
            model.model,
            object : ResultCallback3<Void?, Boolean> {
                override fun onCallbackResult(response: Void?, isOk: Boolean) {
                    if (!isOk) {
                        AndroidUtil.showNetErrToastOrNot()
                    } else {
                        // 清理ui数据
                        LogUtils.d("log_express->click move item refresh empty")
                        clearDataForUI()
                    }
                }
            }
        )
    }

    private fun toShareCardWithPermission(view: View) {
        // The BaseActivity check runs first. A wrapper is unwrapped one level only, and any other
        // context makes share do nothing.
        when (val context = view.context) {
            is BaseActivity -> {
                ApplicationScope.instance.launch(Dispatchers.IO) {
                    ShareViewCoroutine(view, context).share()
                }
            }
            is ContextThemeWrapper -> {
                val baseContext = context.baseContext
                if (baseContext !is BaseActivity) {
                    return
                }
                ApplicationScope.instance.launch(Dispatchers.IO) {
                    ShareViewCoroutine(view, baseContext).share()
                }
            }
            else -> return
        }
    }

    override fun exposureExpressViewClick(area: String?, jm: SafeBundle?) {
        // The map built from jm is then stamped with this page's fixed ids and the stored sp
        // values.
        val safeMap = ExpressUtils.instance.buildTrackMap(true, jm)
        safeMap["tp_id"] = "SA0"
        safeMap["tp_name"] = "express_query_page"
        safeMap["sp_id"] = spId
        safeMap["sp_name"] = spName
        // When jm is given, area is ignored and click_area has to come from jm itself.
        if (jm == null) {
            safeMap["click_area"] = area ?: ""
        }
        ExpressTrackerHolder.tracker?.trackEvent(
            0,
            "880601108",
            safeMap
        )
    }

    /**
     * 显示分享和删除列表
     */
    fun showSharePopWindow(attachView: View, shareRoot: View, model: ExpressSearchModel) {
        // Focus is cleared before the popup opens, and a failure here is only logged so the popup
        // still shows.
        val activity = attachView.getActivity()
        if (activity is ExpressSearchActivity) {
            try {
                activity.currentFocus?.clearFocus()
                activity.viewDataBinding.relativeSearch.clearFocus()
            } catch (e: Exception) {
                LogUtils.e("log_express->clearSearchViewFocus->e:%s", e.message)
            }
        }
        LogUtils.d("log_express->show share pop window")
        TipsPopupHelper.showRecyclerPopup(
            attachView.context,
            attachView,
            object : ItemActionListener {
                override fun onShareItem() {
                    LogUtils.d("log_express->click share item")
                    // Shares shareRoot, not the view the popup is anchored to.
                    toShareCardWithPermission(shareRoot)
                    val jm = SafeBundle()
                    jm.putString("click_area", "7")
                    jm.putString("express_status", model.getExpressState())
                    exposureExpressViewClick(null, jm)
                }

                override fun onMoveItem() {
                    LogUtils.d("log_express->click move item")
                    toDeleteCardItem(attachView, model)
                    exposureExpressViewClick("8", null)
                }

                fun onItemDismiss() {
                    LogUtils.d("log_express->click dismiss item")
                }
            }
        )
    }

    // 启动快递详情
    fun startExpressDetail(v: View, itemModel: ExpressSearchModel) {
        LogUtils.d("start send express page")
        exposureExpressViewClick("3", null)
        // Code 1 falls back to the in-app detail page keyed by trackingNo, and code 2 shows the
        // install toast. Any other code is ignored.
        val result = deepLinkAction.startPageForDeepLink(v.context, itemModel.getExpressDetailLink())
        when (result.isSuccess) {
            0 -> LogUtils.d("startPageForDeepLink success")
            1 -> {
                val context = v.context
                if (context != null) {
                    val intent = Intent(context, ExpressDetailActivity::class.java)
                    intent.putExtra("trackingNo", itemModel.model.trackingNo)
                    PageNavigator.startWithFrom(context, intent, "", "")
                }
            }
            2 -> {
                LogUtils.d("startPageForDeepLink fail and final is sdk")
                // 提醒用户安装个微
                ToastUtils.showMessage(
                    v.context,
                    v.resources.getString(R.string.express_toast_install_wechat)
                )
            }
        }
    }

    // 启动取件码
    fun startExpressPickupPage(v: View, model: ExpressSearchModel) {
        LogUtils.d("log_express->start express pickup page")
        exposureExpressViewClick("6", null)
        val IDeepLabResult =
            deepLinkAction.startPageForDeepLink(v.context, model.getExpressTakeLink(), true)
        // Only code 2 is handled, and every other result passes silently.
        when (IDeepLabResult.isSuccess) {
            2 -> {
                // 提醒用户安装个微
                ToastUtils.showMessage(
                    v.context,
                    v.resources.getString(R.string.express_toast_install_wechat)
                )
            }
        }
    }

    // 启动权益链接
    fun startExpressRightsLink(v: View, itemModel: ExpressSearchModel) {
        LogUtils.d("start startExpressRightsLink")
        exposureExpressViewClick("5", null)
        val result = deepLinkAction.startPageForDeepLink(v.context, itemModel.getRightsLink(), false)
        when (result.isSuccess) {
            0 -> LogUtils.d("startExpressRightsLink success")
            // Both failure codes toast the user. An empty appName gives the generic service-error
            // text; otherwise appName is formatted into the install message.
            1, 2 -> {
                LogUtils.d("startExpressRightsLink fail")
                // 提醒用户去下载
                val toastMsg = if (result.appName.isNullOrEmpty()) {
                    v.resources.getString(R.string.express_toast_service_error_content)
                } else {
                    String.format(v.resources.getString(R.string.express_toast_install_app), result.appName)
                }
                ToastUtils.showMessage(v.context, toastMsg)
            }
        }
    }

    // 启动扫码
    fun startScanPage(v: View) {
        LogUtils.d("log_express->start scan page")
        val activity = v.getActivity()
        // The soft keyboard is hidden before leaving the page.
        AndroidUtil.hideIme(activity)
        exposureExpressViewClick("1", null)
        val context = v.context
        if (context != null) {
            // These source ids match the tp_id and tp_name sent with this page's events.
            PageNavigator.startPageWithFrom(
                context,
                CaptureActivity::class.java,
                "SA0",
                "express_query_page"
            )
        }
    }

    // 搜索操作入口
    fun toSearchExpressList(
        searchKey: String,
        clickArea: String = "1",
        trackFailedToastMsg: String
    ) {
        LogUtils.d("log_express->to search express list")
        // clickArea, "1" by default, is used only by the empty-result tracking event.
        getSearchListAndRefresh(searchKey, clickArea, trackFailedToastMsg)
    }

    // 标记快递操作入口
    fun toTickExpress(
        button: HwButton,
        model: ExpressSearchModel,
        activity: Activity?
    ) {
        LogUtils.d("log_express->to tick express")
        // The button stays in its waiting state until the callback, which restores it on both
        // success and failure.
        button.setWaitingEnable(true, "")
        cardListControl.toTickRemoteCardAndUpdate(
            model.model,
            object : ResultCallback3<Void?, Boolean> {
                override fun onCallbackResult(response: Void?, isOk: Boolean) {
                    // The result code is -1 on failure and 0 on success, and it is reported in the
                    // click_area "4" event.
                    var resultcodeNumber = -1
                    if (!isOk) {
                        AndroidUtil.showNetErrToastOrNot()
                    } else {
                        resultcodeNumber = 0
                        // 回退当前页面
                        if (toFinishActivity(activity)) {
                            LogUtils.d("log_express->to tick express and finish activity success")
                        }
                    }
                    val jm = SafeBundle()
                    jm.putString("click_area", "4")
                    jm.putString("result_code", resultcodeNumber.toString())
                    model.model.cabinetName?.let { jm.putString("fetch_express_info_source", it) }
                    model.model.vendorName?.let { jm.putString("express_operator", it) }
                    model.model.state?.let { jm.putString("express_status", it) }
                    exposureExpressViewClick(null, jm)
                    button.setWaitingEnable(false, "")
                }
            }
        )
    }

    // 结束当前页面
    private fun toFinishActivity(activity: Activity?): Boolean = activity?.let {
        // Finishes the activity and returns true. A null activity reaches the false.let branch,
        // which logs and returns false.
        it.finish()
        LogUtils.d("log_express->finish activity success")
        true
    } ?: false.let {
        LogUtils.d("log_express->finish activity fail")
        false
    }

    // 绑定数据和视图
    fun bindDataAndView(activity: ExpressSearchActivity) {
        // The observer follows the activity's lifecycle, and each call adds one more observer.
        // Data is copied into a mutable list first, and it is dropped if the adapter is not an
        // ExpressSearchAdapter.
        searchExList.observe(activity) {
            val viewDataBinding = activity.dataBinding as ActivityFExpressSearchBinding
            val adapter = viewDataBinding.rvExpressList.adapter
            if (adapter is ExpressSearchAdapter) {
                val irItemModels = it.toMutableList()
                adapter.bindDataList(irItemModels)
            }
        }
        // Loads the phone count ahead of the first search; the search reloads it if it is still
        // zero.
        getBindPhoneCount()
    }

    fun isEmpty(): MutableLiveData<Boolean> {
        return isEmpty
    }

    /**
     * Restores the screen to its pre-search state: no records and the empty flag off.
     */
    fun setInitView() {
        isEmpty.value = false
        searchExList.value = emptyList()
    }

    // 参数解析设置
    fun setSpInfo(id: String, name: String) {
        // Stored for exposureExpressViewClick, so it must be called before events that need these
        // values.
        spId = id
        spName = name
    }

    // 清空数据和恢复视图
    private fun clearDataForUI() {
        // Uses setValue, so this method must run on the main thread.
        searchExList.value = ArrayList()
        isEmpty.value = false
    }

    // 提示信息非空时弹出提示
    private fun isShowTrackFailedToast(toastTip: String?) {
        // A null or blank tip shows nothing.
        if (toastTip.isNullOrBlank()) return
        MainScope().launch {
            // Shown through the global context on the main thread, since the caller runs on IO.
            ToastUtils.showMessage(AppContext.getGlobalContext(), toastTip, 0)
        }
    }
}
