/*
 * Backs the express parcel list screen by turning paged card data from the shared service control
 * into sorted row models and binding them to the list activity. Cards flow from
 * dataServiceControl.cardLiveData through observer and getExpressList2Model into expressList,
 * which bindDataAndView hands to the ExpressListAdapter, while emptyState drives the loading view.
 * refreshData asks the service for new cards, and a network observer runs it again when
 * connectivity returns while state 2 is shown. A tracking number from the track manager can
 * highlight and scroll to one card for a short time through the isTextMagic flag. The other
 * methods open related pages, show phone tips and report clicks with this page's tracking fields.
 */
package com.hihonor.express.presentation.viewmodel

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import com.hihonor.servicecenter.R
import com.hihonor.express.data.database.enetity.ExpressEntity
import com.hihonor.express.data.network.model.CardListBeanItem
import com.hihonor.express.data.network.model.toListModel
import com.hihonor.express.presentation.ui.activity.ExpressDetailActivity
import com.hihonor.express.presentation.ui.activity.ExpressListActivity
import com.hihonor.express.presentation.ui.activity.ExpressSearchActivity
import com.hihonor.express.presentation.ui.activity.ExpressSendActivity
import com.hihonor.express.presentation.ui.activity.MyPhoneActivity
import com.hihonor.express.presentation.ui.adapter.ExpressListAdapter
import com.hihonor.express.presentation.ui.itemmodel.ExpressBaseListModel
import com.hihonor.express.presentation.ui.itemmodel.ExpressListModel
import com.hihonor.express.presentation.ui.itemmodel.ExpressOtherModel
import com.hihonor.express.presentation.utils.ContentChangeObserver
import com.hihonor.express.presentation.utils.startPageForDeepLink
import com.hihonor.express.qrcode.CaptureActivity
import com.hihonor.express.utils.AndroidUtil
import com.hihonor.servicecore.utils.BarUtils
import com.hihonor.servicecore.utils.DeviceUtils
import com.hihonor.servicecore.utils.DialogUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.NetworkUtils
import com.hihonor.servicecore.utils.SPUtils
import com.hihonor.servicecore.utils.ToastUtils
import com.hihonor.uikit.hwtextview.widget.HwTextView
import java.lang.ref.WeakReference
import java.util.Collections
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ActionBarHost
import unnamed.ActivityLauncher2 as ActivityLauncher
import unnamed.AppContext
import unnamed.ButtonTextStyle
import unnamed.CallbackClickableSpan
import unnamed.OperateTimeComparator
import unnamed.ExpressDateUtils
import com.hihonor.express.presentation.manager.ExpressListManager
import unnamed.ExpressTrackManager
import unnamed.ExpressTrackerHolder
import unnamed.ExpressUtils
import unnamed.ItemActionListener
import com.hihonor.servicecardcenter.base.listener.NetworkStateManager
import unnamed.NoOpDismissListener
import unnamed.NoOpKeyListener
import unnamed.NoticeClickAction
import unnamed.PagedData
import unnamed.PhoneManager
import unnamed.PhoneTipsClickListener
import unnamed.QuickClickHandler
import unnamed.ResultCallback3
import unnamed.SafeBundle
import unnamed.SelectableClickableSpan
import unnamed.ServiceControlManager
import unnamed.TaskReporter
import unnamed.TipsPopupHelper
import unnamed.ShareViewCoroutine

/**
 * ViewModel for the express list page that also observes the activity lifecycle and, as an
 * ActionBarHost, implements exposureExpressViewClick for click reporting.
 */
@SuppressLint("StringFormatInvalid")
class ExpressListViewModel :
    ViewModel(),
    DefaultLifecycleObserver,
    ActionBarHost {
    /**
     * Weak handle used where a Context is optional; startExpressDetail falls back to the view's
     * context when it is null.
     */
    private var activityWR: WeakReference<Activity>? = null
    /**
     * When true, the next list built by observer marks the card matching trackNo; setMagicFlag and
     * setTextMagicData switch it off after a delay.
     */
    private var isTextMagic = false

    /**
     * Strong reference set in bindDataAndView and read by scrollToPosition and setMagicFlag;
     * reading it before that call throws, which the surrounding catch blocks absorb.
     */
    @SuppressLint("StaticFieldLeak")
    private lateinit var myActivity: Activity

    /**
     * Lets DiffUtil match rows by kind: card rows are the same item when their viewType matches
     * and differ in content when the entity or any derived field changes, while header and footer
     * rows match by layout and compare by tips text.
     */
    val diffCallback = object : DiffUtil.ItemCallback<ExpressBaseListModel<*>>() {

        override fun areItemsTheSame(
            oldItem: ExpressBaseListModel<*>,
            newItem: ExpressBaseListModel<*>,
        ): Boolean {
            return isEqual(true, oldItem, newItem)
        }

        override fun areContentsTheSame(
            oldItem: ExpressBaseListModel<*>,
            newItem: ExpressBaseListModel<*>,
        ): Boolean {
            return isEqual(false, oldItem, newItem)
        }

        private fun isEqual(
            isItemSame: Boolean,
            oldItem: ExpressBaseListModel<*>,
            newItem: ExpressBaseListModel<*>,
        ): Boolean {
            // A mixed pair, such as a card against the header, falls to the else branch and is
            // treated as a different item.
            when {
                oldItem is ExpressListModel && newItem is ExpressListModel -> return if (isItemSame) {
                    oldItem.viewType == newItem.viewType
                } else {
                    // Content equality also checks the derived description, state flag and
                    // deep-link presence, so a change in any of them redraws the row even when
                    // item compares equal.
                    oldItem.item == newItem.item &&
                        TextUtils.equals(oldItem.getExpressDesc(), newItem.getExpressDesc()) &&
                        oldItem.needShowState == newItem.needShowState &&
                        oldItem.item.bindPhoneCount == newItem.item.bindPhoneCount &&
                        oldItem.hasFcBoxDeeplink() == newItem.hasFcBoxDeeplink() &&
                        oldItem.hasTakeDeepLink() == newItem.hasTakeDeepLink()
                }

                oldItem is ExpressOtherModel && newItem is ExpressOtherModel -> {
                    return if (isItemSame) {
                        oldItem.layoutDes == newItem.layoutDes
                    } else {
                        TextUtils.equals(oldItem.tips, newItem.tips)
                    }
                }

                else -> return false
            }
        }
    }
    /**
     * Shared service instance whose cardLiveData supplies the cards and whose isBusy() decides
     * whether an empty list is reported as loading or left unchanged.
     */
    private val dataServiceControl = ServiceControlManager.provider.getInstance()
    val cardListControl = ExpressListManager.getInstance(dataServiceControl)
    private val phoneControl = PhoneManager.getInstance(dataServiceControl)
    /**
     * Rows in display order: one header, then cards sorted by OperateTimeComparator, then a footer
     * only when at least one card exists.
     */
    private val expressList = MutableLiveData<List<ExpressBaseListModel<*>>>()
    /**
     * Screen state code read by the loading view: 0 when cards are shown, 1 while a refresh runs
     * with no cards, 2 when empty and offline, 5 when empty, online and the service is idle.
     */
    val emptyState = MutableLiveData<Int>()
    /**
     * One handler shared by every deep-link launch from this page, created on first use.
     */
    private val deepLinkAction by lazy { QuickClickHandler() }
    /**
     * Tracking number of the card to highlight; setMagicTextTrack sets it and setTextMagicData
     * matches it.
     */
    private var trackNo = ""

    val clickTipsPopShow: Boolean get() = isTipsPopShow.get()
    /**
     * Holds true while the phone tips callback reports the anchor as disabled and false otherwise;
     * clickTipsPopShow reads its current value.
     */
    val isTipsPopShow = AtomicBoolean()
    private val expressTrackManager = ExpressTrackManager.getInstance()

    /**
     * Runs on every cardLiveData emission. The network error toast appears only when a list was
     * already published, even one holding just the header, and the page count is negative or the
     * device is offline.
     */
    private val observer: (PagedData) -> Unit = {
        if (expressList.value != null && expressList.value!!.isNotEmpty() &&
            (it.count < 0 || !NetworkUtils.isNetworkConnected(AppContext.globalContext))
        ) {
            AndroidUtil.showNetErrToastOrNot()
        }
        val list = getExpressList2Model(it)
        setTextMagicData(list)
        expressList.value = list
        if (dataIsNotEmpty(expressList.value)) {
            // dataIsNotEmpty ignores the header, so a header-only list reaches the else branches;
            // while the service is busy emptyState keeps its previous value.
            emptyState.value = 0
        } else if (!dataServiceControl.isBusy()) {
            emptyState.value = if (NetworkUtils.isNetworkConnected(AppContext.globalContext)) 5 else 2
        }
    }

    /**
     * Created lazily when bindDataAndView registers it against the activity.
     */
    private val networkObserver by lazy {
        object : ContentChangeObserver<Boolean>() {
            override fun isContentChange(it: Boolean): Boolean {
                // A change is reported only when the new value differs from curData held by
                // ContentChangeObserver, so repeated identical notifications are ignored.
                val flag = curData != it
                LogUtils.d("log_express->ContentChangeObserver->isContentChange->network:%s", flag)
                return flag
            }

            /**
             * Losing connectivity does nothing here; the offline state comes from observer or
             * refreshData.
             */
            override fun onContentChange(it: Boolean) {
                LogUtils.i(
                    "log_express->ContentChangeObserver->onContentChange->network:%s,emptyState:%s",
                    it,
                    emptyState.value,
                )
                // 只在emptyState为无网络状态时 重新刷新数据
                if (it) {
                    emptyState.value?.let { es ->
                        if (es == 2) {
                            refreshData()
                        }
                    }
                }
            }
        }
    }

    /**
     * Starts at state 0 and seeds expressList from any cards the service already holds, so a
     * cached list is ready before bindDataAndView attaches its observers.
     */
    init {
        LogUtils.d("log_express->ExpressListViewModel init")
        isTipsPopShow.set(false)
        emptyState.value = 0
        dataServiceControl.cardLiveData.value?.let {
            expressList.value = getExpressList2Model(it)
        }
        LogUtils.d("log_express->init->expressList->size:%s", expressList.value?.size)
    }

    /**
     * Source page id and name set through setSpInfo; sent as sp_id and sp_name in click events and
     * passed as the origin when opening other pages.
     */
    var spName: String = ""
    var spId: String = ""

    /**
     * Null before bindDataAndView or after the bound activity is collected.
     */
    private val activity: Activity?
        get() = activityWR?.get()

    /**
     * Also puts the shared track manager back to status -1 with resultReady false.
     */
    override fun onCleared() {
        super.onCleared()
        dataServiceControl.cardLiveData.removeObserver(observer)
        expressTrackManager.apply {
            status = -1
            resultReady = false
        }
    }

    /**
     * Launched on the main thread because it writes LiveData values directly. Online, state 1 is
     * shown only if no cards are visible; the update callback only reports success and shows
     * failure toasts. Offline, the state becomes 0 when cards are shown, 1 if the service is busy,
     * else 2. Both paths end with setMagicFlag, which turns highlighting off one second later.
     */
    fun refreshData() {
        GlobalScope.launch(Dispatchers.Main) {
            if (NetworkStateManager.checkNetworkAvailable()) {
                LogUtils.d("log_express->refreshData is Network Available")
                if (!dataIsNotEmpty(expressList.value)) {
                    emptyState.value = 1
                }
                dataServiceControl.updateCardData(false, false,
                    callback = object : ResultCallback3<Boolean, Any> {
                        override fun onCallbackResult(result1: Boolean, result2: Any?) {
                            // A String failure payload is shown as it is; any other payload gets
                            // the generic network error toast.
                            if (!result1) {
                                if (result2 is String) {
                                    ToastUtils.showMessage(AppContext.globalContext, result2)
                                } else {
                                    AndroidUtil.showNetErrToastOrNot()
                                }
                            }
                            setMagicFlag()
                        }
                    },
                )
            } else {
                LogUtils.d("log_express->refreshData is not Network Available")
                emptyState.value = if (dataIsNotEmpty(expressList.value)) {
                    0
                } else if (dataServiceControl.isBusy()) {
                    1
                } else {
                    2
                }
                setMagicFlag()
            }
        }
    }

    /**
     * Highlights the card named by the track manager. The lookup runs on IO. If the card is stored
     * locally, the success toast shows and the list refreshes; otherwise curCard goes to
     * cardListControl.toTickRemoteCardAndUpdate, whose result2 picks the toast. The catch covers
     * only work done before the coroutine starts, not exceptions inside it.
     */
    fun setMagicTextTrack(activity: ExpressListActivity) {
        try {
            val curCard = expressTrackManager.cardItem
            // With no current card, toString on null stores the string "null".
            trackNo = curCard?.trackingNo.toString()

            GlobalScope.launch(Dispatchers.IO) {
                val mCardItem: ExpressEntity? = curCard?.trackingNo?.let {
                    cardListControl.querySingleExpress(it)
                }

                if (mCardItem != null) {
                    showTrackTips(activity, true)
                    refreshData()
                } else {
                    cardListControl.toTickRemoteCardAndUpdate(
                        curCard,
                        object : ResultCallback3<Void?, Boolean> {
                            override fun onCallbackResult(result1: Void?, result2: Boolean) {
                                refreshData()
                                showTrackTips(activity, result2)
                            }
                        },
                    )
                }
            }
        } catch (e: Exception) {
            refreshData()
            showTrackTips(activity, false)
            LogUtils.e("log_express->exception:onFront:" + e.message)
        }
    }

    /**
     * Shows the share and remove popup for one card. Each choice reports its click with click_area
     * inside params, "9" for share and "10" for remove, because exposureExpressViewClick ignores
     * areaId when params is given.
     */
    fun showSharePopWindow(attachView: View, shareRoot: View, model: ExpressListModel) {
        LogUtils.d("log_express->show share pop window")
        TipsPopupHelper.showRecyclerPopup(
            attachView.context,
            attachView,
            object : ItemActionListener {
                override fun onShareItem() {
                    LogUtils.d("log_express->click share item")
                    toShareCardWithPermission(shareRoot)

                    exposureExpressViewClick(
                        params = SafeBundle().apply {
                            putString("click_area", "9")
                            putString("express_status", model.getExpressState())
                        },
                    )
                }

                override fun onMoveItem() {
                    LogUtils.d("log_express->click move item")
                    toDeleteCardItem(attachView, model)

                    exposureExpressViewClick(
                        params = SafeBundle().apply {
                            putString("click_area", "10")
                            putString("express_info_source", model.getExpressVendorName())
                            putString("express_operator", model.getExpressCpName())
                            putString("express_status", model.getExpressState())
                        },
                    )
                }

                fun onItemDismiss() {
                    LogUtils.d("log_express->click dismiss item")
                }
            },
        )
    }

    /**
     * Passes the card's entity to the manager for deletion; a false result2 shows the network
     * error toast.
     */
    private fun toDeleteCardItem(view: View, model: ExpressListModel) {
        LogUtils.d("log_express->click move item")
        cardListControl.deleteExpressCardItem(
            model.model,
            object : ResultCallback3<Void?, Boolean> {
                override fun onCallbackResult(result1: Void?, result2: Boolean) {
                    if (!result2) {
                        AndroidUtil.showNetErrToastOrNot()
                    }
                }
            },
        )
    }

    /**
     * Runs ShareViewCoroutine.share on IO; the context is read from the view before the coroutine
     * starts.
     */
    private fun toShareCardWithPermission(shareRoot: View) {
        val context = shareRoot.context
        GlobalScope.launch(Dispatchers.IO) {
            ShareViewCoroutine(shareRoot, context).share()
        }
    }

    /**
     * Counts local phones, then picks between a one-time dialog and the phone tips bubble. The
     * dialog is chosen only when no cards are listed, the count is exactly 1 and key_dialog_tips
     * was never saved; for example, a count of 2 or any shown card goes straight to the bubble.
     * Once the dialog is shown the method returns; if building it throws, it falls back to the
     * bubble, which is skipped on low magic versions.
     */
    fun autoDialogOrPopTips(activity: Activity, v: View, actionType: Int) {
        LogUtils.d("log_express->autoDialogOrPopTips->start")
        phoneControl.getLocalPhoneCount(
            object : ResultCallback3<Boolean, Int> {
                override fun onCallbackResult(allBindFlag: Boolean, phoneCount: Int) {
                    val dataIsNotEmpty = dataIsNotEmpty(expressList.value)
                    // 列表无数据且phoneCount = 1，且未展示过弹框时才弹
                    val noticePopupFlag = if (dataIsNotEmpty || phoneCount != 1) false else {
                        val dialogTipsTime =
                            SPUtils.getString(AppContext.globalContext, "pref_express", "key_dialog_tips", null)
                        dialogTipsTime.isNullOrEmpty()
                    }
                    if (noticePopupFlag) {
                        // Action codes: -1 disables the anchor and is sent here right after
                        // showing, 0 enables it again, 1 saves today's date under key_dialog_tips
                        // so the dialog is not offered again, may show the bubble and sets
                        // keyIntentAction to 0, and 2 opens the phone manager from the returned
                        // view.
                        val phoneTipsCallback = object : ResultCallback3<View, Int> {
                            override fun onCallbackResult(result1: View, result2: Int) {
                                LogUtils.d("log_express->autoDialogOrPopTips->onCallbackResult->action:%s", result2)
                                when (result2) {
                                    -1 -> {
                                        v.isEnabled = false
                                    }

                                    0 -> {
                                        v.isEnabled = true
                                    }

                                    1 -> {
                                        val todayTime = ExpressDateUtils.getFormatData()
                                        if (todayTime != null) {
                                            SPUtils.save(
                                                AppContext.globalContext,
                                                "pref_express",
                                                "key_dialog_tips",
                                                todayTime,
                                            )
                                        }
                                        if (!DeviceUtils.isLowMagicVersion()) {
                                            autoPopPhoneTips(v, actionType)
                                        }
                                        // 消费完提示
                                        activity.intent.putExtra("keyIntentAction", 0)
                                    }

                                    2 -> {
                                        startPhoneManager(result1)
                                    }
                                }
                            }
                        }
                        // Any exception while inflating, styling or showing the dialog yields
                        // false, which leads to the bubble fallback below.
                        val showResult = try {
                            val contentView =
                                LayoutInflater.from(activity).inflate(R.layout.dialog_f_express_phone_tips, null, false)
                            val builder = DialogUtils.alertDialogBuilder(activity)
                            builder.setTitle(R.string.str_f_express_dialog_title)
                            builder.setPositiveButton(
                                R.string.str_f_express_understood,
                                PhoneTipsClickListener(phoneTipsCallback, contentView),
                            )
                            builder.setView(contentView)
                            val dialog = builder.create()
                            // The dialog cannot be dismissed by touching outside it.
                            dialog.setCanceledOnTouchOutside(false)
                            val boldTypeface = Typeface.create(
                                activity.getString(com.hihonor.uikit.hwresources.R.string.magic_text_font_family_medium),
                                Typeface.NORMAL,
                            )
                            val stress = activity.getString(R.string.str_f_express_dialog_stress)
                            val tipsDes = activity.getString(R.string.str_f_express_dialog_tips_, stress)
                            val tipsBuilder = SpannableStringBuilder()
                            tipsBuilder.append(tipsDes)
                            val stressSpan = ButtonTextStyle(activity, boldTypeface)
                            // Finds the stress phrase inside the formatted text so it can be
                            // bolded. indexOf gives -1 when the phrase is absent, and the range
                            // check then skips the span; for example, a 4-character phrase not
                            // found gives start -1 and end 3, and -1 is outside 0..<3.
                            val tipStartIndex = tipsBuilder.indexOf(stress)
                            val tipEndIndex = tipStartIndex + stress.length
                            if (tipStartIndex in 0..<tipEndIndex &&
                                tipEndIndex > 0 &&
                                tipEndIndex <= tipsBuilder.length
                            ) {
                                tipsBuilder.setSpan(
                                    stressSpan,
                                    tipStartIndex,
                                    tipEndIndex,
                                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
                                )
                            }
                            val tips = contentView.findViewById<HwTextView>(R.id.tv_express_dialog_tips)
                            tips.text = tipsBuilder
                            val action = activity.getString(R.string.str_f_express_dialog_action)
                            val actionDes = activity.getString(R.string.str_f_express_dialog_desc_, action)
                            val desBuilder = SpannableStringBuilder()
                            desBuilder.append(actionDes)
                            // Same bounds check for the action phrase, which becomes a clickable
                            // span reporting to phoneTipsCallback.
                            val actionSpan = CallbackClickableSpan(phoneTipsCallback, activity, boldTypeface)
                            val desStartIndex = desBuilder.indexOf(action)
                            val desEndIndex = desStartIndex + action.length
                            if (desStartIndex in 0..<desEndIndex &&
                                desEndIndex > 0 &&
                                desEndIndex <= desBuilder.length
                            ) {
                                desBuilder.setSpan(
                                    actionSpan,
                                    desStartIndex,
                                    desEndIndex,
                                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
                                )
                            }
                            val des = contentView.findViewById<HwTextView>(R.id.tv_express_dialog_desc)
                            des.movementMethod = SelectableClickableSpan.SpanTouchHandler()
                            des.setText(desBuilder, TextView.BufferType.SPANNABLE)
                            dialog.setOnDismissListener(NoOpDismissListener.INSTANCE)
                            dialog.setOnKeyListener(NoOpKeyListener)
                            DialogUtils.showDialog(dialog)
                            // Disables the anchor view while the dialog is up.
                            phoneTipsCallback.onCallbackResult(contentView, -1)
                            true
                        } catch (e: Exception) {
                            LogUtils.e("log_express->popPhoneTipsWindow->e:%s", e.message)
                            false
                        }
                        if (showResult) {
                            LogUtils.d("log_express->autoDialogOrPopTips->showDialog")
                            return
                        }
                    }
                    // Reached when the dialog was not eligible or failed to show.
                    if (!DeviceUtils.isLowMagicVersion()) {
                        autoPopPhoneTips(v, actionType)
                    }
                    LogUtils.d("log_express->autoDialogOrPopTips->showPop")
                }
            },
        )
    }

    /**
     * Limits the phone tips bubble with the date saved under key_phone_tips: after returning from
     * phone binding (actionType 1) it shows at most once a day, otherwise only if no date was ever
     * saved. For example, with actionType 1 a saved date equal to today suppresses it, while any
     * saved date suppresses it for other types. A null or empty today date always allows it for
     * actionType 1.
     */
    fun autoPopPhoneTips(v: View, actionType: Int) {
        val todayTime = ExpressDateUtils.getFormatData()
        val canShowTips = if (actionType == 1) {
            LogUtils.d("log_express->autoPopPhoneTips from bind phone")
            // 手机号绑定返回后，判断单日展示1次
            todayTime.isNullOrEmpty() || !TextUtils.equals(
                todayTime,
                SPUtils.getString(AppContext.globalContext, "pref_express", "key_phone_tips", null),
            )
        } else {
            LogUtils.d("log_express->autoPopPhoneTips from other")
            // 其他场景, 未展示过时展示1次
            val phoneTinsTime =
                SPUtils.getString(AppContext.globalContext, "pref_express", "key_phone_tips", null)
            phoneTinsTime.isNullOrEmpty()
        }
        LogUtils.d("log_express->autoPopPhoneTips canShowTips:%s", canShowTips)
        if (canShowTips) {
            TipsPopupHelper.showPhoneTipsWindow(
                v,
                object : ResultCallback3<Boolean?, Boolean> {
                    // When result2 is true the anchor is enabled, isTipsPopShow is cleared and
                    // today's date is saved; when it is false the anchor is disabled and
                    // isTipsPopShow is set.
                    override fun onCallbackResult(result1: Boolean?, result2: Boolean) {
                        v.isEnabled = result2
                        isTipsPopShow.set(!result2)
                        if (result2) {
                            todayTime?.let {
                                SPUtils.save(AppContext.globalContext, "pref_express", "key_phone_tips", it)
                            }
                        }
                    }
                },
            )
        }
    }

    /**
     * Shows the same bubble without any date check and reports click area "12" or "11" when
     * result1 is true or false; a null result1 reports nothing.
     */
    fun popPhoneTips(anchor: View) {
        TipsPopupHelper.showPhoneTipsWindow(
            anchor,
            object : ResultCallback3<Boolean?, Boolean> {
                override fun onCallbackResult(result1: Boolean?, result2: Boolean) {
                    anchor.isEnabled = result2
                    isTipsPopShow.set(!result2)
                    LogUtils.d("log_express->popPhoneTipsWindow view:$result1")
                    result1?.let { exposureExpressViewClick(if (it) "12" else "11") }
                }
            },
        )
    }

    /**
     * Adds this page's fixed identifiers and the source page to the track map. click_area comes
     * from areaId only when params is null, so callers passing params must put click_area in them.
     */
    override fun exposureExpressViewClick(areaId: String?, params: SafeBundle?) {
        val trackMap = ExpressUtils.instance.buildTrackMap(true, params)
        trackMap["tp_id"] = "S90"
        trackMap["tp_name"] = "express_list_page"
        trackMap["sp_id"] = spId
        trackMap["sp_name"] = spName
        trackMap["event_type"] = "1"
        params ?: run {
            trackMap["click_area"] = areaId ?: ""
        }
        ExpressTrackerHolder.trackerManager?.trackEvent(0, "880601108", trackMap)
    }

    /**
     * Tries the card's detail deep link first. Result 0 is logged as success, 1 falls back to the
     * in-app detail page keyed by trackingNo with this page as origin, and 2 shows the install
     * toast string.
     */
    fun startExpressDetail(v: View, itemModel: ExpressListModel, params: SafeBundle?) {
        LogUtils.i("start send express page")
        exposureExpressViewClick(params = params)
        val context = activity ?: v.context
        when (deepLinkAction.startPageForDeepLink(context, itemModel.getExpressDetailLink()).isSuccess) {
            0 -> {
                LogUtils.i("startPageForDeepLink success")
            }

            1 -> {
                LogUtils.i("startPageForDeepLink fail")
                context?.let { ctx ->
                    val trackNo = itemModel.model?.trackingNo
                    val intent = Intent(ctx, ExpressDetailActivity::class.java)
                    intent.putExtra("trackingNo", trackNo)
                    ActivityLauncher.startWithFrom(ctx, intent, spId, spName)
                }
            }

            2 -> {
                LogUtils.i("startPageForDeepLink fail and final is sdk")
                ToastUtils.showMessage(context, v.resources.getString(R.string.express_toast_install_wechat))
            }
        }
    }

    /**
     * Reports area "8" and opens the pickup deep link with the extra flag set to true; only result
     * 2 is handled, with the install toast, while 0 and 1 need nothing further.
     */
    fun startExpressPickupPage(v: View, model: ExpressListModel) {
        LogUtils.d("log_express->start express pickup page")
        exposureExpressViewClick("8")
        val result = deepLinkAction.startPageForDeepLink(v.context, model.getExpressTakeLink(), true)
        when (result.isSuccess) {
            2 -> {
                ToastUtils.showMessage(v.context, v.resources.getString(R.string.express_toast_install_wechat))
            }
        }
    }

    /**
     * Does nothing when the view has no context; otherwise reports area "3", opens MyPhoneActivity
     * and reports the binding task with "SC0".
     */
    fun startPhoneManager(v: View) {
        LogUtils.d("log_express->start phone manager page")
        v.context?.let {
            exposureExpressViewClick("3")
            ActivityLauncher.startPageWithFrom(it, MyPhoneActivity::class.java, spId, spName)
            LogUtils.d("reportExpressBinding PageTag.EXPRESS_PHONE_MGR_PAGE_ID")
            TaskReporter.INSTANCE.reportExpressBinding("SC0")
        }
    }

    /**
     * Reports area "7" and opens the rights deep link. Results 1 and 2 both show a toast, naming
     * result.appName in the install message when present and using the generic service error text
     * otherwise.
     */
    fun startRightsLink(v: View, model: ExpressListModel) {
        LogUtils.i("start RightsLink")
        exposureExpressViewClick("7")
        val result = deepLinkAction.startPageForDeepLink(v.context, model.getRightsLink(), false)
        when (result.isSuccess) {
            0 -> {
                LogUtils.i("startRightsLink success")
            }

            1, 2 -> {
                LogUtils.i("startRightsLink fail")
                val content = if (result.appName.isNullOrEmpty()) {
                    v.resources.getString(R.string.express_toast_service_error_content)
                } else {
                    String.format(v.resources.getString(R.string.express_toast_install_app), result.appName)
                }
                ToastUtils.showMessage(v.context, content)
            }
        }
    }

    /**
     * Opens search with no scan result and reports area "0".
     */
    fun startSearchForResult(v: View) {
        LogUtils.d("log_express->start search page for result")
        startSearchForResult(v.context, null)
        exposureExpressViewClick("0")
    }

    /**
     * Puts scanResult under scan_search_result and tags the launch with "S90" and
     * "express_list_page", the same values used as tp_id and tp_name in tracking.
     */
    fun startSearchForResult(
        context: Context?,
        scanResult: String?,
        fromPageId: String = spId,
        fromPageName: String = spName,
    ) {
        val intent = Intent(context, ExpressSearchActivity::class.java)
        intent.putExtra("scan_search_result", scanResult)
        ActivityLauncher.startWithFrom(context, intent, "S90", "express_list_page")
    }

    /**
     * Opens the QR capture page with the source page as origin; unlike the other launchers it
     * reports no click.
     */
    fun startSearchForScan(v: View) {
        LogUtils.d("log_express->start search page for result")
        v.context?.let {
            ActivityLauncher.startPageWithFrom(it, CaptureActivity::class.java, spId, spName)
        }
    }

    /**
     * Reports area "2" and opens the send page; skipped when the view has no context.
     */
    fun startSendExpress(v: View) {
        LogUtils.d("log_express->start send express page")
        v.context?.let {
            exposureExpressViewClick("2")
            ActivityLauncher.startPageWithFrom(it, ExpressSendActivity::class.java, spId, spName)
        }
    }

    /**
     * index counts rows in the full list, header included, which expressList hands to the adapter,
     * so the first card scrolls to position 1.
     */
    private fun scrollToPosition(index: Int) {
        // 非本页面，不处理
        if (myActivity !is ExpressListActivity || index == -1 || !isTextMagic) return
        // 滚动到指定 position
        (myActivity as ExpressListActivity).dataBinding.rvExpressList.scrollToPosition(index)
    }

    /**
     * Turns highlighting off one second later in the activity's lifecycleScope, so the delayed
     * reset is dropped if the activity is destroyed first; the catch also covers myActivity not
     * yet being set.
     */
    private fun setMagicFlag() {
        try {
            (myActivity as? LifecycleOwner)?.lifecycleScope?.launch(Dispatchers.IO) {
                delay(1000L)
                isTextMagic = false
            }
        } catch (e: Throwable) {
            LogUtils.d("log_express->magicFlag exception= %s", e.message)
        }
    }

    /**
     * Returns at once unless isTextMagic is on. Otherwise it marks the card whose trackingNo
     * equals trackNo, clears the flag on every other row before the list is published, and scrolls
     * to the marked card. For example, rows [header, A, B] with trackNo equal to B's give index 2.
     * Highlighting turns off three seconds later, so later emissions skip this method.
     */
    private fun setTextMagicData(data: ArrayList<ExpressBaseListModel<*>>) {
        if (!isTextMagic) return
        var index = -1
        try {
            for (i in 0..<data.size) {
                if (data[i].model?.trackingNo == trackNo) {
                    data[i].model?.isShowMagicTextFlag = true
                    index = i
                } else {
                    data[i].model?.isShowMagicTextFlag = false
                }
            }
            scrollToPosition(index)

            GlobalScope.launch(Dispatchers.IO) {
                delay(3000L)
                isTextMagic = false
            }
        } catch (e: Throwable) {
            LogUtils.e("log_express->setTextMagicData error:$e")
        }
    }

    /**
     * Copies the page items, sorts them with OperateTimeComparator and wraps them in row models: a
     * header whose text is the plural phone tip for the phone count, then the cards, then a footer
     * if any card exists.
     */
    private fun getExpressList2Model(data: PagedData): ArrayList<ExpressBaseListModel<*>> {
        // Null or empty items give an empty list, so the result is then only the header.
        val list: List<CardListBeanItem> =
            if (data.items.isNullOrEmpty()) ArrayList() else data.items as MutableList<CardListBeanItem>
        val cardListSortModels = ArrayList<CardListBeanItem>()
        for (item in list) {
            cardListSortModels.add(item)
        }
        Collections.sort(cardListSortModels, OperateTimeComparator.INSTANCE as Comparator<CardListBeanItem>)
        LogUtils.d(
            "log_express->LiveData expressLiveData size:%s,count:%s",
            cardListSortModels.size,
            data.count,
        )
        // A negative count is treated as 0 for both the header text and the cards; for example,
        // count -1 gives phoneCount 0.
        val phoneCount = if (data.count >= 0) data.count else 0
        val expressListModels = ArrayList<ExpressBaseListModel<*>>()

        val resources = AppContext.globalContext.resources
        val desc = resources?.getQuantityString(R.plurals.str_f_express_phone_tip, phoneCount, phoneCount) ?: ""
        expressListModels.add(ExpressOtherModel(R.layout.item_f_express_head, desc))
        val listModels = ArrayList<ExpressBaseListModel<*>>(cardListSortModels.size)
        for (item in cardListSortModels) {
            // Every card carries the same phone count, which diffCallback compares so all rows
            // redraw when it changes.
            item.bindPhoneCount = phoneCount
            listModels.add(item.toListModel())
        }
        expressListModels.addAll(listModels.toList())
        if (dataIsNotEmpty(expressListModels)) {
            expressListModels.add(ExpressOtherModel(R.layout.item_f_express_end))
        }
        LogUtils.i("log_express->getExpressList2Model->dataSize:%s,phoneCount:%s", expressListModels.size, phoneCount)
        return expressListModels
    }

    /**
     * Size 1 counts as empty because the first row is always the header; for example, [header]
     * gives false and [header, card, footer] gives true.
     */
    private fun dataIsNotEmpty(list: Collection<*>?): Boolean {
        val r = !(list.isNullOrEmpty() || list.size <= 1)
        LogUtils.d("log_express->dataIsNotEmpty:%s", r)
        return r
    }

    /**
     * Must be called by the list activity before refreshes or highlighting use myActivity. All
     * observers are tied to the activity's lifecycle: card emissions go through observer, network
     * changes through networkObserver, emptyState drives nvLoadingView and expressList feeds the
     * adapter. Passing true requests a refresh right away.
     */
    fun bindDataAndView(activity: ExpressListActivity, useCacheDataForFirstInit: Boolean) {
        myActivity = activity
        activityWR = WeakReference(activity)
        activity.lifecycle.addObserver(this)
        dataServiceControl.cardLiveData.observe(activity, Observer<PagedData> { p -> observer(p) })
        NetworkStateManager.observeNetworkChange(networkObserver, activity)
        emptyState.observe(activity) { state ->
            LogUtils.i("log_express->ExpressListViewModel->emptyState:%s", state)
            // State 2 keeps the view visible above the navigation bar and routes its clicks by the
            // sign of action.
            if (state == 2) {
                activity.dataBinding.nvLoadingView.apply {
                    // 底部留出导航栏高度
                    setPadding(
                        0,
                        0,
                        0,
                        BarUtils.getNavigationBarHeight(AppContext.globalContext),
                    )
                    this.state = 2
                    visibility = View.VISIBLE
                    clickListener = (
                        object : NoticeClickAction {
                            override fun onClick(view: View, action: Int, type: Int) {
                                if (action >= 0) {
                                    // 网络设置
                                    AndroidUtil.networkSettingDialog(activity)
                                } else {
                                    // 重试
                                    refreshData()
                                }
                            }
                        }
                    )
                }
            } else {
                // Other states are passed through and the click handler is removed.
                activity.dataBinding.nvLoadingView.state = state
                activity.dataBinding.nvLoadingView.clickListener = null
            }
        }

        expressList.observe(activity, Observer<List<ExpressBaseListModel<*>>> { listDataList ->
            if (activity.dataBinding.rvExpressList.adapter is ExpressListAdapter) {
                val adapterSP = activity.dataBinding.rvExpressList.adapter as ExpressListAdapter
                adapterSP.bindDataList(listDataList)
            }
        })

        if (useCacheDataForFirstInit) {
            refreshData()
        }
    }

    /**
     * Turns off the animation before dismissing and clears the shared reference, so updateBubble
     * does nothing afterwards.
     */
    fun dismissHnBubblePop() {
        if (TipsPopupHelper.bubblePop?.isShowing == true) {
            TipsPopupHelper.bubblePop?.setIsShowAnim(false)
            TipsPopupHelper.bubblePop?.dismiss()
            TipsPopupHelper.bubblePop = null
        }
    }

    /**
     * Moves the current bubble to a new anchor; does nothing when no bubble exists.
     */
    fun updateBubble(view: View) {
        TipsPopupHelper.bubblePop?.setAnchorView(view)
        TipsPopupHelper.bubblePop?.updateBubble()
    }

    /**
     * Switches card highlighting on or off for the next list emission.
     */
    fun setIsTextMagic(isTextMagic: Boolean) {
        this.isTextMagic = isTextMagic
    }

    fun setSpInfo(id: String, name: String) {
        spId = id
        spName = name
    }

    /**
     * Posts the toast through a new MainScope because setMagicTextTrack calls this from IO
     * coroutines. A failure shows nothing when offline and shows the network error text otherwise.
     */
    private fun showTrackTips(activity: ExpressListActivity, isSuccess: Boolean) {
        if (isSuccess) {
            MainScope().launch {
                ToastUtils.showMessage(
                    activity,
                    activity.resources.getString(R.string.str_f_express_tracking_tips),
                )
            }
        } else {
            if (!NetworkUtils.isNetworkConnected(AppContext.globalContext)) {
                return
            }
            MainScope().launch {
                ToastUtils.showMessage(
                    activity,
                    activity.resources.getString(R.string.express_toast_net_error_content),
                )
            }
        }
    }
}
