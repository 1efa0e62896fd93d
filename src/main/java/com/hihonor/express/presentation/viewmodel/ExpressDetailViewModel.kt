/*
 * Drives one parcel detail screen by fetching a single tracking record by number and publishing it
 * through LiveData, which bindDataAndView wires to the activity's binding.
 * getExpressDetailAndRefresh checks the network and its inputs, then either sets an empty-state
 * code or calls loadExpressDetailAndRefresh. That method queries cardListControl on an IO
 * coroutine, switches to the main thread, stores the first result in expressDetail and fills the
 * icon, state, description and detail-list LiveData. The derived getters all read expressDetail,
 * so it must be set before they are read. Click handlers send tracking events carrying the spId
 * and spName values given to setSpInfo.
 */
package com.hihonor.express.presentation.viewmodel

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bumptech.glide.Glide
import com.hihonor.servicecenter.R
import com.hihonor.express.data.network.model.CardListBeanItem
import com.hihonor.express.data.network.model.PrdImageJson
import com.hihonor.express.data.network.model.toDetailModel
import com.hihonor.express.databinding.ActivityFExpressDetailBinding
import com.hihonor.express.presentation.model.ExpressResult
import com.hihonor.express.presentation.ui.activity.ExpressDetailActivity
import com.hihonor.express.presentation.ui.adapter.ExpressDetailAdapter
import com.hihonor.express.presentation.ui.itemmodel.ExpressDetailModel
import com.hihonor.express.presentation.utils.ContentChangeObserver
import com.hihonor.express.presentation.utils.startPageForActionLink
import com.hihonor.express.presentation.utils.toActionLinkList
import com.hihonor.express.utils.AndroidUtil
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import unnamed.ActionBarHost
import unnamed.DeepLinkInfo
import unnamed.AppContext
import unnamed.ClickHandler
import com.hihonor.express.presentation.manager.ExpressListManager
import unnamed.ExpressTrackerHolder
import unnamed.ExpressUtils
import unnamed.NetworkStateManager2 as NetworkObserverHelper
import unnamed.NoticeClickAction
import unnamed.ActivityLauncher2 as PageNavigator
import unnamed.QuickClickHandler
import unnamed.ServiceControlManager
import unnamed.SafeBundle

class ExpressDetailViewModel : ViewModel(), ActionBarHost {

    /**
     * Single source for every derived getter below; each change also recomputes isPrdEnable
     * through the observer in bindDataAndView.
     */
    private val expressDetail: MutableLiveData<CardListBeanItem> = MutableLiveData()

    val iconUrlLive = MutableLiveData<String>()
    val stateLive = MutableLiveData<String>()
    val descLive = MutableLiveData<String>()

    val expressDetailList = MutableLiveData<List<ExpressDetailModel>>()


    private val cardListControl: ExpressListManager = ExpressListManager.getInstance(
        ServiceControlManager.provider.getInstance()
    )

    /**
     * 动作业务处理
     */
    private val deepLinkAction: QuickClickHandler by lazy { QuickClickHandler() }


    /**
     * Codes used here: 0 shows the detail view, 1 is loading, 2 is no network with a retry
     * listener, and 5 is the empty page.
     */
    val emptyState: MutableLiveData<Int> = MutableLiveData()

    /**
     * The init block sets false, so the observer in bindDataAndView gets a non-null value when it
     * is bound; later values come only from isAdditionExpress.
     */
    private val isPrdEnable: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * spName and spId stay empty until setSpInfo is called, and they are sent with every click
     * event.
     */
    private var spName = ""

    private var spId = ""


    init {
        isPrdEnable.value = false
    }


    fun bindDataAndView(activity: ExpressDetailActivity) {

        // activity.networkObserver is cast to a nullable-Boolean Observer before being registered
        // with the activity as lifecycle owner.
        NetworkObserverHelper.observeNetworkChange(activity.networkObserver as androidx.lifecycle.Observer<Boolean?>, activity)

        emptyState.observe(activity) { state ->
            val binding = activity.dataBinding as ActivityFExpressDetailBinding
            // In the no-network state, a listener opens network settings when clickId is zero or
            // above and reloads the detail for negative ids.
            if (state != null && state == 2) {

                binding.nvLoadingView.run {
                    this.state = 2
                    visibility = View.VISIBLE
                    clickListener = (object : NoticeClickAction {
                        override fun onClick(view: View, clickId: Int, subResult: Int) {
                            // 点击了按钮：开启网络或重新加载
                            if (clickId >= 0) {
                                AndroidUtil.networkSettingDialog(activity)
                            } else {
                                activity.loadExpressDetail()
                            }
                        }
                    })
                }
            } else {
                // Other states pass the raw code to the loading view and clear the listener, so a
                // retry handler left over from state 2 stops firing.
                binding.nvLoadingView.run {
                    this.state = state
                    clickListener = null
                }
            }

            // The detail container is shown only for state 0, which includes a null state, so it
            // stays hidden until data loads.
            if (state != null && state == 0) {
                binding.llDetailView.visibility = View.VISIBLE
            } else {
                binding.llDetailView.visibility = View.GONE
            }
        }

        expressDetailList.observe(activity) { list ->
            val binding = activity.dataBinding as ActivityFExpressDetailBinding
            // The list reaches the adapter only when it is an ExpressDetailAdapter; otherwise the
            // update is dropped. A mutable copy is passed to it.
            if (binding.rvExpressDetail.adapter is ExpressDetailAdapter) {
                val detailAdapter = binding.rvExpressDetail.adapter as ExpressDetailAdapter
                val expressDetailList = list.toMutableList()
                detailAdapter.bindDataList(expressDetailList)
            }
        }

        // A new record updates the enabled flag of expressDetailHn through isPrdEnable.
        expressDetail.observe(activity) {
            isPrdEnable.value = isAdditionExpress
        }

        isPrdEnable.observe(activity) {
            val binding = activity.dataBinding as ActivityFExpressDetailBinding
            val isEnable: Boolean = it!!
            binding.expressDetailHn.isEnabled = isEnable
        }

        iconUrlLive.observe(activity) {
            val binding = activity.dataBinding as ActivityFExpressDetailBinding
            // The placeholder is shown while the URL loads, and also when the URL is null because
            // the product image is missing.
            Glide.with(activity).load(it).centerCrop().placeholder(R.drawable.ic_f_express_background_default).into(binding.rivPrdImage)
        }
    }

    /**
     * 按钮点击埋点
     */
    override fun exposureExpressViewClick(event: String?, safeBundle: SafeBundle?) {
        // When a caller passes a bundle, for example startPrdDetailPage with click_area "0", this
        // method does not set click_area itself; without a bundle, the event text is used, or an
        // empty string if the event is null.
        val trackDataMap = ExpressUtils.instance.buildTrackMap(true, safeBundle)
        trackDataMap["tp_id"] = "express_logistics_detail_page"
        trackDataMap["tp_name"] = "SF1"
        trackDataMap["sp_id"] = spId
        trackDataMap["sp_name"] = spName

        // 未传入埋点参数时，记录点击区域
        if (safeBundle == null) {
            trackDataMap["click_area"] = event ?: ""
        }
        // The event is skipped if trackerManager is null.
        ExpressTrackerHolder.trackerManager
            ?.trackEvent(0, "880601108", trackDataMap)
    }

    /**
     * The dialer opens only when both expressPhone and the view's context are non-null.
     * ACTION_DIAL fills in the number without placing the call.
     */
    fun startCallPhonePage(v: View, model: ExpressDetailModel) {
        LogUtils.d("log_express->start call phone page")
        model.run {
            expressPhone?.let { nonNullMobile ->
                v.context?.let { context ->
                    // url执行拨打电话命令行
                    val intent =  Intent(Intent.ACTION_DIAL, Uri.parse("tel:$nonNullMobile"))
                    // 启动 目标页面
                    PageNavigator.startWithFrom(context, intent, "", "")
                }
            }
        }
    }

    /**
     * Only logs.
     */
    fun startPhoneManager(v: View) {
        LogUtils.d("log_express->start phone manager page")
    }


    fun startPrdDetailPage(view: View?) {
        // 详细映射，获取点击方式，埋点需要
        LogUtils.d("start prd detail page for result->isAdditionExpress:%s", isAdditionExpress)
        // The click type stays null unless the link result is 0, so failed clicks send no
        // express_click_type. isSuccess values other than 0, 1 and 2 trigger neither a log nor a
        // toast.
        var expressClickType: String? = null
        val clickResult = deepLinkAction.startPageForActionLink(view?.context, getDeepLink2ActionList())
        when (clickResult.isSuccess) {
            0 -> {
                // 直接 启动详情页
                expressClickType = clickResult.clickAction.actionType ?: ""
                LogUtils.d("start prd detail success")
            }

            1 -> {
                // 直接弹出Toast
                LogUtils.d("start prd detail fail")
                showToast(view?.context, clickResult)
            }

            2 -> {
                // 直接弹出Toast
                LogUtils.d("start prd detail sdk fail")
                showToast(view?.context, clickResult)
            }
        }
        // The tracking event is sent whatever the link outcome was, with only the record fields
        // that are non-null.
        val safeBundle = SafeBundle()
        safeBundle.putString("click_area", "0")
        expressDetail.value?.cabinetName?.let {
            safeBundle.putString("fetch_express_info_source", it)
        }
        expressDetail.value?.cpName?.let {
            safeBundle.putString("express_info_source", it)
        }
        expressDetail.value?.vendorName?.let {
            safeBundle.putString("express_operator", it)
        }
        expressClickType?.let {
            safeBundle.putString("express_click_type", it)
        }
        exposureExpressViewClick(safeBundle = safeBundle)
    }

    private fun showToast(context: Context?, clickResult: ClickHandler.ClickResult) {
        context?.let {
            // When the result names an app, the toast asks the user to install it; otherwise it
            // shows the generic service error.
            if (AndroidUtil.isNotNullOrEmpty(clickResult.appName)) {
                val content = it.getString(R.string.express_toast_install_app, clickResult.appName)
                ToastUtils.showMessage(it, content)
            } else {
                // 数据报错
                val content = it.getString(R.string.express_toast_service_error_content)
                ToastUtils.showMessage(it, content)
            }
        }
    }

    private fun getDeepLink2ActionList(): ArrayList<DeepLinkInfo>? {
        // This is null when there is no record or no additional info, and the null list is then
        // passed on to startPageForActionLink.
        val vailLinkList = expressDetail.value?.additionalInfoObj?.getVailLinkList()
        val actionList = vailLinkList?.toActionLinkList()
        LogUtils.d("log_express->getDeepLink2ActionList->listSize:%s", actionList?.size)
        return actionList
    }

    private val expressDesc: String
        get() {
            val expressName = expressDetail.value?.vendorName ?: ""
            val expressNumber = expressDetail.value?.trackingNo ?: ""
            // For example, vendorName "X" and trackingNo "123" give "X 123"; when both are null
            // the result is a single space.
            return "$expressName $expressNumber"
        }
    private val prdLargeImage: PrdImageJson?
        get() = expressDetail.value?.additionalInfoObj?.getPrdLargeImage()

    private val isAdditionExpress: Boolean
        get() = expressDetail.value?.additionalInfoObj?.isVailData() ?: false

    private val expressIcon: String
        get() = expressDetail.value?.vendorImageUrl?.medium?.url ?: ""

    private val expressState: String
        get() {
            // 物流状态
            val stateStr = ExpressUtils.instance.getStatusLabel(expressDetail.value?.state)
            // An empty status label gives an empty string, not a formatted state line.
            if (stateStr.isNotEmpty()) {
                return AppContext.getGlobalContext()
                    .getString(R.string.str_f_express_state, stateStr) ?: ""
            }
            return ""
        }


    fun getExpressDetailAndRefresh(
        trackingNo: String?,
        queryErrorToastMsg: String?,
        sourceDetailFlag: String?
    ) {
        // The checks run in order: network (state 2), tracking number (state 5), then source flag
        // "1" with an error message (state 5 plus a toast); only otherwise does a load start.
        if (NetworkObserverHelper.checkNetworkAvailable()) {
            if (!trackingNo.isNullOrEmpty()) {
                if ("1" == sourceDetailFlag && !queryErrorToastMsg.isNullOrEmpty()) {
                    // 空页面:异常提示语
                    emptyState.value = 5
                    // The toast is shown from a new main-thread coroutine.
                    MainScope().launch {
                        ToastUtils.showMessage(
                            AppContext.getGlobalContext(),
                            queryErrorToastMsg,
                            0
                        )
                    }
                } else {
                    loadExpressDetailAndRefresh(trackingNo, sourceDetailFlag)
                }
            } else {
                // 空页面样式
                emptyState.value = 5
            }
        } else {
            // 无网样式
            emptyState.value = 2
        }
    }

    private fun loadExpressDetailAndRefresh(trackingNo: String?, sourceDetailFlag: String?) {
        // 加载中样式
        if (expressDetail.value == null) {
            emptyState.value = 1
        }

        GlobalScope.launch(Dispatchers.IO) {
            // An exception gives a null result, which is handled like an empty one: count 0, a
            // network-error check, then state 5.
            val result: ExpressResult<List<CardListBeanItem>>? = try {
                coroutineScope {
                    cardListControl.remoteExpressListByTrackingNo(trackingNo.orEmpty(), "1", sourceDetailFlag)
                }
            } catch (e: Exception) {
                null
            }

            val count = result?.data?.size ?: 0
            LogUtils.e("log_express->" + "getPhoneCountAndRefresh:size $count")
            // LiveData values are set with .value, so this block runs on the main thread.
            MainScope().launch {
                if (count > 0 && result != null) {
                    // Only the first returned item is shown, even when more come back.
                    val cardDetail: CardListBeanItem? = result.data?.get(0)
                    cardDetail?.let {
                        LogUtils.e("log_express->" + "000000000000")
                        // Must come before the next lines, because isAdditionExpress,
                        // prdLargeImage, expressIcon, expressState and expressDesc all read it.
                        expressDetail.value = it
                        iconUrlLive.value = if (isAdditionExpress) prdLargeImage?.url else expressIcon
                        stateLive.value = expressState
                        descLive.value = expressDesc
                        // When trackingDetails is null the previous detail list is kept, but state
                        // 0 is still set.
                        it.trackingDetails?.let { trackingDetailList ->
                            val detailList = trackingDetailList.map { detail ->
                                detail.toDetailModel()
                            }
                            expressDetailList.value = detailList
                        }
                        emptyState.value = 0
                        // Returning here skips the empty-page fallback below.
                        return@launch
                    }
                }
                // The network-error toast check runs for any code other than "1", a null result
                // included, and state 5 is set either way.
                if (!TextUtils.equals(result?.code, "1")) {
                    AndroidUtil.showNetErrToastOrNot()
                }
                // 空页面样式
                emptyState.value = 5
            }
        }
    }

    /**
     * Call this before any click tracking, because exposureExpressViewClick reads these fields
     * when it builds each event.
     */
    fun setSpInfo(id: String, name: String) {
        this.spId = id
        this.spName = name
    }
}
