/*
 * This view model loads two lists for an express-sending page, send cards and banners, on IO
 * coroutines and publishes them through LiveData. bindDataAndView wires that LiveData to the
 * page's adapters and loading view, and must be called with the activity before data can be shown.
 * refreshData resets two completion flags and starts both queries. Each query posts its result on
 * the main thread and calls setEmptyView, which settles an integer state for the loading view. A
 * network observer re-runs refreshData when connectivity returns while that state is 2, and click
 * handlers open deep links and send tracking events carrying the stored sp id and name.
 */
package com.hihonor.express.presentation.viewmodel

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.DiffUtil
import com.hihonor.servicecenter.R
import com.hihonor.express.data.network.model.BannerListJson
import com.hihonor.express.data.network.model.ExpressSendJson
import com.hihonor.express.data.network.model.toBannerModel
import com.hihonor.express.data.network.model.toSendModel
import com.hihonor.express.databinding.ActivityFExpressSendBinding
import com.hihonor.express.presentation.ui.activity.ExpressSendActivity
import com.hihonor.express.presentation.ui.adapter.ExpressBannerAdapter
import com.hihonor.express.presentation.ui.adapter.ExpressSendAdapter
import com.hihonor.express.presentation.ui.itemmodel.ExpressBannerModel
import com.hihonor.express.presentation.ui.itemmodel.ExpressSendModel
import com.hihonor.express.presentation.utils.ContentChangeObserver
import com.hihonor.express.utils.AndroidUtil
import com.hihonor.servicecore.utils.BarUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import unnamed.ActionBarHost
import unnamed.AppContext
import unnamed.ApplicationScope
import com.hihonor.express.presentation.manager.ExpressListManager
import unnamed.ExpressRepository
import unnamed.ExpressTrackerHolder
import unnamed.ExpressUtils
import unnamed.NetworkStateManager2 as NetworkObserverHelper
import unnamed.NoticeClickAction
import unnamed.QuickClickHandler
import unnamed.SafeBundle
import unnamed.ServiceControlManager

class ExpressSendViewModel : ViewModel(), ActionBarHost {

    /**
     * Both checks use ExpressSendModel equality, so an item whose content changed is treated as a
     * different item rather than an updated one.
     */
    val diffCallback = object : DiffUtil.ItemCallback<ExpressSendModel>() {
        override fun areItemsTheSame(
            oldItem: ExpressSendModel,
            newItem: ExpressSendModel,
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: ExpressSendModel,
            newItem: ExpressSendModel,
        ): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * Created on the first click that needs it; startOtherSendPage and startOtherBannerPage share
     * it.
     */
    private val deepLinkAction: QuickClickHandler by lazy {
        QuickClickHandler()
    }

    /**
     * Both remote queries go through this repository, which is fetched once per view model.
     */
    private val cardListControl: ExpressRepository = ExpressListManager.getInstance(ServiceControlManager.provider.getInstance())
    val expressList = MutableLiveData<List<ExpressSendModel>>()
    private val bannerList = MutableLiveData<List<ExpressBannerModel>>()
    val hasBanner = MutableLiveData<Boolean>()
    /**
     * Values set here: 0 when either list has items to show, 1 when a refresh starts with nothing
     * held, 2 when there is no network and nothing held, and 5 when both queries finished with
     * both lists empty. The observer passes the value to the loading view.
     */
    private val emptyState = MutableLiveData<Int>()

    /**
     * Each flag is set on the main thread when its query's result arrives, and refreshData resets
     * both before starting a round.
     */
    private var hasQueryBanner = false
    private var hasQuerySend = false

    /**
     * These are added to every tracking event; they stay empty until setSpInfo is called.
     */
    private var spName = ""
    private var spId = ""


    /**
     * Registered in bindDataAndView. It refreshes only when the network is reported available
     * while the offline-empty state 2 is showing, so content already shown is not reloaded.
     */
    private val networkObserver by lazy {
        object : ContentChangeObserver<Boolean?>() {
            override fun onContentChange(content: Boolean?) {
                LogUtils.i("log_express->" + "ContentChangeObserver->onContentChange->network:%s,emptyState:%s", content, emptyState.value)
                if (content == true) {
                    if (emptyState.value == 2) {
                        refreshData()
                    }
                }
            }

            override fun isContentChange(content: Boolean?): Boolean {
                // A change is reported whenever the new value differs from curData held by the
                // base observer.
                val isChange = curData != content
                LogUtils.d("log_express->" + "ContentChangeObserver->isContentChange->network:%s", isChange)
                return isChange
            }
        }
    }

    private fun getBannerListAndRefresh() {

        // The query runs in ApplicationScope, not in a scope owned by this view model.
        ApplicationScope.launch(Dispatchers.IO) {
            var tempList: List<BannerListJson>? = null
            try {
                // coroutineScope rethrows failures from work started inside the query, so the
                // catch below sees them.
                tempList = coroutineScope { cardListControl.queryRemoteBannerListByCode("1004") }
            } catch (e: Exception) {
                LogUtils.e("log_express->" + "getBannerListAndRefresh exception: " + e.message)
                // A toast is offered only if banners were already shown; a failed first load stays
                // silent here.
                if ((bannerList.value?.size ?: 0) > 0) {
                    MainScope().launch {
                        AndroidUtil.showNetErrToastOrNot()
                    }
                }
            }
            LogUtils.e("log_express->" + "get banner list and refresh:size " + tempList?.size)

            // LiveData.value may only be set on the main thread, hence the hop. On failure
            // tempList is null, so the banner list is replaced with an empty list while hasBanner
            // keeps its old value.
            MainScope().launch {
                // These flags are reset by each refresh, so a completion is judged together with
                // the other list only once that list has also finished in the same round.
                hasQueryBanner = true
                tempList?.size?.let {
                    hasBanner.value = it > 0
                }
                bannerList.value = tempList?.map {
                    it.toBannerModel()
                } ?: emptyList()
                setEmptyView()
            }
        }
    }

    private fun getSendListAndRefresh() {
        ApplicationScope.launch(Dispatchers.IO) {
            var tempList: List<ExpressSendJson>? = null
            try {
                tempList = coroutineScope { cardListControl.queryRuleCode() }
            } catch (e: Exception) {
                LogUtils.e("log_express->" + "getSendListAndRefresh exception: " + e.message)
                MainScope().launch {
                    AndroidUtil.showNetErrToastOrNot()
                }
            }
            // Unlike the banner query, a failure here always goes on to
            // AndroidUtil.showNetErrToastOrNot.
            LogUtils.e("log_express->" + "get send list and refresh:size " + (tempList?.size ?: 0))

            MainScope().launch {
                hasQuerySend = true
                (tempList?.map {
                    it.toSendModel()
                } ?: emptyList()).also {
                    LogUtils.d("log_express->" + "bindDataAndView:%s,expressList:%s,isSame:%s", expressList.value, it, expressList.value == it)
                    expressList.value = it
                }
                setEmptyView()
            }
        }
    }

    /**
     * Trace: if the send query returns 3 cards first, only hasQuerySend is true, so the last
     * branch sets 0. When the banner query then returns empty, both flags are true and hasNotData
     * is false, so the state stays 0. If both lists come back empty, the state is 5. When only the
     * banner query is done and it returned nothing, the state is left untouched.
     */
    private fun setEmptyView() {
        LogUtils.d("log_express->" + "setEmptyView->hasQuerySend:%s,hasQueryBanner:%s", hasQuerySend, hasQueryBanner)
        if (hasQuerySend && hasQueryBanner) {
            emptyState.value = if (hasNotData()) 5 else 0
        } else if (hasQueryBanner) {
            if (bannerList.value?.isNotEmpty() == true) {
                emptyState.value = 0
            }
        } else if (expressList.value?.isNotEmpty() == true) {
            emptyState.value = 0
        }
    }


    /**
     * click_area comes from clickRegion only when there is no extra bundle. Callers that pass
     * extra put click_area into it themselves, as startOtherSendPage does.
     */
    override fun exposureExpressViewClick(clickRegion: String?, extra: SafeBundle?) {
        val params = ExpressUtils.instance.buildTrackMap(true, extra)
        params["tp_id"] = "SB0"
        params["tp_name"] = "express_post_page"
        params.put("sp_id", spId)
        params.put("sp_name", spName)
        if (extra == null) {
            params.put("click_area", clickRegion ?: "")
        }
        ExpressTrackerHolder.trackerManager?.trackEvent(
            0,
            "880601108",
            params,
        )
    }

    private fun hasNotData(): Boolean {
        // A LiveData that has never been set counts as empty.
        val hasNotBanner = bannerList.value?.isNullOrEmpty() ?: true
        val hasNotSend = expressList.value?.isNullOrEmpty() ?: true
        LogUtils.d("log_express->" + "setEmptyView->hasNotData:%s,hasNotSend:%s,emptyState:%s", hasNotBanner, hasNotSend, emptyState.value)
        return hasNotBanner && hasNotSend
    }

    /**
     * With a network, state 1 is shown only when nothing is held, so existing lists stay visible
     * during a reload. The flags are cleared before either query starts so that whichever finishes
     * second sees both as true. Without a network, held data keeps state 0.
     */
    fun refreshData() {
        if (NetworkObserverHelper.checkNetworkAvailable()) {
            if (hasNotData()) emptyState.value = 1
            hasQuerySend = false
            hasQueryBanner = false
            getSendListAndRefresh()
            getBannerListAndRefresh()
        } else {
            emptyState.value = if (hasNotData()) 2 else 0
        }

    }


    /**
     * This method expects activity.dataBinding to be ActivityFExpressSendBinding, since the cast
     * throws otherwise. The adapters must already be attached to the views, because updates
     * reaching any other adapter type are dropped.
     */
    fun bindDataAndView(activity: ExpressSendActivity) {
        NetworkObserverHelper.observeNetworkChange(networkObserver, activity)
        bannerList.observe(activity) {
            val binding = activity.dataBinding as ActivityFExpressSendBinding
            val adapter = binding.blExpressBanner.adapter
            if (adapter is ExpressBannerAdapter) {
                adapter.bindDataList(it.toMutableList())
                binding.blExpressBanner.adapter = adapter
            }

        }
        expressList.observe(activity) {
            val binding = activity.dataBinding as ActivityFExpressSendBinding
            val adapter = binding.rvExpressSend.adapter
            if (adapter is ExpressSendAdapter) {
                adapter.bindDataList(it.toMutableList())
            }
        }
        emptyState.observe(activity) {
            val binding = activity.dataBinding as ActivityFExpressSendBinding
            // For state 2 the view is padded above the navigation bar and made visible. A click
            // with what >= 0 opens the network settings dialog, and a negative what retries the
            // load.
            if (it != null && it == 2) {
                binding.nvLoadingView.apply {
                    setPadding(0, 0, 0, BarUtils.getNavigationBarHeight(AppContext.getGlobalContext()))
                    this.state = 2
                    visibility = View.VISIBLE
                    clickListener = (object : NoticeClickAction {
                        override fun onClick(view: View, what: Int, status: Int) {
                            if (what >= 0) {
                                //点击设置
                                AndroidUtil.networkSettingDialog(activity)
                            } else {
                                //点击重试
                                refreshData()
                            }
                        }


                    })
                }
            } else {
                // Every other state is passed through and the retry listener is removed.
                // Visibility is not changed in this branch.
                binding.nvLoadingView.apply {
                    this.state = it
                    clickListener = null
                }
            }
        }
        // The first load starts only after the observers are registered, so its results reach the
        // adapters.
        refreshData()
    }

    /**
     * This should be called before any clicks so that tracking events carry the sp fields.
     */
    fun setSpInfo(id: String, name: String) {
        spId = id
        spName = name
    }

    fun startPhoneManager() {
        LogUtils.d("log_express->" + "start phone manager page")

    }

    fun startSendExpress() {
        LogUtils.d("log_express->" + "start send express page")


    }

    /**
     * Nothing happens when the model has no deep link or the view has no context.
     */
    fun startOtherSendPage(v: View, sendModel: ExpressSendModel) {
        LogUtils.d("start other send page")
        val deepLink = sendModel.getDeepLink()
        val context = v.context
        if (deepLink != null && context != null) {
            val deepLinkInfo = deepLinkAction.quickClick(deepLink, context, isNewTask = true)
            // If isSuccess is 0, a click is tracked with click_area "1" and the send title as
            // express_operator. If it is 1 or 2, a toast is shown: the generic service error when
            // no app name is returned, otherwise the install message formatted with that name.
            // Other values are ignored.
            when (deepLinkInfo.isSuccess) {
                0 -> {
                    val extra = SafeBundle()
                    extra.putString("click_area", "1")
                    sendModel.getSendTitle()?.let {
                        extra.putString("express_operator", it)
                    }
                    exposureExpressViewClick(extra = extra)
                    LogUtils.d("start other send page success")
                }

                1, 2 -> {
                    LogUtils.d("start other send page fail")
                    if (deepLinkInfo.appName.isNullOrEmpty()) {
                        ToastUtils.showMessage(
                            v.context,
                            v.resources.getString(R.string.express_toast_service_error_content)
                        )
                    } else {
                        ToastUtils.showMessage(
                            v.context,
                            java.lang.String.format(
                                v.resources.getString(R.string.express_toast_install_app),
                                deepLinkInfo.appName
                            )
                        )
                    }
                }

                else -> Unit
            }

        }
    }

    /**
     * The click is tracked with region "0" before the deep link is tried, and the result of
     * quickClick is not checked.
     */
    fun startOtherBannerPage(v: View, bannerModel: ExpressBannerModel) {
        LogUtils.d("log_express->" + "start other banner page")
        exposureExpressViewClick("0")
        val context = v.context
        if (context != null)
            deepLinkAction.quickClick(bannerModel.deepLink, context, isNewTask = true)
    }

}
