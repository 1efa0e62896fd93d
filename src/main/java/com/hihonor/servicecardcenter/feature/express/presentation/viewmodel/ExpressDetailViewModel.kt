/*
 * Backs the express detail screen: it fetches one express record by its number through
 * cardListControl, then publishes the parts of that record into LiveData fields. bindDataAndView
 * attaches observers that push those values into the activity's data binding: the empty/error
 * view, the tracking list adapter, the prd layout's enabled flag and the background image.
 * emptyState carries the page state: 1 while a request runs, 0 when content is shown, 2 when there
 * is no network and 5 when there is no data. The click handlers open the dialer or the cp deep
 * links, and they report a tracking event built from the sp info passed to setSpInfo.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.hihonor.servicecardcenter.feature.express.presentation.viewmodel

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import com.hihonor.servicecardcenter.feature.express.presentation.utils.toActionLinkList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.hihonor.servicecardcenter.base.listener.NetworkStateManager
import com.hihonor.servicecardcenter.base.presentation.click.BaseActionClick
import com.hihonor.servicecardcenter.base.presentation.click.ClickAction
import com.hihonor.servicecardcenter.base.presentation.click.ClickManager
import com.hihonor.servicecardcenter.contract.exposure.ExposureInterface
import com.hihonor.servicecardcenter.contract.exposure.ExposureSpSettingInterface
import com.hihonor.servicecardcenter.contract.tracker.ITrackerManager
import com.hihonor.servicecardcenter.feature.express.data.network.model.CardListBeanItem
import com.hihonor.servicecardcenter.feature.express.data.network.model.PrdImageJson
import com.hihonor.servicecardcenter.feature.express.presentation.ui.activity.ExpressDetailActivity
import com.hihonor.servicecenter.feature_express.R
import unnamed.AppContext as ContextHolder
import unnamed.ExpressDetailAdapter
import unnamed.ExpressStateHelper
import com.hihonor.servicecardcenter.feature.express.presentation.api.ICardListControl
import com.hihonor.servicecore.utils.LogUtils
import unnamed.ViewPositionClickListener as OnNoticeClickListener
import unnamed.SystemSettingsHelper
import com.hihonor.servicecore.utils.ToastUtils
import unnamed.ExpressDetailModel
import unnamed.a95
import org.kodein.type.TypeReference
import unnamed.g45
import org.kodein.type.typeToken
import org.kodein.di.DIContext
import org.kodein.di.DITrigger
import unnamed.o95
import unnamed.q54
import org.kodein.di.AnyDIContext
import org.kodein.di.DI
import org.kodein.di.DIAware
import com.bumptech.glide.Glide
import org.kodein.di.Instance
import org.kodein.type.TypeToken

/**
 * Acts as a Kodein DIAware so the by Instance delegates below can resolve their dependencies from
 * the application's container.
 */
class ExpressDetailViewModel : ViewModel(), DIAware, ExposureInterface, ExposureSpSettingInterface {
    /**
     * Resolved from the application context on first use, so the application object must implement
     * DIAware or this cast throws.
     */
    override val di: DI by lazy { (ContextHolder.getAppContext() as DIAware).di }

    /**
     * Uses the global context with no trigger, so each injected property resolves on its first
     * read.
     */
    override val diContext: DIContext<*>
        get() = AnyDIContext

    override val diTrigger: DITrigger?
        get() = null

    /**
     * Used only by startPrdDetailPage to run the cp link action list.
     */
    private val deepLinkAction by lazy { ClickManager() }
    /**
     * Holds the record most recently loaded. Every getter below reads from it, so before a
     * successful fetch they return empty strings, null or false.
     */
    val expressDetail: MutableLiveData<CardListBeanItem> = MutableLiveData()
    val iconUrlLive: MutableLiveData<String> = MutableLiveData()
    val stateLive: MutableLiveData<String> = MutableLiveData()
    val descLive: MutableLiveData<String> = MutableLiveData()
    val expressDetailList: MutableLiveData<List<ExpressDetailModel>> = MutableLiveData()
    /**
     * Resolved lazily from di on first access, which happens inside the fetch block of
     * getExpressDetailAndRefresh.
     */
    private val cardListControl: ICardListControl by Instance(
        typeToken(object : TypeReference<ICardListControl>() {}.superType) as TypeToken<ICardListControl>, null)
    /**
     * Page state codes: 0 shows the content, 1 is set before a request, 2 means no network and
     * offers settings or refresh, and 5 means nothing was found.
     */
    val emptyState: MutableLiveData<Int> = MutableLiveData()
    /**
     * Starts false and is recomputed by isAdditionExpress each time expressDetail changes.
     */
    private val isPrdEnable: MutableLiveData<Boolean> = MutableLiveData()

    private val trackerManager: ITrackerManager by Instance(
        typeToken(object : TypeReference<ITrackerManager>() {}.superType) as TypeToken<ITrackerManager>, null)

    /**
     * Reused across clicks rather than rebuilt, so entries written by an earlier call remain when
     * a later call passes anything other than a five-element array.
     */
    private var eventMap: LinkedHashMap<String, String> = LinkedHashMap()

    init {
        isPrdEnable.value = false
    }

    /**
     * Stay empty strings until setSpInfo is called, and exposureViewClick sends them as they are.
     */
    override var spName: String = ""
    override var spId: String = ""

    fun bindDataAndView(activity: ExpressDetailActivity) {
        NetworkStateManager.observeNetworkChange(activity.networkStateListener, activity)
        // Only state 2 installs a click listener: an index of 0 or more opens system settings, and
        // a negative index reloads through the activity. Any other state, for example 5, sets that
        // state on the empty view, removes the listener and hides the content, because the content
        // is visible only at 0.
        emptyState.observe(activity) { state ->
            val expressDetailCommonEmptyView = activity.dataBinding.expressDetailCommonEmptyView
            if (state == 2) {
                expressDetailCommonEmptyView.state = 2
                expressDetailCommonEmptyView.visibility = View.VISIBLE
                expressDetailCommonEmptyView.setClickListener(object : OnNoticeClickListener {
                    override fun onClick(view: View, index: Int, state: Int) {
                        if (index >= 0) {
                            //跳转到设置页去
                            SystemSettingsHelper.openSettings(activity)
                        } else {
                            //刷新页面
                            activity.refreshData()
                        }
                    }
                })
            } else {
                expressDetailCommonEmptyView.state = state
                activity.dataBinding.expressDetailCommonEmptyView.setClickListener(null)
            }
            if (state == 0) {
                activity.dataBinding.contentView.visibility = View.VISIBLE
            } else {
                activity.dataBinding.contentView.visibility = View.GONE
            }
        }
        // The list is ignored unless the RecyclerView's adapter is an ExpressDetailAdapter.
        expressDetailList.observe(activity) {
            val expressDetailAdapter = activity.dataBinding.recyclerView.adapter
            if (expressDetailAdapter is ExpressDetailAdapter) {
                expressDetailAdapter.setData(q54.n0(it))
            }
        }
        // Keeps the prd layout's enabled state in step with the loaded record through isPrdEnable.
        expressDetail.observe(activity) {
            isPrdEnable.value = isAdditionExpress()
        }
        isPrdEnable.observe(activity) { enable ->
            activity.dataBinding.prdLayout.isEnabled = enable
        }
        // Loads whichever URL getExpressDetailAndRefresh chose, either the prd image or the vendor
        // icon, into the background image with Glide.
        iconUrlLive.observe(activity) { url ->
            Glide.with(activity).load(url).d()
                .j(R.drawable.ic_f_express_background_default).into(
                activity.dataBinding.backgroundImage
            )
        }
    }


    /**
     * 采用自定义的事件打点
     */
    override fun exposureViewClick(ext: Any?) {
        // Expects exactly five elements in this order: click area, fetch source, info source,
        // operator and click type. Any element that isn't a String is recorded as an empty string.
        if (ext is Array<*> && ext.size == 5) {
            eventMap["click_area"] = ext[0] as? String ?: ""
            eventMap["fetch_express_info_source"] = ext[1] as? String ?: ""
            eventMap["express_info_source"] = ext[2] as? String ?: ""
            eventMap["express_operator"] = ext[3] as? String ?: ""
            eventMap["express_click_type"] = ext[4] as? String ?: ""
        }
        // These page identifiers and the sp fields are written on every call, whatever ext
        // contains.
        eventMap["tp_id"] = "S90"
        eventMap["tp_name"] = "express_list_page"
        eventMap["sp_id"] = spId
        eventMap["sp_name"] = spName
        trackerManager.trackEvent(0, "880601108", eventMap)
    }

    //获取应用商城与cp拉起页面的路由列表
    private fun getDeepLink2ActionList(): ArrayList<ClickAction>? {
        // Returns null when the record, its additionalInfo or its cpLinks is missing. Otherwise it
        // returns the links converted with toActionLinkList(false).
        val cpLinkBeans = expressDetail.value?.additionalInfo?.cpLinks
        val listSize = cpLinkBeans?.let {
            it.toActionLinkList(
                false
            )
        }
        LogUtils.d("log_express->" + "getDeepLink2ActionList->listSize:%s", listSize?.size)
        return listSize
    }

    internal fun getExpressDesc(): String {
        // Joins operator and number with one space, for example "SF" and "123" give "SF 123". With
        // both missing the result is a single space, not an empty string.
        return "${expressDetail.value?.expressOperator ?: ""} ${expressDetail.value?.expressNumber ?: ""}"
    }

    internal fun getExpressIcon(): String {
        return expressDetail.value?.vendorImageUrl?.mediumIcon?.url ?: ""
    }

    internal fun getExpressState(): String {
        // An empty state text gives "", and any other text is inserted into the
        // str_f_express_state format string.
        return ExpressStateHelper.getStateText(
            expressDetail.value?.state
        ).let { state ->
            if (state.isEmpty()) {
                ""
            } else {
                ContextHolder.getAppContext().getString(R.string.str_f_express_state, state)
            }
        }
    }

    /**
     * @desc 获取超大图地图数据
     */
    internal fun getPrdLargeImage(): PrdImageJson? {
        return expressDetail.value?.additionalInfo?.prdImage
    }

    /**
     * @desc 获取是否需要显示快递信息数据
     */
    internal fun isAdditionExpress(): Boolean {
        // True only when the prd image URL is non-empty, is not the literal text "null" and
        // cpLinks is non-empty. The return inside let leaves the function directly. With no
        // additionalInfo or no URL, visiable is null and the comparison with true gives false. For
        // example, URL "a.png" with empty cpLinks gives false.
        return expressDetail.value?.additionalInfo?.let { additionInfo ->
            val prdImageJson = additionInfo.prdImage
            val visiable = prdImageJson?.url?.let {
                (it.isEmpty() || "null" == it).not()
            }
            if (visiable == true) {
                val deepLink2ActionList = additionInfo.cpLinks
                return !(deepLink2ActionList.isNullOrEmpty())
            }
            visiable
        } == true

    }

    /**
     * Does nothing when context is null. An app name that is null, empty or the text "null" gives
     * the generic error toast, and any other name is shown in the install-app toast.
     */
    private fun showToast(
        context: Context?,
        result: BaseActionClick.ClickResult
    ) {
        context?.run {
            //中文错误弹框展示拉起失败+appName
            if (result.appName.isNullOrEmpty() || "null" == result.appName) {
                ToastUtils.showMessage(
                    this,
                    getString(R.string.express_toast_service_error_content),
                )
            } else {
                ToastUtils.showMessage(
                    this,
                    getString(R.string.express_toast_install_app, result.appName),
                )
            }

        }
    }

    fun getExpressDetailAndRefresh(
        expressNo: String?
    ) {
        // Checks the network first, so an offline call sets state 2 without validating expressNo.
        val isNetAvailable = NetworkStateManager.checkNetworkAvailable()
        if (isNetAvailable) {
            if (expressNo.isNullOrEmpty()) {
                emptyState.value = 5
                return
            }
            emptyState.value = 1
            // The outer block runs the request. The nested J0 block then writes every LiveData
            // value from the result.
            g45.J0(
                o95.a,
                a95.c,
                null,
                {
                    // Any exception from the request becomes null. With null the size is 0 and the
                    // code is null, so the else branch below shows the network error toast and
                    // sets state 5.
                    val expressDetailList = try {
                        g45.P {
                            cardListControl.getExpressDetail(expressNo, "1")
                        }
                    } catch (e: Exception) {
                        null
                    }
                    val result = expressDetailList?.data
                    val size = result?.size ?: 0
                    LogUtils.i("log_express->" + "getPhoneCountAndRefresh:size $size")
                    g45.J0(
                        g45.g(),
                        null,
                        null,
                        {
                            // Only the first record in data is used, and any further records are
                            // ignored.
                            if (size > 0 && expressDetailList?.data?.get(0) != null) {
                                expressDetail.value = expressDetailList.data?.get(
                                    0
                                )
                                // Uses the prd image as the background when prd content applies.
                                // Otherwise it uses the vendor's medium icon URL.
                                if (isAdditionExpress()) {
                                    iconUrlLive.value = getPrdLargeImage()?.url
                                } else {
                                    iconUrlLive.value = getExpressIcon()
                                }
                                stateLive.value = getExpressState()
                                descLive.value = getExpressDesc()
                                // When trackingDetails is null the list LiveData keeps its
                                // previous value.
                                expressDetailList.data?.get(0)?.trackingDetails?.let {
                                    this@ExpressDetailViewModel.expressDetailList.value = it.map { detail ->
                                        ExpressDetailModel(
                                            detail
                                        )
                                    }
                                }
                                // Set last, so the content is shown only after all other fields
                                // have been published.
                                emptyState.value = 0
                            } else {
                                // A response with code "1" but no records sets state 5 without a
                                // toast. Any other code, including null from a failed request,
                                // also shows the network error toast.
                                if (!TextUtils.equals(expressDetailList?.code, "1")) {
                                    ToastUtils.showMessage(
                                        ContextHolder.getAppContext(),
                                        ContextHolder.getAppContext().getString(R.string.express_toast_net_error_content),
                                    )
                                }
                                emptyState.value = 5
                            }
                        }
                    )
                }
            )
        } else {
            emptyState.value = 2
        }
    }

    override fun setSpInfo(id: String, name: String) {
        spId = id
        spName = name
    }

    /**
     * Returns quietly when the step has no phone or the view has no context. ACTION_DIAL only
     * opens the dialer with the number filled in and does not place the call.
     */
    fun startCallPhonePage(v: View, model: ExpressDetailModel) {
        LogUtils.d("log_express->" + "start call phone page")
        val phone = model.trackingDetail?.phone ?: return
        val context = v.context ?: return
        val intent = Intent(
            Intent.ACTION_DIAL,
            Uri.parse(
                "tel:$phone"
            )
        )
        try {
            intent.putExtra("from_id", "")
            intent.putExtra("from_tag", "")
            // Starting an activity from a context that is not an Activity requires
            // FLAG_ACTIVITY_NEW_TASK. Failures such as having no dialer are caught and only
            // logged.
            if (context is Activity) {
                //Activity
                context.startActivity(intent)
            } else {
                //Application
                intent.addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK
                )
                context.startActivity(intent)
            }
        } catch (e: Exception) {
            LogUtils.i("log_express->" + "startActivity->e:%s", e.message)
        }
    }

    fun startPhoneManager(
        v: View
    ) {
        LogUtils.d("log_express->" + "start phone manager page")
    }


    fun startPrdDetailPage(v: View?) {
        LogUtils.d(
            "log_express->" + "start prd detail page for result->" +
                    "isAdditionExpress:%s",
            isAdditionExpress()
        )
        // With no links or no context, the result is built as ClickResult(1), which takes the
        // failure path. In that path showToast shows nothing if the context is null.
        val deepLink2ActionList = getDeepLink2ActionList()
        val context = v?.context
        val result = if (!deepLink2ActionList.isNullOrEmpty() && context != null) {
            deepLinkAction.quickClick(deepLink2ActionList, context)
        } else {
            BaseActionClick.ClickResult(1)
        }
        //是否成功 0:成功 1:失败 2:sdk失败
        val linkType = when (result.isSuccess) {
            0 -> {
                val actionType = result.actionType
                LogUtils.d("log_express->" + "start prd detail success")
                actionType
            }
            1 -> {
                LogUtils.d("log_express->" + "start prd detail fail")
                showToast(v?.context, result)
                null
            }
            2 -> {
                LogUtils.d("log_express->" + "start prd detail sdk fail")
                showToast(v?.context, result)
                null
            }
            else -> null
        }
        // Reports click area "0" with the record's sources, its operator and the outcome, in the
        // five-element order exposureViewClick reads.
        exposureViewClick(
            arrayOf(
                "0",
                expressDetail.value?.fetchInfoSource,
                expressDetail.value?.infoSource,
                expressDetail.value?.expressOperator,
                linkType,
            )
        )
    }
}
