/*
 * Backs the express search screen by running a search on an IO coroutine, wrapping each hit in a
 * card model published through searchExList, and setting isEmpty for the empty state. The card
 * actions that views call are scan, share, delete, tick, and opening detail, rights or pickup
 * links, and each reports a click event through exposureViewClick. exposureViewClick refills the
 * shared eventMap, adds tp and sp fields, and hands it to the tracker. The bound-phone count is
 * cached in an AtomicInteger, fetched while it is still zero and stamped on every result item.
 * bindDataAndView must be called with the activity before results can reach its adapter, and
 * LiveData is written on the main thread through MainScope.
 */
package com.hihonor.servicecardcenter.feature.express.presentation.viewmodel

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import com.hihonor.express.presentation.utils.getActivity
import com.hihonor.servicecardcenter.feature.express.presentation.utils.startPageForDeepLink
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.hihonor.servicecardcenter.base.presentation.click.ClickManager
import com.hihonor.servicecardcenter.contract.exposure.ExposureInterface
import com.hihonor.servicecardcenter.contract.exposure.ExposureSpSettingInterface
import com.hihonor.servicecardcenter.contract.tracker.ITrackerManager
import com.hihonor.servicecardcenter.feature.express.domain.model.ExpressSearchTrackParams
import com.hihonor.servicecardcenter.feature.express.presentation.ui.activity.ExpressDetailActivity
import com.hihonor.servicecardcenter.feature.express.presentation.ui.activity.ExpressSearchActivity
import com.hihonor.servicecardcenter.feature.qrcode.CaptureActivity
import com.hihonor.servicecardcenter.permission.PermissionActivity
import com.hihonor.servicecenter.feature_express.R
import com.hihonor.uikit.hwbutton.widget.HwButton
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.instance
import unnamed.AppContext
import unnamed.BaseActivity
import unnamed.ExpressCardModel
import unnamed.ExpressSearchAdapter
import unnamed.ExpressSearchListBinding
import unnamed.ExpressStatusHelper
import com.hihonor.servicecardcenter.feature.express.presentation.api.ICardListControl
import unnamed.IPhoneControl
import com.hihonor.servicecore.utils.LogUtils
import unnamed.PermissionCallback
import unnamed.PermissionItem
import unnamed.PermissionManager
import unnamed.ResultCallback
import unnamed.ShareCardUtil
import unnamed.SharePopCallback
import unnamed.SharePopWindowHelper
import com.hihonor.servicecore.utils.ToastUtils as ToastHelper
import unnamed.el

/**
 * Besides the ViewModel role it implements the exposure interfaces, so spId and spName set through
 * setSpInfo travel with every tracked event.
 */
class ExpressSearchViewModel : ViewModel(), DIAware, ExposureSpSettingInterface,
    ExposureInterface {
    /**
     * The DI container comes from AppContext.get() cast to DIAware. It is resolved on first use by
     * any instance() delegate below, so that cast must hold before any control or tracker is
     * touched.
     */
    override val di: DI by lazy {
        (AppContext.get() as DIAware).di
    }
    /**
     * Shared by startExpressDetail, startExpressRightsLink and startExpressPickupPage, whose
     * isSuccess codes choose the follow-up behaviour.
     */
    private val deepLinkAction: ClickManager by lazy {
        ClickManager()
    }
    private val cardListControl: ICardListControl by instance()

    private val phoneControl: IPhoneControl by instance()
    /**
     * Private and only pushed to the UI through the observer that bindDataAndView registers.
     */
    private val searchExList: MutableLiveData<List<ExpressCardModel>> = MutableLiveData()
    val isEmpty: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Zero means "not fetched yet", but also a real count of zero, in which case each search
     * fetches the phones again.
     */
    private val bindPhoneCountAto = AtomicInteger(0)
    private val trackerManager: ITrackerManager by instance()
    private val expressSearchTrackParams = ExpressSearchTrackParams()
    /**
     * A single map instance is cleared and refilled on every exposureViewClick call rather than
     * built fresh per event.
     */
    private var eventMap = LinkedHashMap<String, String>()
    /**
     * Both stay empty strings until setSpInfo is called, and are sent as they are in sp_id and
     * sp_name.
     */
    override var spId = ""
    override var spName = ""
    /**
     * Starts false so the empty view is hidden before any search has run.
     */
    init {
        isEmpty.value = false
    }
    /**
     * clickArea defaults to "1" and is used only in the event that reports a search with no
     * results.
     */
    fun toSearchExpressList(searchKey: String, clickArea: String = "1") {
        LogUtils.d("log_express->to search express list")
        getSearchListAndRefresh(searchKey, clickArea)
    }
    /**
     * Fetches on IO, reports failures and empty results, then switches to the main thread to
     * publish isEmpty and the wrapped list.
     */
    private fun getSearchListAndRefresh(searchKey: String, clickArea: String) {
        // GlobalScope is not tied to the ViewModel, so the search keeps running and still writes
        // LiveData even if the screen has gone.
        GlobalScope.launch(Dispatchers.IO) {
            val result = try {
                // coroutineScope lets an exception from either the phone lookup or the search
                // reach the catch below.
                coroutineScope {
                    // The phone count is fetched only once it is still zero, so later searches
                    // reuse the cached value.
                    if (bindPhoneCountAto.get() == 0) {
                        bindPhoneCountAto.set(
                            phoneControl.getBindPhones().data?.size ?: 0
                        )
                    }
                    // The second argument "1" is passed through unchanged.
                    cardListControl.searchExpress(searchKey, "1")
                }
            } catch (exercption: Exception) {
                MainScope().launch {
                    val context = AppContext.get()
                    ToastHelper.showMessage(
                        context,
                        context.getString(R.string.express_toast_net_error_content),
                        Toast.LENGTH_SHORT
                    )
                }
                // A null result counts as size 0 below, so a failed search shows the empty view
                // and sends the no-result event.
                null
            }
            // For example, a null or empty result gives size 0, which triggers the no-result event
            // and sets isEmpty to true.
            val size = result?.size ?: 0
            if (size <= 0) {
                MainScope().launch {
                    // The five-element array fills click_area with clickArea, reslut_code with
                    // "-1", and blank source and operator fields.
                    exposureViewClick(arrayOf(clickArea, "-1", "", "", ""))
                }
            }
            MainScope().launch {
                // isEmpty is true only when size is 0, which covers both failure and an empty
                // list.
                isEmpty.value = size == 0
                result?.let { list ->
                    searchExList.value = ArrayList<ExpressCardModel>(list.size).apply {
                        for (item in list) {
                            item.bindPhoneCount = bindPhoneCountAto.get()
                            // One event goes out per result item, with click area "9", result code
                            // "0" and that item's sources and operator.
                            exposureViewClick(arrayOf("9", "0", item.fetchSource, item.infoSource, item.operator))
                            // Each wrapped model remembers the search key and gets item type 1 for
                            // the adapter.
                            this.add(ExpressCardModel(item).apply {
                                this.searchKey = searchKey
                                this.setItemType(1)
                            })
                        }
                    }
                }
            }
        }
    }
    /**
     * The activity is the lifecycle owner, so updates stop when it is destroyed. Each call adds
     * another observer, and an adapter that is not an ExpressSearchAdapter is silently skipped.
     * The phone count is also prefetched here.
     */
    fun bindDataAndView(activity: ExpressSearchActivity) {
        searchExList.observe(activity, Observer {
            val adapter = (activity.dataBinding as ExpressSearchListBinding).recyclerView.adapter
            if (adapter is ExpressSearchAdapter) {
                // The adapter receives a mutable copy rather than the LiveData list itself.
                adapter.setData(it.toMutableList())
            }
        })
        getBindPhoneCount()
    }
    /**
     * Uses the same zero check as the search. If both fetches run at once, whichever finishes last
     * sets the cached count.
     */
    private fun getBindPhoneCount() {
        if (bindPhoneCountAto.get() == 0) {
            GlobalScope.launch(Dispatchers.IO) {
                bindPhoneCountAto.set(
                    phoneControl.getBindPhones().data?.size ?: 0
                )
            }
        }
    }
    /**
     * Stores the values sent as sp_id and sp_name in every later event.
     */
    override fun setSpInfo(id: String, name: String) {
        this.spId = id
        this.spName = name
    }
    /**
     * Clears the results and hides the empty view. It uses the value setter, so it must be called
     * on the main thread.
     */
    fun setInitView() {
        this.isEmpty.value = false
        this.searchExList.value = emptyList<ExpressCardModel>()
    }

    fun startScanPage(v: View) {
        LogUtils.d("log_express->start scan page")
        val activity: Activity? = v.getActivity()
        // Hide the soft keyboard before leaving for the scanner
        if (activity != null) {
            val view = activity.window.peekDecorView()
            if (view != null && view.windowToken != null) {
                val inputMethodManager =
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
            }
        }
        // A single string maps to click_area "1" in exposureViewClick.
        exposureViewClick("1")
        v.context?.let {
            // The scanner receives the tp id and name as from_id and from_tag.
            val startAct =
                Intent(it, CaptureActivity::class.java).apply {
                    putExtra("from_id", expressSearchTrackParams.getTpID())
                    putExtra("from_tag", expressSearchTrackParams.getTpName())
                }
            try {
                // A non-Activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity. A
                // failed launch is only logged.
                when (it) {
                    is Activity -> it.startActivity(startAct)
                    else -> startAct.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).also { _ ->
                        it.startActivity(startAct)
                    }
                }
            } catch (e: Exception) {
                LogUtils.e("log_express->startActivity->e:%s", e.message)
            }
        }
    }

    /**
     * In ExpressSearchActivity, focus is cleared from the current view and the search field before
     * the pop window opens. A failure while clearing focus is logged, and the window is still
     * shown.
     */
    fun showSharePopWindow(attachView: View, shareRoot: View, model: ExpressCardModel) {
        val activity: Activity? = attachView.getActivity()
        if (activity is ExpressSearchActivity) {
            try {
                activity.currentFocus?.clearFocus()
                activity.viewDataBinding.searchView.clearFocus()
            } catch (e: Exception) {
                LogUtils.e("log_express->clearSearchViewFocus->e:%s", e.message)
            }
        }
        LogUtils.d("log_express->show share pop window")
        SharePopWindowHelper.showPopWindow(
            attachView.context,
            attachView,
            object : SharePopCallback {
                // The delete event "8" is sent right after the request is made, whatever the
                // deletion outcome.
                override fun onDeleteClick() {
                    LogUtils.d("log_express->click move item")
                    toDeleteCardItem(attachView, model)
                    exposureViewClick("8")
                }
                override fun onShareClick() {
                    LogUtils.d("log_express->click share item")
                    toShareCardWithPermission(shareRoot)
                    // The two-element array maps to click_area "7" plus express_status taken from
                    // the converted card status.
                    exposureViewClick(arrayOf("7", ExpressStatusHelper.convertStatus(model.data?.status)))
                }
            })
    }
    /**
     * A nonzero el.a result goes straight to sharing. Otherwise the PermissionManager flow runs,
     * and its onGranted callback calls this method again so sharing is retried.
     */
    private fun toShareCardWithPermission(shareView: View) {
        val result = el.a(
            shareView.context,
            "android.permission.WRITE_EXTERNAL_STORAGE"
        )
        if (result != 0) {
            LogUtils.d("log_express->share has permission")
            (shareView.context as? BaseActivity)?.let {
                GlobalScope.launch(Dispatchers.IO) {
                    ShareCardUtil.shareView(shareView, it)
                }
            }
            return
        }
        LogUtils.d("log_express->request permission")
        val permissions = arrayOf("android.permission.WRITE_EXTERNAL_STORAGE")
        val callback = object : PermissionCallback {
            override fun onDenied(vararg permissions: String) {
                LogUtils.e("log_express->request share permission denied")
            }
            override fun onGranted() {
                LogUtils.e("log_express->request share permission granted")
                toShareCardWithPermission(shareView)
            }
        }
        // PermissionManager.instance is shared state. Its lists, topActivity and permissionList
        // are changed here and cleared through reset() when no request is needed.
        val manager = PermissionManager.instance
        // The request flow continues only when checkRequest accepts the permission array and
        // callback.
        if (manager.checkRequest(permissions, callback)) {
            if (manager.checkRequest(permissions, callback)) {
                // topActivity is cleared and looked up again so classification uses the activity
                // currently on top.
                manager.topActivity = null
                manager.topActivity = manager.findTopActivity()
                if (manager.topActivity == null) {
                    AppContext.get()
                }
                // The requested permissions are appended to whatever permissionList already holds.
                manager.permissionList.addAll(permissions)
                val requested = manager.permissionList
                if (manager.topActivity == null) {
                    manager.topActivity = manager.findTopActivity()
                }
                var needRequest = true
                if (manager.topActivity != null) {
                    // New lists are created on each run so that earlier classifications do not
                    // leak into this one.
                    manager.rationalePermissions = ArrayList()
                    manager.deniedPermissions = ArrayList()
                    manager.acceptedPermissions = ArrayList()
                    // 1: granted, 2: rationale should be shown, 3: denied, -1: no activity
                    for (permission in requested) {
                        // If the top activity has been lost, it is looked up again before each
                        // permission is checked.
                        if (manager.topActivity == null) {
                            manager.topActivity = manager.findTopActivity()
                        }
                        val current = manager.topActivity
                        val state = if (current != null) {
                            if (current.checkSelfPermission(permission) == 0) {
                                1
                            } else if (current.shouldShowRequestPermissionRationale(permission)) {
                                2
                            } else {
                                3
                            }
                        } else {
                            Log.e(PermissionManager.TAG, "TopActivity not find")
                            -1
                        }
                        when (state) {
                            1 -> manager.acceptedPermissions.add(PermissionItem(permission))
                            2 -> manager.rationalePermissions.add(PermissionItem(permission))
                            3 -> manager.deniedPermissions.add(PermissionItem(permission))
                        }
                    }
                    val grouped = HashMap<String, List<PermissionItem>>()
                    if (manager.acceptedPermissions.isNotEmpty()) {
                        grouped["accept"] = manager.acceptedPermissions
                    }
                    if (manager.rationalePermissions.isNotEmpty()) {
                        grouped["rational"] = manager.rationalePermissions
                    }
                    if (manager.deniedPermissions.isNotEmpty()) {
                        grouped["denied"] = manager.deniedPermissions
                    }
                } else {
                    HashMap<String, List<PermissionItem>>()
                }
                // needRequest turns false only when no permission needs a rationale or was denied.
                // For example, a denied WRITE_EXTERNAL_STORAGE without a rationale gets state 3,
                // so permissionList becomes that one name and PermissionActivity is started.
                if (manager.rationalePermissions.size <= 0 && manager.deniedPermissions.size <= 0) {
                    needRequest = false
                } else {
                    // permissionList is rebuilt from only the rationale and denied names, so
                    // permissions already granted are not asked for again.
                    manager.permissionList = ArrayList()
                    for (item in manager.rationalePermissions) {
                        manager.permissionList.add(item.name)
                    }
                    for (item in manager.deniedPermissions) {
                        manager.permissionList.add(item.name)
                    }
                }
                if (needRequest) {
                    // Falls back to the application context when no activity is found, which is
                    // why NEW_TASK is added below.
                    val context: Context = manager.topActivity ?: AppContext.get()
                    val intent = Intent(context, PermissionActivity::class.java)
                    intent.putExtra("permissions", manager.permissionList.toTypedArray())
                    // requestCode is set only when it is negative, so an existing non-negative
                    // code is kept.
                    if (manager.requestCode < 0) {
                        manager.requestCode = 42
                    }
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                } else {
                    // When everything is already accepted, results are reported, the all-granted
                    // hooks fire, and reset() clears the manager for the next request.
                    manager.notifyResult(
                        manager.acceptedPermissions,
                        manager.rationalePermissions,
                        manager.deniedPermissions
                    )
                    if (manager.deniedPermissions.isEmpty() && manager.rationalePermissions.isEmpty()) {
                        manager.onAllGranted()
                        manager.notifyGranted(manager.acceptedPermissions)
                    }
                    manager.reset()
                }
            }
        }
    }
    /**
     * Asks the card control to delete the card. A false result shows the network-error toast, and
     * a true result clears the shown list.
     */
    private fun toDeleteCardItem(
        attachView: View,
        model: ExpressCardModel
    ) {
        LogUtils.d("log_express->click move item")
        cardListControl.deleteCard(model.cardItem, object : ResultCallback<Void?, Boolean> {
            override fun onCallbackResult(defaultValue: Void?, callbackValue: Boolean) {
                if (!callbackValue) {
                    val context = AppContext.get()
                    ToastHelper.showMessage(
                        context,
                        context.getString(R.string.express_toast_net_error_content),
                        Toast.LENGTH_SHORT
                    )
                } else {
                    LogUtils.d("log_express->click move item refresh empty")
                    // clearDataForUI uses the LiveData value setter, which requires the callback
                    // to arrive on the main thread.
                    clearDataForUI()
                }
            }
        })
    }
    /**
     * Empties the results but keeps isEmpty false, so a deletion leaves a blank list rather than
     * the empty view.
     */
    private fun clearDataForUI() {
        searchExList.value = ArrayList()
        isEmpty.value = false
    }
    /**
     * The button stays in its waiting state from the request until the callback, where it is
     * enabled again whatever the outcome.
     */
    fun toTickExpress(
        button: HwButton,
        model: ExpressCardModel
    ) {
        LogUtils.d("log_express->to tick express")
        button.setWaitingEnable(true, "")
        cardListControl.tickCard(model.cardItem, object : ResultCallback<Void?, Boolean> {
            override fun onCallbackResult(defaultValue: Void?, callbackValue: Boolean) {
                // The result code is 0 on success, after trying to finish the hosting activity,
                // and -1 on failure, after the network-error toast.
                val result = if (callbackValue) {
                    if (toFinishActivity(button)) {
                        LogUtils.d("log_express->to tick express and finish activity success")
                    }
                    0
                } else {
                    val context = AppContext.get()
                    ToastHelper.showMessage(
                        context,
                        context.getString(R.string.express_toast_net_error_content),
                        Toast.LENGTH_SHORT
                    )
                    -1
                }
                val item = model.cardItem
                // The six-element array fills every key including express_status. For example, a
                // successful tick sends "4", "0", the item's sources, its operator and its status.
                exposureViewClick(arrayOf(
                    "4",
                    "$result",
                    item.fetchSource,
                    item.infoSource,
                    item.operator,
                    item.status
                ))
                button.setWaitingEnable(false, "")
            }
        })
    }
    /**
     * Unwraps one ContextThemeWrapper level to reach a BaseActivity. Only a BaseActivity is
     * finished, and true is returned only in that case.
     */
    private fun toFinishActivity(bt: HwButton): Boolean {
        val baseContext: Context = when (val context: Context = bt.context) {
            is ContextThemeWrapper -> if (context.baseContext is BaseActivity) { context.baseContext } else { bt.context }
            else -> bt.context
        }
        var isSuccess = false
        when (baseContext) {
            is BaseActivity -> baseContext.finish().also {
                isSuccess = true
                LogUtils.d("log_express->finish activity success")
            }
            else -> LogUtils.d("log_express->finish activity fail")
        }
        return isSuccess
    }
    /**
     * Sends event "3" and then acts on the deep-link code: 0 only logs, 1 falls back to
     * ExpressDetailActivity, 2 shows the express_toast_install_wechat message, and any other code
     * does nothing.
     */
    fun startExpressDetail(v: View, itemModel: ExpressCardModel) {
        LogUtils.d("log_express->start send express page")
        exposureViewClick("3")
        when (
            val result = deepLinkAction.startPageForDeepLink(
                v.context,
                itemModel.data?.cpLinks
            ).isSuccess
        ) {
            0 -> LogUtils.d("startPageForDeepLink success")
            1 -> {
                // The fallback detail page gets the card's trackingNo and empty from_id and
                // from_tag, and a non-Activity context adds NEW_TASK. A failed launch is only
                // logged.
                v.context?.let { context ->
                    val startAct =
                        Intent(context, ExpressDetailActivity::class.java).apply {
                            putExtra("trackingNo", itemModel.cardItem.trackingNo)
                        }
                    try {
                        when (context) {
                            is Activity -> {
                                startAct.putExtra("from_id", "")
                                startAct.putExtra("from_tag", "")
                                context.startActivity(startAct)
                            }
                            else -> {
                                startAct.putExtra("from_id", "")
                                startAct.putExtra("from_tag", "")
                                startAct.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).also {
                                    context.startActivity(startAct)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        LogUtils.e("log_express->startActivity->e:%s", e.message)
                    }
                }
            }
            2 -> {
                LogUtils.d("startPageForDeepLink fail and final is sdk")
                ToastHelper.showMessage(
                    v.context,
                    v.resources.getString(R.string.express_toast_install_wechat)
                )
            }
            else -> {}
        }
    }
    /**
     * Passes false as the third startPageForDeepLink argument. Codes 1 and 2 both show a toast:
     * the returned appName is formatted into the install message when it is present, and the
     * service-error message is shown otherwise.
     */
    fun startExpressRightsLink(v: View, itemModel: ExpressCardModel) {
        LogUtils.d("log_express->start startExpressRightsLink")
        exposureViewClick("5")
        val result = deepLinkAction.startPageForDeepLink(
            v.context,
            itemModel.getRightsLinks(),
            false
        )
        when (result.isSuccess) {
            0 -> LogUtils.d("startExpressRightsLink success")
            1, 2 -> {
                LogUtils.d("startExpressRightsLink fail")
                if (result.appName.isNullOrEmpty()) {
                    ToastHelper.showMessage(
                        v.context,
                        v.resources.getString(R.string.express_toast_service_error_content)
                    )
                } else {
                    ToastHelper.showMessage(
                        v.context,
                        String.format(v.resources.getString(R.string.express_toast_install_app)
                            , result.appName)
                    )
                }
            }
            else -> {}
        }
    }
    /**
     * Passes true as the third argument, and only code 2 shows a toast. Every other code,
     * including success, does nothing further.
     */
    fun startExpressPickupPage(v: View, model: ExpressCardModel) {
        LogUtils.d("log_express->start express pickup page")
        exposureViewClick("6")
        when (deepLinkAction.startPageForDeepLink(v.context, model.getPickupLinks(), true).isSuccess) {
            2 -> {
                ToastHelper.showMessage(
                    v.context,
                    v.resources.getString(R.string.express_toast_install_wechat)
                )
            }
            else -> { }
        }
    }
    /**
     * The argument's shape decides the fields. A 2-, 5- or 6-element array fills the matching
     * keys, anything else is read as a String click_area, and non-String elements become "". A
     * null argument leaves only the tp and sp keys. Every event goes out under the click event id
     * with type 0.
     */
    override fun exposureViewClick(parameter: Any?) {
        eventMap.clear()
        parameter?.let {
            when {
                it is Array<*> && it.size == 2 -> {
                    eventMap["click_area"] = it[0] as? String ?: ""
                    eventMap["express_status"] = it[1] as? String ?: ""
                }
                it is Array<*> && it.size == 5 -> {
                    eventMap["click_area"] = it[0] as? String ?: ""
                    eventMap["reslut_code"] = it[1] as? String ?: ""
                    eventMap["fetch_express_info_source"] = it[2] as? String ?: ""
                    eventMap["express_info_source"] = it[3] as? String ?: ""
                    eventMap["express_operator"] = it[4] as? String ?: ""
                }
                it is Array<*> && it.size == 6 -> {
                    eventMap["click_area"] = it[0] as? String ?: ""
                    eventMap["reslut_code"] = it[1] as? String ?: ""
                    eventMap["fetch_express_info_source"] = it[2] as? String ?: ""
                    eventMap["express_info_source"] = it[3] as? String ?: ""
                    eventMap["express_operator"] = it[4] as? String ?: ""
                    eventMap["express_status"] = it[5] as? String ?: ""
                }
                else -> eventMap["click_area"] = it as? String ?: ""
            }
        }
        // The tp and sp fields are added after the cleared map is refilled, so they are present in
        // every event.
        eventMap["tp_id"] = expressSearchTrackParams.getTpID()
        eventMap["tp_name"] = expressSearchTrackParams.getTpName()
        eventMap["sp_id"] = spId
        eventMap["sp_name"] = spName
        trackerManager.trackEvent(0, expressSearchTrackParams.getClickEventId(), eventMap)
    }
}
