/*
 * Backs the express list screen by holding the rows and an integer empty-page state in LiveData,
 * which attach binds to an ExpressListActivity. Repository updates reach expressObserver, which
 * rebuilds the rows with getExpressList2Model and recomputes the empty state. EmptyStateObserver
 * and ExpressListObserver then push those values into the NoticeView and the adapter. refreshData
 * either starts a repository request or settles the empty state when offline. attach must run
 * first, since it sets myActivity and activityRef; the remaining methods open the detail, search
 * and phone pages and report clicks.
 */
package com.hihonor.servicecardcenter.feature.express.presentation.viewmodel

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import com.hihonor.servicecardcenter.click.ClickManager
import com.hihonor.servicecardcenter.feature.express.data.network.model.CardListBeanItem
import com.hihonor.servicecardcenter.feature.express.data.network.model.toListModel
import com.hihonor.servicecardcenter.feature.express.presentation.ui.activity.ExpressDetailActivity
import com.hihonor.servicecardcenter.feature.express.presentation.ui.activity.ExpressListActivity
import com.hihonor.servicecardcenter.feature.express.presentation.ui.activity.ExpressSearchActivity
import com.hihonor.servicecardcenter.feature.express.presentation.ui.activity.MyPhoneActivity
import com.hihonor.servicecenter.feature_express.R
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.NetworkUtils
import com.hihonor.servicecore.utils.SPUtils
import com.hihonor.servicecore.utils.ToastUtils
import java.lang.ref.WeakReference
import java.util.Collections
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.instance
import unnamed.AccountHelper
import unnamed.AnalyticsReporter
import unnamed.AppContext
import unnamed.DeepLinkLauncher
import unnamed.ExposureEventBuilder
import unnamed.ExpressCardCache
import unnamed.ExpressDataSource
import unnamed.ExpressDataSourceImpl
import unnamed.ExpressItem
import unnamed.ExpressItemComparator
import unnamed.ExpressListItem
import unnamed.ExpressListState
import unnamed.ExpressPageState
import unnamed.ExpressRepository
import unnamed.ExpressRepositoryImpl
import unnamed.ExpressTipItem
import unnamed.LoginStateCallback
import unnamed.MagicFlagJob
import unnamed.MagicTextFlagJob
import unnamed.NetworkMonitor
import unnamed.PageLauncher
import unnamed.PhoneNumberProvider
import unnamed.PhoneTipsPopup
import unnamed.TrackerAware
import unnamed.ViewClickInfo

@SuppressLint("StringFormatInvalid")
class ExpressListViewModel : ViewModel(), DIAware, DefaultLifecycleObserver, TrackerAware {

    /**
     * Obtained on first access through DiProvider; trackerManager is resolved from it, so the
     * application context must implement DIAware before any click is reported.
     */
    override val di: DI by lazy(DiProvider)

    val diffCallback = ExpressDiffCallback()

    private val trackerManager: AnalyticsReporter by instance()

    /**
     * These are process-wide singletons, and the card cache and data source are built over this
     * same repository, so every view model instance shares their state.
     */
    val repository: ExpressRepository = ExpressRepositoryImpl.getInstance()
    val expressCardCache: ExpressCardCache = ExpressCardCache.getInstance(repository)
    val expressDataSource: ExpressDataSource = ExpressDataSourceImpl.getInstance(repository)

    /**
     * Assigned in attach. updateMagicFlag reads it inside a try block, so a call made before
     * attach only logs the UninitializedPropertyAccessException.
     */
    @SuppressLint("StaticFieldLeak")
    private lateinit var myActivity: ExpressListActivity
    /**
     * Weak handle to the same activity. startSendExpressPage uses it as the launch context and
     * falls back to the clicked view's context once it is cleared.
     */
    var activityRef: WeakReference<Activity>? = null

    // 快递列表数据
    val expressList = MutableLiveData<List<ExpressListItem>>()

    // 空页面状态，交给NoticeView展示
    val emptyState = MutableLiveData<Int>()

    /**
     * The ClickManager is built on the first clickManagerInstance call and then reused for the
     * life of the view model.
     */
    private val clickManager = lazy(ClickManagerProvider)

    // 是否根据magicTrackingNo设置showMagicTextFlag
    private var isTextMagic = false

    // 手机号提示是否正在展示
    val phoneTipsShowing = AtomicBoolean()

    private var magicTrackingNo: String = ""

    /**
     * Shared page-state singleton, which onCleared resets.
     */
    private val pageState = ExpressPageState.getInstance()

    /**
     * Runs for each repository state once attach subscribes it. It rebuilds the rows and publishes
     * them to expressList before setting emptyState, because the empty-state decision reads
     * expressList.value back.
     */
    private val expressObserver: (ExpressListState) -> Unit = { state ->
        if (!expressList.value.isNullOrEmpty()
            && (state.phoneCount < 0 || !NetworkUtils.isNetworkConnected(AppContext.getAppContext()))
        ) {
            // Registered only when cards are already on screen and either the phone count is
            // negative or the device is offline; the check uses the old rows, before this state is
            // applied.
            AccountHelper.registerLoginStateCallback(LoginStateCallback)
        }
        val list = getExpressList2Model(state)
        if (isTextMagic) {
            try {
                var magicIndex = -1
                for (index in 0 until list.size) {
                    if (list[index].cardBean?.trackingNo == magicTrackingNo) {
                        list[index].cardBean?.showMagicTextFlag = true
                        magicIndex = index
                    } else {
                        list[index].cardBean?.showMagicTextFlag = false
                    }
                }
                val activity = myActivity
                if (magicIndex != -1 && isTextMagic) {
                    activity.binding.recyclerView.scrollToPosition(magicIndex)
                }
                // MagicTextFlagJob本身是挂起lambda的实现
                GlobalScope.launch(
                    Dispatchers.IO,
                    block = MagicTextFlagJob(this, null) as suspend CoroutineScope.() -> Unit,
                )
            } catch (e: Throwable) {
                LogUtils.e(e)
            }
        }
        expressList.value = list
        if (isDataNotEmpty(expressList.value)) {
            // isDataNotEmpty needs more than one row, and the rebuilt list always starts with a
            // header tip, so this means at least one card: zero cards give one row, two cards give
            // four.
            emptyState.value = 0
        } else if (!repository.isLoading) {
            // While the repository is still loading, the previous state is kept. Otherwise the
            // state becomes 5 when connected with no cards, or 2 when offline, which
            // EmptyStateObserver pairs with the network settings listener.
            emptyState.value = if (NetworkUtils.isNetworkConnected(AppContext.getAppContext())) 5 else 2
        }
    }

    private val networkListener by lazy { ExpressNetworkListener(this) }

    /**
     * Starts with state 0. If the repository already holds a state, the rows are built
     * synchronously so expressList has a value before attach subscribes anything.
     */
    init {
        LogUtils.d("log_express->ExpressListViewModel init")
        phoneTipsShowing.set(false)
        emptyState.value = 0
        val state = repository.expressLiveData.value
        if (state != null) {
            expressList.value = getExpressList2Model(state)
        }
        LogUtils.d("log_express->init->expressList->size:%s", expressList.value?.size)
    }

    /**
     * Source page id and name. They are reported as sp_id and sp_name, and passed as from_id and
     * from_tag or to PageLauncher when other pages are opened.
     */
    var fromPageName = ""
    var fromPageId = ""

    /**
     * Launches MagicFlagJob on the IO dispatcher in the activity's lifecycleScope, so the job is
     * cancelled when that activity is destroyed. It is called after a login result and after an
     * offline refresh.
     */
    fun updateMagicFlag() {
        try {
            // MagicFlagJob本身是挂起lambda的实现
            myActivity.lifecycleScope.launch(
                Dispatchers.IO,
                block = MagicFlagJob(this, null) as suspend CoroutineScope.() -> Unit,
            )
        } catch (e: Throwable) {
            LogUtils.d("magicFlag exception= %s", e.message)
        }
    }

    /**
     * Compares the current number with the one saved under key_phone_tips in pref_express, which
     * PhoneTipsCallback writes when the popup closes.
     */
    fun autoPopPhoneTips(v: View, fromType: Int) {
        val tel = PhoneNumberProvider.getPhoneNumber()
        val canShowTips: Boolean
        if (fromType == 1) {
            LogUtils.d("log_express->autoPopPhoneTips from bind phone")
            // From the bind-phone flow, the popup shows when no number is available or the number
            // differs from the saved one: saved A and current B shows it, saved A and current A
            // does not. Other callers show it only until some number has been saved.
            canShowTips = tel.isNullOrEmpty() || !TextUtils.equals(
                tel,
                SPUtils.getString(AppContext.getAppContext(), "pref_express", "key_phone_tips", null),
            )
        } else {
            LogUtils.d("log_express->autoPopPhoneTips from other")
            val savedTel = SPUtils.getString(AppContext.getAppContext(), "pref_express", "key_phone_tips", null)
            canShowTips = savedTel.isNullOrEmpty()
        }
        LogUtils.d("log_express->autoPopPhoneTips canShowTips:%s", canShowTips)
        if (canShowTips) {
            PhoneTipsPopup.show(v, PhoneTipsCallback(v, this, tel))
        }
    }

    /**
     * Every LiveData subscription here uses the activity as its owner, so each one ends when that
     * activity is destroyed.
     */
    fun attach(activity: ExpressListActivity, isFirstCreate: Boolean) {
        myActivity = activity
        activityRef = WeakReference(activity)
        activity.lifecycle.addObserver(this)
        repository.expressLiveData.observe(activity, FunctionObserver(expressObserver))
        NetworkMonitor.register(networkListener, activity)
        emptyState.observe(activity, EmptyStateObserver(activity, this))
        expressList.observe(activity, ExpressListObserver(activity))

        // Only the first creation triggers a network refresh; later attaches rely on the rows the
        // view model already holds.
        if (isFirstCreate) {
            refreshData()
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onStart(owner: LifecycleOwner) {
    }

    override fun onResume(owner: LifecycleOwner) {
    }

    override fun onPause(owner: LifecycleOwner) {
    }

    override fun onStop(owner: LifecycleOwner) {
    }

    override fun onDestroy(owner: LifecycleOwner) {
    }

    /**
     * Builds the parameters with ExposureEventBuilder, adds fixed page identifiers and the source
     * page, and reports them through trackerManager. click_area is added only when no item info is
     * given.
     */
    override fun exposureExpressViewClick(type: String?, expressItem: ViewClickInfo?) {
        val paramMap = ExposureEventBuilder.build(true, expressItem)
        paramMap["tp_id"] = "S90"
        paramMap["tp_name"] = "express_list_page"
        paramMap["sp_id"] = fromPageId
        paramMap["sp_name"] = fromPageName
        paramMap["event_type"] = "1"
        if (expressItem == null) {
            paramMap["click_area"] = type ?: ""
        }

        trackerManager.report(0, "880601108", paramMap)
    }

    /**
     * Converts a repository state into rows: a header tip, then the cards sorted with
     * ExpressItemComparator, then a footer tip added only when a card exists. A negative
     * phoneCount counts as 0 for both the plural tip and each card's bindPhoneCount. For example,
     * two cards with phoneCount -1 give four rows and a tip built with 0.
     */
    fun getExpressList2Model(state: ExpressListState): ArrayList<ExpressListItem> {
        val expressItems: MutableList<CardListBeanItem> = if (state.expressList.isNullOrEmpty()) {
            ArrayList()
        } else {
            state.expressList as MutableList<CardListBeanItem>
        }
        val sortedItems = expressItems.toCollection(ArrayList())
        Collections.sort(sortedItems, ExpressItemComparator)
        LogUtils.d("log_express->LiveData expressLiveData size:%s,count:%s", sortedItems.size, state.phoneCount)
        val phoneCount = if (state.phoneCount >= 0) state.phoneCount else 0
        val models = ArrayList<ExpressListItem>()
        val tipText = AppContext.getAppContext().resources
            ?.getQuantityString(R.plurals.str_f_express_phone_tip, phoneCount, phoneCount) ?: ""
        models.add(ExpressTipItem(tipText))
        // Sets bindPhoneCount on the state's own card objects before converting them, so the
        // change is also visible wherever that state is held.
        models.addAll(sortedItems.map { item ->
            item.bindPhoneCount = phoneCount
            item.toListModel()
        }.toMutableList())
        if (isDataNotEmpty(models)) {
            models.add(ExpressTipItem())
        }
        LogUtils.i("getExpressList2Model->dataSize:%s,phoneCount:%s", models.size, phoneCount)
        return models
    }

    /**
     * Runs on the main dispatcher so LiveData values can be set directly. When online, state 1 is
     * set if no card is shown, and then the request starts with LoginResultCallback. When offline,
     * the state is 0 with cards, otherwise 2 when not loading or 1 while loading, and then
     * updateMagicFlag runs.
     */
    fun refreshData() {
        GlobalScope.launch(Dispatchers.Main) {
            if (NetworkMonitor.isNetworkAvailable()) {
                LogUtils.d("log_express->refreshData is Network Available")
                if (!isDataNotEmpty(expressList.value)) {
                    emptyState.value = 1
                }
                repository.requestExpressList(callback = LoginResultCallback(this@ExpressListViewModel))
            } else {
                LogUtils.d("log_express->refreshData is not Network Available")
                emptyState.value = if (isDataNotEmpty(expressList.value)) {
                    0
                } else if (!repository.isLoading) {
                    2
                } else {
                    1
                }
                updateMagicFlag()
            }
        }
    }

    fun startSendExpressPage(v: View, item: ExpressItem, clickInfo: ViewClickInfo?) {
        LogUtils.d("log_express->start send express page")
        exposureExpressViewClick(expressItem = clickInfo)
        val context = activityRef?.get() ?: v.context
        val result = DeepLinkLauncher.startPageForDeepLink(
            clickManagerInstance(),
            context,
            item.sourceBean?.cpLink,
            false,
        ).isSuccess()
        // Deep-link result: 0 only logs, 1 opens ExpressDetailActivity with the card's trackingNo,
        // 2 shows a toast, and any other value does nothing.
        when (result) {
            0 -> LogUtils.d("startPageForDeepLink success")
            1 -> {
                LogUtils.d("startPageForDeepLink fail")
                if (context != null) {
                    val trackingNo = item.cardBean?.trackingNo
                    val intent = Intent(context, ExpressDetailActivity::class.java)
                    intent.putExtra("trackingNo", trackingNo)
                    try {
                        intent.putExtra("from_id", fromPageId)
                        intent.putExtra("from_tag", fromPageName)
                        if (context is Activity) {
                            context.startActivity(intent)
                        } else {
                            // A context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK to
                            // start an activity; any failure to start is logged, not thrown.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            context.startActivity(intent)
                        }
                    } catch (e: Exception) {
                        LogUtils.e("log_express->startActivity->e:%s", e.message)
                    }
                }
            }

            2 -> {
                LogUtils.d("startPageForDeepLink fail and final is sdk")
                ToastUtils.showMessage(
                    context,
                    v.resources.getString(R.string.express_toast_install_wechat),
                )
            }
        }
    }

    /**
     * Reports the click as area "3" and opens MyPhoneActivity with the source page; nothing
     * happens when the view has no context.
     */
    fun startPhoneManagerPage(v: View) {
        LogUtils.d("log_express->start phone manager page")
        val context: Context? = v.context
        if (context != null) {
            exposureExpressViewClick("3")
            PageLauncher.startPage(context, MyPhoneActivity::class.java, fromPageId, fromPageName)
        }
    }

    /**
     * Sets the shared page state's lastPosition to -1 and isActive to false when this view model
     * is destroyed.
     */
    override fun onCleared() {
        super.onCleared()
        repository.expressLiveData.removeObserver(expressObserver)
        pageState.lastPosition = -1
        pageState.isActive = false
    }

    /**
     * 数据是否非空（多于一条）
     */
    fun isDataNotEmpty(list: Collection<*>?): Boolean {
        // The header tip is always the first row, so a single row still counts as empty; a null
        // list also gives false.
        val isNotEmpty = !list.isNullOrEmpty() && list.size > 1
        LogUtils.d("log_express->dataIsNotEmpty:%s", isNotEmpty)
        return isNotEmpty
    }

    fun clickManagerInstance(): ClickManager = clickManager.value

    /**
     * Each toast is shown from a coroutine on a new MainScope, so it runs on the main thread even
     * when this method is called from another thread.
     */
    fun promptTrackTips(activity: ExpressListActivity, isTracking: Boolean) {
        if (isTracking) {
            MainScope().launch { showTrackTips(activity) }
        } else {
            if (!NetworkUtils.isNetworkConnected(AppContext.getAppContext())) {
                return
            }
            MainScope().launch { showNetErrorTips(activity) }
        }
    }

    /**
     * Opens ExpressSearchActivity with magicNo as the scan_search_result extra, launched under
     * this page's fixed id and name.
     */
    fun showSearch(context: Context?, magicNo: String?, fromPageId: String, fromPageName: String) {
        val intent = Intent(context, ExpressSearchActivity::class.java)
        intent.putExtra("scan_search_result", magicNo)
        PageLauncher.startIntent(context, intent, "S90", "express_list_page")
    }
}
