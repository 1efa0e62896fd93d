/*
 * Loads a list of express-sending entries and a banner list on a background dispatcher, publishes
 * them through LiveData, and derives one page state from both results. bindDataAndView must be
 * called with the activity. It registers network observation, wires the three LiveData to the
 * activity's two RecyclerView adapters and state view, and then calls refreshData. The two fetches
 * run independently, and hasQuerySend and hasQueryBanner record which has finished so setEmptyView
 * can choose a partial or final state. Click handlers turn each item's link data into ClickAction
 * lists for ClickManager and report clicks through the tracker, using the sp id and name set by
 * setSpInfo.
 */
package com.hihonor.servicecardcenter.feature.express.presentation.viewmodel

import android.view.View
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.hihonor.servicecardcenter.base.listener.NetworkStateManager
import com.hihonor.servicecardcenter.base.presentation.click.ClickAction
import com.hihonor.servicecardcenter.base.presentation.click.ClickManager
import com.hihonor.servicecardcenter.base.presentation.click.SdkAction
import com.hihonor.servicecardcenter.contract.exposure.ExposureInterface
import com.hihonor.servicecardcenter.contract.exposure.ExposureSpSettingInterface
import com.hihonor.servicecardcenter.contract.tracker.ITrackerManager
import com.hihonor.servicecardcenter.feature.express.presentation.api.ICardListControl
import com.hihonor.servicecardcenter.feature.express.presentation.ui.activity.ExpressSendActivity
import com.hihonor.servicecenter.feature_express.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.instance
import unnamed.AppContext as ContextHolder
import unnamed.ExpressBannerAdapter
import unnamed.ExpressBannerModel
import unnamed.ExpressNetworkObserver
import unnamed.ExpressSendAdapter
import unnamed.ExpressSendModel
import com.hihonor.servicecore.utils.LogUtils
import unnamed.NetworkSettingHelper
import unnamed.ViewPositionClickListener as NoticeClickListener
import com.hihonor.servicecore.utils.ToastUtils
import java.util.ArrayList
import java.util.LinkedHashMap

class ExpressSendViewModel : ViewModel(),
    DIAware,
    ExposureSpSettingInterface,
    ExposureInterface {

    /**
     * Set on the main thread once the matching fetch completes, whether it succeeded or failed;
     * setEmptyView reads both flags to decide whether the state can be final.
     */
    private var hasQuerySend = false
    private var hasQueryBanner = false

    /**
     * Resolved lazily from the application context, which must implement DIAware or the cast
     * throws; the instance() delegates below depend on this container.
     */
    override val di: DI by lazy {
        (ContextHolder.getContext() as DIAware).di
    }

    private val cardListControl: ICardListControl by instance()

    private val deepLinkAction: ClickManager by lazy { ClickManager() }

    /**
     * Created lazily with this view model so the network listener can call back into it; it is
     * registered in bindDataAndView.
     */
    private val networkObserver by lazy { ExpressNetworkObserver(this) }

    val expressList = MutableLiveData<List<ExpressSendModel>>()

    val bannerList = MutableLiveData<List<ExpressBannerModel>>()

    val hasBanner = MutableLiveData<Boolean>()

    /**
     * Page state read by the observer in bindDataAndView: 1 is set before fetching, 2 when no
     * network is available, 5 when both lists came back empty, and 0 once either list has content.
     */
    val emptyState = MutableLiveData<Int>()

    private val trackerManager: ITrackerManager by instance()

    /**
     * Reused for every tracked click and cleared at the start of exposureViewClick, so keys from
     * an earlier click do not carry over.
     */
    private var eventMap: LinkedHashMap<String, String> = LinkedHashMap()

    /**
     * Filled through setSpInfo and copied into every tracked event.
     */
    override var spId: String = ""

    override var spName: String = ""

    private fun getSendListAndRefresh() {
        // Runs the request on the IO dispatcher. Any exception is caught, shown as a network-error
        // toast on the main thread and turned into a null result, so the list is still published.
        GlobalScope.launch(Dispatchers.IO) {
            val result = try {
                coroutineScope { cardListControl.getSendList("EXPRESS_RULE_CODE") }
            } catch (e: Exception) {
                LogUtils.i("log_express->getSendListAndRefresh exception: ${e.message}")
                MainScope().launch {
                    ContextHolder.getContext().let {
                        ToastUtils.showMessage(
                            it,
                            it.getString(R.string.express_toast_net_error_content),
                            Toast.LENGTH_SHORT
                        )
                    }
                }
                null
            }
            LogUtils.i("log_express->get send list and refresh:size ${result?.size ?: 0}")
            // The value is set on the main scope, and a null result becomes an empty list, so
            // observers always get a non-null list and hasQuerySend is set even on failure.
            MainScope().launch {
                hasQuerySend = true
                expressList.value = result?.map { ExpressSendModel(it) } ?: ArrayList()
                setEmptyView()
            }
        }
    }

    private fun getBannerListAndRefresh() {
        GlobalScope.launch(Dispatchers.IO) {
            val result = try {
                coroutineScope { cardListControl.getBannerList("1004") }
            } catch (e: Exception) {
                LogUtils.i("log_express->getBannerListAndRefresh exception: ${e.message}")
                // The error toast only appears when banners are already showing from an earlier
                // load; a failed first load stays silent and is left to the empty-state logic.
                if (!bannerList.value.isNullOrEmpty()) {
                    MainScope().launch {
                        ContextHolder.getContext().let {
                            ToastUtils.showMessage(
                                it,
                                it.getString(R.string.express_toast_net_error_content),
                                Toast.LENGTH_SHORT
                            )
                        }
                    }
                }
                null
            }
            val size = result?.size
            LogUtils.i("log_express->get banner list and refresh:size $size")
            MainScope().launch {
                hasQueryBanner = true
                // hasBanner changes only when the request returned a list, so a failed request
                // keeps its earlier value, while an empty list sets it to false.
                if (size != null) {
                    hasBanner.value = size > 0
                }
                bannerList.value = result?.map { ExpressBannerModel(it) } ?: ArrayList()
                setEmptyView()
            }
        }
    }

    /**
     * Checks connectivity first. With no network both fetches are skipped and state 2 shows the
     * retry view; otherwise both fetches start in parallel and each calls setEmptyView when done.
     */
    fun refreshData() {
        if (NetworkStateManager.checkNetworkAvailable()) {
            emptyState.value = 1
            getSendListAndRefresh()
            getBannerListAndRefresh()
        } else {
            emptyState.value = 2
        }
    }

    fun setEmptyView() {
        LogUtils.d("log_express->setEmptyView->hasQuerySend:%s,hasQueryBanner:%s", hasQuerySend, hasQueryBanner)
        // Once both fetches have finished the state is final: 5 only when both lists are null or
        // empty, else 0. Before that, whichever list has arrived can switch the state to 0 early
        // but never to 5. Example: banners return 3 items while sends are pending, so the state
        // becomes 0 at once; if sends return 0 items first, the state stays 1 until banners
        // finish.
        if (hasQuerySend && hasQueryBanner) {
            val hasNotBanner = bannerList.value.isNullOrEmpty()
            val hasNotSend = expressList.value.isNullOrEmpty()
            val emptyStateValue = if (hasNotBanner && hasNotSend) {
                5
            } else {
                0
            }
            emptyState.value = emptyStateValue
            LogUtils.d("log_express->setEmptyView->hasNotBanner:%s,hasNotSend:%s,emptyState:%s", hasNotBanner, hasNotSend, emptyState.value)
        } else if (hasQueryBanner) {
            if (bannerList.value.isNullOrEmpty().not()) {
                emptyState.value = 0
            }
        } else {
            if (expressList.value.isNullOrEmpty().not()) {
                emptyState.value = 0
            }
        }
    }

    fun bindDataAndView(activity: ExpressSendActivity) {
        // Observers below are bound to the activity lifecycle, so updates stop reaching its views
        // once it is destroyed.
        NetworkStateManager.observeNetworkChange(networkObserver, activity)

        // Banner items feed the adapter of expressRvBusiness only when it is an
        // ExpressBannerAdapter, and that adapter is reassigned to the same view after its data is
        // replaced.
        bannerList.observe(activity, Observer { data ->
            val layoutManager = activity.dataBinding.expressRvBusiness.adapter
            data.let {
                if (layoutManager is ExpressBannerAdapter) {
                    layoutManager.setDataList(it.toMutableList())
                    activity.dataBinding.expressRvBusiness.adapter = layoutManager
                }
            }
        })

        // Send items go to the adapter of expressRvActivitiesBanner only when it is an
        // ExpressSendAdapter; any other adapter type is ignored.
        expressList.observe(activity, Observer { expressList ->
            val adapter = activity.dataBinding.expressRvActivitiesBanner.getAdapter()
            expressList.let {
                if (adapter is ExpressSendAdapter) {
                    adapter.setDataList(it.toMutableList())
                }
            }
        })

        emptyState.observe(activity, Observer { state ->
            val dataBinding = activity.dataBinding
            // State 2 shows the view and installs a listener: a non-negative index opens network
            // settings and a negative one retries through refreshData. Every other state is passed
            // straight to the view and the listener is removed.
            when (state) {
                2 -> {
                    dataBinding.expressPageDelayInto.state = 2
                    dataBinding.expressPageDelayInto.isVisible = true
                    dataBinding.expressPageDelayInto.setClickListener(object : NoticeClickListener {
                        override fun onClick(view: View, index: Int, state: Int) {
                            if (index >= 0) {
                                NetworkSettingHelper.openSetting(activity)
                            } else {
                                refreshData()
                            }
                        }
                    })
                }
                else -> {
                    dataBinding.expressPageDelayInto.state = state
                    dataBinding.expressPageDelayInto.setClickListener(null)
                }
            }
        })

        refreshData()
    }

    fun startSendExpress() {
        LogUtils.d("log_express->start send express page")
    }

    fun startPhoneManager() {
        LogUtils.d("log_express->start phone manager page")
    }

    fun startOtherSendPage(v: View, item: ExpressSendModel) {
        LogUtils.d("log_express->start other send page")
        // Each url entry becomes one ClickAction. Type "4" also carries an SdkAction built from
        // parameterData, whose type string is parsed to an int with 0 on null or a parse error, so
        // "abc" gives 0. Other entries keep their type, with null or empty defaulting to "1".
        val actions = item.sendJson?.urlList?.map {
            if (it.type == "4") {
                ClickAction(
                    it.type, it.url, it.packageName, it.fallbackUrl,
                    SdkAction(
                        it.parameterData?.appId,
                        it.parameterData?.appId,
                        it.parameterData?.path,
                        try {
                            it.parameterData?.type?.toInt() ?: 0
                        } catch (e: Exception) {
                            LogUtils.d("log_express->ParameterDataJson->e:%s", e.message)
                            0
                        }
                    )
                )
            } else {
                ClickAction(
                    if (it.type.isNullOrEmpty()) "1" else it.type,
                    it.url, it.packageName, it.fallbackUrl
                )
            }
        }
        // With no sendJson or url list nothing opens and no click is tracked.
        if (actions == null) {
            return
        }
        val context = v.context ?: return
        val actionResult = deepLinkAction.quickClick(actions, context)
        // Only result 0 is tracked, with click area "1" and the express name. Results 1 and 2 show
        // a toast: a generic service error when no app name came back, otherwise the install
        // prompt formatted with that name. Any other value does nothing.
        when (actionResult.isSuccess) {
            0 -> {
                exposureViewClick(arrayOf("1", item.sendJson?.expressName))
                LogUtils.d("log_express->start other send page success")
            }
            1, 2 -> {
                LogUtils.d("log_express->start other send page fail")
                val appName = actionResult.appName
                if (appName.isNullOrEmpty()) {
                    //无法跳转，服务暂不可用
                    ToastUtils.showMessage(
                        v.context,
                        v.resources.getString(R.string.express_toast_service_error_content)
                    )
                } else {
                    //未安装此应用
                    ToastUtils.showMessage(
                        v.context,
                        String.format(
                            v.resources.getString(R.string.express_toast_install_app),
                            actionResult.appName
                        )
                    )
                }
            }
            else -> {
            }
        }
    }

    fun startOtherBannerPage(v: View, item: ExpressBannerModel) {
        LogUtils.d("log_express->start other banner page")
        // Unlike send items, the banner click is tracked before any link is checked, so it is
        // recorded even when nothing opens.
        exposureViewClick("0")
        // Links whose url is empty or the literal text "null" are dropped. Type "2" keeps the
        // package name, "3" passes the url alone, and every other type is sent as "1".
        val actions = item.bannerJson?.linkList?.filter {
            !it.url.isNullOrEmpty() && it.url != "null"
        }?.map {
            when (it.type) {
                "2" -> {
                    ClickAction(
                        "2", it.url,
                        it.packageName
                    )
                }
                "3" -> {
                    ClickAction("3", it.url)
                }
                else -> {
                    ClickAction("1", it.url)
                }
            }
        }
        if (actions == null) {
            return
        }
        val context = v.context ?: return
        // The quickClick result is not inspected here, so a failed banner jump shows no toast.
        deepLinkAction.quickClick(ArrayList(actions), context)
    }

    /**
     * A two-element array fills click_area and express_operator from its items, and anything else
     * is read as the click-area string. Non-string values become empty strings, so arrayOf("1",
     * null) gives an empty express_operator. A null parameter leaves both keys out, while the page
     * and sp fields are always added.
     */
    override fun exposureViewClick(parameter: Any?) {
        eventMap.clear()
        parameter?.let {
            if (it is Array<*> && it.size == 2) {
                eventMap["click_area"] = it[0] as? String ?: ""
                eventMap["express_operator"] = it[1] as? String ?: ""
            } else {
                eventMap["click_area"] = it as? String ?: ""
            }
        }
        eventMap["tp_id"] = "SB0"
        eventMap["tp_name"] = "express_post_page"
        eventMap["sp_id"] = spId
        eventMap["sp_name"] = spName
        trackerManager.trackEvent(
            0, "880601108",
            eventMap
        )
    }

    /**
     * Stores the sp id and name that every later tracked event carries.
     */
    override fun setSpInfo(id: String, name: String) {
        spId = id
        spName = name
    }
}
