/*
 * Backs the express phone-management screen. It reads SIM numbers from the device and loads the
 * locally stored and cloud phone lists through phoneControl, then publishes the results through
 * LiveData fields such as myPhoneListLiveData, notificationPhoneNo and activityState.
 * setMyPhoneInfo must run first, because it fills simPhone1, simPhone2 and the cached list that
 * refreshMyPhoneInfo, updatePhoneSubscription and jumpToBindNoPhoneNumber read later. Background
 * work runs on IO dispatchers and hands each result back on the main thread before LiveData is
 * touched. The class also drives views directly: it sets RecyclerView adapters and grid spans,
 * fills a ViewFlipper, shows a selection dialog and reports clicks through the tracker.
 */
package com.hihonor.servicecardcenter.feature.express.presentation.viewmodel

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import android.widget.ViewFlipper
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hihonor.android.telephony.HwTelephonyManager
import com.hihonor.android.telephony.MSimTelephonyManager
import com.hihonor.android.telephony.SubscriptionManagerEx
import com.hihonor.servicecardcenter.base.listener.NetworkStateManager
import com.hihonor.servicecardcenter.contract.account.IAccountManager
import com.hihonor.servicecardcenter.contract.exposure.ExposureInterface
import com.hihonor.servicecardcenter.contract.express.IExpressControl
import com.hihonor.servicecardcenter.contract.tracker.ITrackerManager
import com.hihonor.servicecardcenter.feature.express.presentation.ui.activity.BindPhoneActivity
import com.hihonor.servicecardcenter.feature.express.presentation.ui.adapter.MyPhoneItemAdapter
import com.hihonor.servicecenter.feature_express.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.instance
import org.kodein.di.instanceOrNull
import unnamed.AppContext
import com.hihonor.servicecore.utils.DoubleClickUtils
import unnamed.DensityUtil
import unnamed.DeviceUtil
import unnamed.ExpressSource
import unnamed.ExpressSourceAdapter
import unnamed.ExpressSourceCase
import unnamed.IPhoneControl
import com.hihonor.servicecore.utils.LogUtils
import unnamed.PhoneItem
import unnamed.PhoneSelectAdapter
import unnamed.SensInfoLogUtil
import unnamed.ToastUtil

/**
 * Implements DIAware so the instance() and instanceOrNull() delegates resolve from di. Fields
 * using instance() throw on first access when their binding is missing. Fields using
 * instanceOrNull() become null instead, and every call made through them with ?. then does
 * nothing.
 */
class MyPhoneViewModel : ViewModel(), DIAware, ExposureInterface {

    companion object {
        /**
         * Values posted to activityState. Of these, only LOCAL_EMPTY, LIST_CHANGE,
         * NOTICE_NET_ERROR, NOTICE_SERVICE_ERROR and NOTICE_TIP_NET_ERROR are posted by the
         * methods below.
         */
        const val EXPRESS_PHONE_LIST_STATE_START = -1
        const val EXPRESS_PHONE_LIST_STATE_LIST_EMPTY = 0
        const val EXPRESS_PHONE_LIST_STATE_LIST_LOCAL_EMPTY = 1
        const val EXPRESS_PHONE_LIST_STATE_LIST_CHANGE = 2
        const val EXPRESS_PHONE_LIST_STATE_NOTICE_NET_ERROR = 3
        const val EXPRESS_PHONE_LIST_STATE_NOTICE_SERVICE_ERROR = 4
        const val EXPRESS_PHONE_LIST_STATE_NOTICE_TIP_NET_ERROR = 5
        const val EXPRESS_PHONE_LIST_STATE_NOTICE_TIP_SERVICE_ERROR = 6
        const val EXPRESS_REMIND_PHONE_CHANGED = 7


        // SIM卡的卡槽位
        const val SIM_PHONE_1_SLOTID = 0
        /**
         * Slot indices compared against the result of SubscriptionManagerEx.getSlotIndex in
         * getSimPhone; a number found in any other slot is dropped.
         */
        const val SIM_PHONE_2_SLOTID = 1
        /**
         * Type codes stored in PhoneItem. The SIM values mark a slot's number, and the HONOR
         * values mark a slot's number that also equals honorPhone. NOT_SIM covers everything else,
         * including the account number when it sits in neither slot.
         */
        const val NOT_SIM = 0
        const val SIM_PHONE_1 = 1 // 系统卡1
        const val SIM_PHONE_2 = 2 // 系统卡2
        const val HONOR_SIM_PHONE_1 = 3 // 荣耀卡1
        const val HONOR_SIM_PHONE_2 = 4 // 荣耀卡2
    }

    /**
     * Holds the last 11 characters of the number read from slot 0 or slot 1. Each getSimPhone call
     * that passes the permission checks clears and refills both; a slot with nothing readable is
     * left null.
     */
    private var simPhone1: String? = null
    private var simPhone2: String? = null

    /**
     * Copied from the caller on each refresh, then forwarded to both adapters and to
     * BindPhoneActivity as the isAccountBind extra.
     */
    private var isAccountBind = false

    //  数据层接口
    val phoneControl: IPhoneControl? by instanceOrNull()
    /**
     * Resolved on first access and then cached by lazy, so a later change of the account phone is
     * not seen. It is null when the account manager or any step of the call chain returns null.
     */
    private val honorPhone: String? by lazy {
        userInfo?.getAccountInfo()?.userInfo()?.phoneNumber()
    }

    /**
     * Assigned from outside; refreshExpressSource only updates its dialogItemNum and reattaches
     * it, and uses ?. so an unset adapter is skipped.
     */
    var sourceAdapter: ExpressSourceAdapter? = null

    /**
     * Cached phone list, replaced in setMyPhoneInfo. Its size sets the title count and the limit
     * of five numbers in jumpToBindNoPhoneNumber.
     */
    val myPhoneListLiveData: MutableLiveData<List<String>> = MutableLiveData()
    val myPhoneList: MutableLiveData<List<String>>
        get() = myPhoneListLiveData
    private var myBindingPhoneListAdapter: MyPhoneItemAdapter? = null
    private var addPhoneListAdapter: MyPhoneItemAdapter? = null
    /**
     * Created lazily, on the first access of any injected field below.
     */
    override val di: DI by lazy {
        DiProviderFunction().getInstance()
    }

    /**
     * Pairs a slot index with the trimmed number read from that slot; used only inside
     * getSimPhone.
     */
    data class MyPhoneInfo(
        val slotId: Int,
        val phoneNum: String,
    )

    //  界面差异化显示
    val activityState = MutableLiveData<Int>()
    private val userInfo: IAccountManager? by instanceOrNull()

    //  手机号列表标题动态更新
    var phoneListTitleString = MutableLiveData<String>()

    //   第一条顶部更提示消息更新
    var notificationPhoneNo = MutableLiveData<String>()

    // 快递源每行列数
    var pageLineCols = 3
    /**
     * When true, refreshExpressSource leaves the source title's visibility untouched even if the
     * local source list is empty.
     */
    var isNetWorkError = false//快递源：控价显示或者隐藏

    var expressSourceList = ArrayList<ExpressSource>()//本地其他源

    /**
     * Device type captured at construction. refreshExpressSource compares against this value and
     * re-lays out the grid only when the type has changed.
     */
    private var deviceType = DeviceUtil.getDeviceType(AppContext.getContext())

    val expressSourceCase: ExpressSourceCase by instance()

    val dataServiceControl: IExpressControl by instance()

    private val trackerManager: ITrackerManager by instance()

    /**
     * Shared across all exposureViewClick calls, so a click_area set by an earlier call stays in
     * the map when a later call passes null.
     */
    private var eventMap = linkedMapOf<String, String>()

    private var sp: SharedPreferences? = AppContext.getContext()
        .getSharedPreferences("networkAva", Context.MODE_PRIVATE)
    var editor: SharedPreferences.Editor? = sp?.edit()
    /**
     * firstShow defaults to true when the key is absent, but falls back to false when no
     * preferences object is available.
     */
    var firstShow: Boolean = sp?.getBoolean("firstShow", true) ?: false

    /**设置PageLineCols
     * 按设备类型+布局方向：确定pageLineCols
     * 平板横向：5
     * 平板竖向：4
     * 折叠屏横向：5
     * 折叠屏竖向：5
     * 手机横向：3
     * 手机竖向：3
     */
    fun genPageAndDialogLineCols(deviceType: Int, expressSource: RecyclerView) {
        // Each listed branch sets start and end margins to 0 dp. A device type that is not listed
        // leaves both pageLineCols and the margins unchanged.
        val mHorizontalMargin = DensityUtil.dp2px(0f)
        when (deviceType) {
            // 手机竖屏
            0 -> {
                pageLineCols = 3
                val layoutParam = expressSource.layoutParams
                if (layoutParam is ViewGroup.MarginLayoutParams) {
                    layoutParam.marginStart = mHorizontalMargin
                    layoutParam.marginEnd = mHorizontalMargin
                    expressSource.layoutParams = layoutParam
                }
                LogUtils.d("ExpressSource=====phone vertical,lineCols:$pageLineCols")
            }
            // 手机横屏
            17 -> {
                pageLineCols = 3
                val layoutParam = expressSource.layoutParams
                if (layoutParam is ViewGroup.MarginLayoutParams) {
                    layoutParam.marginStart = mHorizontalMargin
                    layoutParam.marginEnd = mHorizontalMargin
                    expressSource.layoutParams = layoutParam
                }
                LogUtils.d("ExpressSource=====phone horizontal,lineCols:$pageLineCols")
            }
            // 平板横屏
            85 -> {
                pageLineCols = 5
                val layoutParam = expressSource.layoutParams
                if (layoutParam is ViewGroup.MarginLayoutParams) {
                    layoutParam.marginStart = mHorizontalMargin
                    layoutParam.marginEnd = mHorizontalMargin
                    expressSource.layoutParams = layoutParam
                }
                LogUtils.d("ExpressSource=====pad horizontal,lineCols:$pageLineCols")
            }
            // 平板竖屏
            68 -> {
                pageLineCols = 4
                val layoutParam = expressSource.layoutParams
                if (layoutParam is ViewGroup.MarginLayoutParams) {
                    layoutParam.marginStart = mHorizontalMargin
                    layoutParam.marginEnd = mHorizontalMargin
                    expressSource.layoutParams = layoutParam
                }
                LogUtils.d("ExpressSource=====pad vertical,lineCols:$pageLineCols")
            }
            // 折叠屏横屏
            51 -> {
                pageLineCols = 5
                val layoutParam = expressSource.layoutParams
                if (layoutParam is ViewGroup.MarginLayoutParams) {
                    layoutParam.marginStart = mHorizontalMargin
                    layoutParam.marginEnd = mHorizontalMargin
                    expressSource.layoutParams = layoutParam
                }
                LogUtils.d("ExpressSource=====foldscreen horizontal,lineCols:$pageLineCols")
            }
            // 折叠屏竖屏
            34 -> {
                pageLineCols = 5
                val layoutParam = expressSource.layoutParams
                if (layoutParam is ViewGroup.MarginLayoutParams) {
                    layoutParam.marginStart = mHorizontalMargin
                    layoutParam.marginEnd = mHorizontalMargin
                    expressSource.layoutParams = layoutParam
                }
                LogUtils.d("ExpressSource=====foldscreen vertical,lineCols:$pageLineCols")
            }
        }
    }

    /**
     * 设备类型变化时，按新的列数刷新快递源列表
     */
    fun refreshExpressSource(
        activity: Activity,
        context: Context,
        expressSource: RecyclerView,
    ) {
        //1.设备检测
        val dt = DeviceUtil.getDeviceType(AppContext.getContext())
        LogUtils.d("ExpressSource=====deviceType:$deviceType,dt:$dt")
        // Work happens only when the type just read differs from the stored one. A call on the
        // same device type as at construction therefore leaves the grid as it was.
        if (dt != deviceType) {
            deviceType = dt
            genPageAndDialogLineCols(deviceType, expressSource)
            //dialog
            val dialogItemNum = pageLineCols * 2
            sourceAdapter?.dialogItemNum = dialogItemNum

            //2.处理数据
            if (expressSourceList.isEmpty()) {
                // With a network error flagged, the title keeps whatever visibility it already
                // had.
                if (!isNetWorkError) {
                    activity.findViewById<TextView>(R.id.express_source_title).visibility =
                        View.INVISIBLE
                }
                LogUtils.d("ExpressSource=====express local sources is null")
            } else {
                activity.findViewById<TextView>(R.id.express_source_title).visibility =
                    View.VISIBLE
                // The span shrinks to the source count when there are fewer sources than columns.
                // For example, 2 sources and 5 columns give a span of 2, so the grid has no empty
                // columns.
                if (expressSourceList.size < pageLineCols) {
                    expressSource.layoutManager = GridLayoutManager(context, expressSourceList.size)
                } else {
                    expressSource.layoutManager = GridLayoutManager(context, pageLineCols)
                }
                LogUtils.i("ExpressSource=====refreshExpressSource express local sources is not null")
            }

            // The adapter is reattached and notified even when the source list is empty.
            expressSource.adapter = sourceAdapter
            sourceAdapter?.notifyDataSetChanged()
        }
    }

    fun refreshMyPhoneInfo(
        context: Context,
        rvMyPhone: RecyclerView,
        rvAddPhone: RecyclerView,
        myAddListTitle: RelativeLayout,
        tvAddOther: TextView,
        isAccountBind: Boolean,
    ) {
        // Both lists are built from the cached myPhoneListLiveData value and from the SIM numbers
        // of the last getSimPhone call, so setMyPhoneInfo must have run first.
        this.isAccountBind = isAccountBind
        val myBindingPhoneList = ArrayList<PhoneItem>()
        val addPhoneList = ArrayList<PhoneItem>()
        // 本地缓存手机号列表
        val localPhoneList = myPhoneListLiveData.value
        // The bound list tags each cached number by slot. The add list offers SIM and account
        // numbers that are not yet cached.
        if (!localPhoneList.isNullOrEmpty()) {
            myBindingPhoneList.addAll(refreshShowMyPhoneList(localPhoneList))
            addPhoneList.addAll(refreshShowAddPhoneList(localPhoneList))
        }
        // With no cached numbers, the views and any earlier adapters are left untouched.
        if (myBindingPhoneList.isEmpty()) {
            return
        }
        // 我已绑定的手机号列表
        // 判断添加手机号列表是否为空，给TextView 赋值
        if (addPhoneList.isEmpty()) {
            //是否隐藏我的手机号标题以及空格
            myAddListTitle.visibility = View.GONE
            //第二条的提示语
            tvAddOther.text =
                context.getString(R.string.express_my_phone_add_other)
        } else {
            myAddListTitle.visibility = View.VISIBLE
            tvAddOther.text =
                context.getString(R.string.express_my_phone_add_manually)
        }
        val myPhonelineLayout = LinearLayoutManager(context)
        myPhonelineLayout.orientation = LinearLayoutManager.VERTICAL
        rvMyPhone.layoutManager = myPhonelineLayout
        // The bound-list adapter receives its own size and the add-list size. The add-list adapter
        // below receives the bound-list size, so each adapter knows the count of the other list.
        myBindingPhoneListAdapter =
            MyPhoneItemAdapter(
                context,
                R.layout.list_my_phone_item,
                false,
                myBindingPhoneList.size,
                myBindingPhoneList,
                myBindingPhoneList.size,
                addPhoneList.size,
                isAccountBind
            )
        rvMyPhone.adapter = myBindingPhoneListAdapter
        // 可以添加的手机号列表
        val addPhonelineLayout = LinearLayoutManager(context)
        addPhonelineLayout.orientation = LinearLayoutManager.VERTICAL
        rvAddPhone.layoutManager = addPhonelineLayout
        addPhoneListAdapter =
            MyPhoneItemAdapter(
                context,
                R.layout.list_my_phone_item,
                true,
                addPhoneList.size,
                addPhoneList,
                myBindingPhoneList.size,
                isAccountBind = isAccountBind
            )
        rvAddPhone.adapter = addPhoneListAdapter
        // Tags the add list with the same source id and page tag used in tracker events and
        // BindPhoneActivity extras. The title then fills its format with the cached count and the
        // fixed "5"; for example, 3 cached numbers give 3 and "5".
        if (rvAddPhone.adapter is MyPhoneItemAdapter) {
            (rvAddPhone.adapter as MyPhoneItemAdapter).setSpInfo(
                "SC0",
                "express_phone_mgr_page"
            )
        }
        //更新标题
        phoneListTitleString.value = java.lang.String.format(
            context.resources.getString(R.string.express_my_phone_list),
            myPhoneListLiveData.value?.size,
            "5"
        )
    }

    /**
     * 刷新轻提示手机号
     * 相同号码不重复添加
     */
    fun refreshRemindPhone(
        context: Context,
        viewFlipper: ViewFlipper,
        expressColumnRemind: LinearLayout,
    ) {
        // A null or empty note hides the whole reminder row and leaves the flipper's views as they
        // are.
        if (notificationPhoneNo.value.isNullOrEmpty()) {
            expressColumnRemind.visibility = View.GONE
            return
        }
        expressColumnRemind.visibility = View.VISIBLE
        //动画布局
        val layout = LayoutInflater.from(context)
            .inflate(R.layout.notification_text, viewFlipper, false)
        val tvNotification =
            layout.findViewById<TextView>(R.id.notification_text)
        //第一次添加
        when {
            // An empty flipper simply receives the first view. If the current view's text already
            // equals the masked number, nothing changes, so a relayout adds no duplicate.
            // Otherwise a new view is appended and shown next, so views keep accumulating in the
            // flipper.
            viewFlipper.currentView == null -> {
                if (notificationPhoneNo.value != null) {
                    tvNotification.text =
                        hidePhone(notificationPhoneNo.value!!)
                }
                viewFlipper.addView(layout)
            }
            (viewFlipper.currentView as TextView).text == notificationPhoneNo.value?.let {
                hidePhone(
                    it
                )
            } -> {
                //布局变化后，相同数据不做处理
            }
            else -> {
                if (notificationPhoneNo.value != null) {
                    tvNotification.text =
                        hidePhone(notificationPhoneNo.value!!)
                }
                viewFlipper.addView(layout)
                viewFlipper.showNext()
            }
        }
    }

    /**
     * 弹框选择轻提示通知手机号
     */
    fun updatePhoneSubscription(activity: Activity) {
        // Captured when the dialog opens; the item checks compare against this snapshot, not
        // against later changes to notificationPhoneNo.
        val currentPhone = notificationPhoneNo.value
        val localPhoneList = myPhoneListLiveData.value
        // A null or empty cached list shows the network-error toast and opens no dialog.
        if (localPhoneList.isNullOrEmpty()) {
            ToastUtil.showToast(
                activity,
                activity.getString(R.string.express_toast_net_error_content),
                Toast.LENGTH_SHORT
            )
            return
        }
        // Scope for the encryption call. Dismissing the dialog cancels it, which also cancels any
        // selection still in progress.
        val job = CoroutineScope(Dispatchers.IO + SupervisorJob())

        val alertDialog = AlertDialog.Builder(activity)
            .setNegativeButton(R.string.close, null)
            .create()
        val view: View = activity.layoutInflater
            .inflate(
            R.layout.dialog_phone_select_view,
            null
        )

        val listView = view.findViewById<ListView>(R.id.dialog_select_phone_listview)
        val listData = refreshShowMyPhoneList(localPhoneList)
        val adapter = PhoneSelectAdapter(activity, listData)
        listView.adapter = adapter
        currentPhone?.let { adapter.setSelectedPhone(it) }
        // Only the first accepted tap starts work. isSelect is never reset, so each dialog handles
        // at most one selection.
        var isSelect = false
        listView.setOnItemClickListener { _, _, position, _ ->
            if (listData.size < 2) {
                alertDialog.dismiss()
                return@setOnItemClickListener
            }
            if (listData[position].phoneNumber == currentPhone) {
                return@setOnItemClickListener
            }
            if (isSelect) {
                return@setOnItemClickListener
            }
            isSelect = true
            if (!NetworkStateManager.checkNetworkAvailable()) {
                ToastUtil.showToast(
                    activity, activity.getString(
                        R.string.express_toast_net_error_content
                    )
                )
                alertDialog.dismiss()
                return@setOnItemClickListener
            }
            job.launch {
                // Only the last three characters of the encryptPhone result are kept, and only for
                // the log; for example, a 32-character result logs its final 3. A null result logs
                // as empty, and the selection still goes ahead.
                var phone4Md5 = phoneControl?.encryptPhone(listData[position].phoneNumber)
                if (phone4Md5 == null) {
                    phone4Md5 = ""
                } else if (phone4Md5.length > 3) {
                    phone4Md5 = phone4Md5.substring(phone4Md5.length - 3, phone4Md5.length)
                }

                // LiveData and adapter updates run on the main thread. notificationPhoneNo
                // receives the plain chosen number, which refreshRemindPhone later masks.
                withContext(Dispatchers.Main) {
                    LogUtils.d("select notification phone, suffix:%s", phone4Md5)
                    notificationPhoneNo.value = listData[position].phoneNumber
                    adapter.setSelectedPhone(listData[position].phoneNumber)
                    adapter.notifyDataSetChanged()
                    alertDialog.dismiss()
                }
            }
        }
        alertDialog.setTitle(R.string.express_dialog_notification_phone)
        alertDialog.setView(view)
        // Dismissal from any path, including the close button, cancels the scope.
        alertDialog.setOnDismissListener {
            job.cancel()
        }
        // A finishing activity gets no dialog.
        if (!activity.isFinishing) {
            alertDialog.show()
        }
    }

    /**
     * 跳转绑定手机号页面
     */
    fun jumpToBindNoPhoneNumber(view: View) {
        // Repeated taps inside the double-click window are ignored.
        if (DoubleClickUtils.isDoubleClick(view)) return
        // A null list returns with no feedback. Fewer than 5 cached numbers open the binding page;
        // 5 or more show the limit toast instead.
        if ((myPhoneListLiveData.value?.size ?: return) < 5) {
            val context = AppContext.getContext()
            val intent = Intent(context, BindPhoneActivity::class.java)
            intent.putExtra("isAccountBind", isAccountBind)
            exposureViewClick("4")
            try {
                intent.putExtra("from_id", "SC0")
                intent.putExtra("from_tag", "express_phone_mgr_page")
                // Starting an activity from a non-Activity context requires
                // FLAG_ACTIVITY_NEW_TASK.
                if (context is Activity) {
                    context.startActivity(intent)
                } else {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                }
            } catch (e: Exception) {
                // A launch failure is only logged, and the user sees nothing.
                LogUtils.e("log_express->startActivity->e:%s", e.message)
            }
        } else {
            AppContext.getContext().let {
                ToastUtil.showToast(
                    it,
                    it.getString(R.string.express_toast_unbind_phone_content),
                    Toast.LENGTH_LONG
                )
            }
        }
    }

    /**
     * 点击埋点上报
     */
    override fun exposureViewClick(parameter: Any?) {
        // A non-String parameter records an empty click_area.
        parameter?.let {
            eventMap.set("click_area", parameter as? String ?: "")
        }
        eventMap["tp_id"] = "SC0"
        eventMap["tp_name"] = "express_phone_mgr_page"
        trackerManager.trackEvent(
            0,
            "880601108", eventMap
        )
    }

    /**
     * 获取云端手机号列表，无网络时按本地数据是否为空给出提示状态
     */
    fun getCloudPhoneList() {
        // When offline, an empty cache posts the full net-error state. A non-empty cache posts the
        // tip state, so the cached numbers stay in use.
        if (!NetworkStateManager.checkNetworkAvailable()) {
            if (myPhoneListLiveData.value.isNullOrEmpty()) {
                LogUtils.d("network connect fail and local data is empty")
                activityState.value = EXPRESS_PHONE_LIST_STATE_NOTICE_NET_ERROR
                return
            }
            LogUtils.d("network connect fail, local data size : %s", myPhoneListLiveData.value?.size)
            activityState.value = EXPRESS_PHONE_LIST_STATE_NOTICE_TIP_NET_ERROR
            return
        }
        // The query result is not stored here; only whether it is null decides which state is
        // posted.
        GlobalScope.launch(Dispatchers.IO) {
            val result = phoneControl?.queryCloudPhoneList()
            // activityState is set inside MainScope because LiveData.setValue must run on the main
            // thread.
            MainScope().launch {
                activityState.value = if (result == null) {
                    EXPRESS_PHONE_LIST_STATE_NOTICE_SERVICE_ERROR
                } else {
                    EXPRESS_PHONE_LIST_STATE_LIST_CHANGE
                }
            }
        }
    }

    /**
     * 获取本机卡槽1、卡槽2的手机号
     */
    private fun getSimPhone(context: Context) {
        val list = ArrayList<MyPhoneInfo>()
        // Both permissions are required. Missing either one returns before simPhone1 and simPhone2
        // are reset, so values from an earlier call remain.
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_PHONE_STATE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            LogUtils.d("READ_PHONE_STATE PERMISSION is null")
            return
        }
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_PHONE_NUMBERS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            LogUtils.d("READ_PHONE_NUMBERS PERMISSION is null")
            return
        }
        try {
            SensInfoLogUtil.logSensAction(
                "getSimPhone",
                SensInfoLogUtil.SENSACTIONS[3],
                ""
            )
            val tm = context.getSystemService(
                Context.TELEPHONY_SERVICE
            ) as TelephonyManager
            // getLine1Number(int) is looked up by reflection and invoked with each subscription
            // id.
            val getLine1Number = tm.javaClass.getMethod(
                "getLine1Number",
                Int::class.javaPrimitiveType
            )
            val subscriptionInfoList =
                (context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE) as SubscriptionManager).activeSubscriptionInfoList
            // Each active subscription is mapped to its slot index. The number is then tried from
            // up to three sources in turn, stopping at the first non-empty one.
            for (subscriptionInfo in subscriptionInfoList) {
                val subId = subscriptionInfo.subscriptionId
                val slot = SubscriptionManagerEx.getSlotIndex(subId)
                // A null return is kept as null, so the fallbacks below run for this slot.
                var phoneNum: String? = getLine1Number.invoke(tm, subId) as String?
                LogUtils.d("TelephonyManager getLine1Number empty:%s", TextUtils.isEmpty(phoneNum))
                if (TextUtils.isEmpty(phoneNum)) {
                    phoneNum = MSimTelephonyManager.getDefault().getLine1Number(slot)
                    LogUtils.d("MSimTelephonyManager getLine1Number empty:%s", TextUtils.isEmpty(phoneNum))
                }
                if (TextUtils.isEmpty(phoneNum)) {
                    LogUtils.d("getLine1NumberFromImpu")
                    try {
                        phoneNum =
                            HwTelephonyManager.getDefault().getLine1NumberFromImpu(slot)
                        LogUtils.d("TelephonyManager getLine1NumberFromImpu empty:%s", TextUtils.isEmpty(phoneNum))
                    } catch (e: Throwable) {
                        LogUtils.e("error \r\n $e")
                    }
                }
                // Numbers shorter than 11 characters are dropped, and longer ones keep their last
                // 11. For example, a 13-character number with a 2-character prefix keeps the 11
                // characters after the prefix.
                if (phoneNum != null && phoneNum.length >= 11) {
                    phoneNum = phoneNum.substring(phoneNum.length - 11, phoneNum.length)
                    LogUtils.d("phoneNum != null")
                    list.add(MyPhoneInfo(slot, phoneNum))
                }
            }
        } catch (e: Throwable) {
            // Any failure outside the last fallback ends the loop, but numbers already collected
            // are still assigned below.
            LogUtils.d("error \r\n $e")
        }
        LogUtils.d(
            "listSize ${
                if (list.isNullOrEmpty()) 0
                else list.size
            }"
        )
        // Both fields are cleared before assignment, so a slot with no readable number ends up
        // null. If two entries share a slot, the later one wins.
        simPhone1 = null
        simPhone2 = null
        for (info in list) {
            info.run {
                when (slotId) {
                    SIM_PHONE_1_SLOTID -> {
                        simPhone1 = phoneNum
                    }
                    SIM_PHONE_2_SLOTID -> {
                        simPhone2 = phoneNum
                    }
                }
            }
        }
    }

    /**
     * 渲染可添加的手机号列表
     * 系统卡1
     * 系统卡2
     * 荣耀卡1
     * 荣耀卡2
     * 已在列表中的号码排除
     */
    private fun refreshShowAddPhoneList(
        phoneList: List<String>,
    ): List<PhoneItem> {
        // Whether a SIM number is already bound is decided from the LiveData value, while the
        // account-number check further down uses phoneList. A SIM number equal to honorPhone is
        // offered with the HONOR type and a true flag; any other SIM number gets the plain SIM
        // type.
        val addPhoneList: MutableList<PhoneItem> = ArrayList()
        val sim1InList = myPhoneListLiveData.value?.find {
            it == simPhone1
        }
        // A null SIM number matches no cached entry, and its let block then skips it, so nothing
        // is added for that slot.
        if (sim1InList == null) {
            if (simPhone1 == honorPhone) {
                simPhone1?.let { phone ->
                    addPhoneList.add(
                        PhoneItem(
                            phone,
                            HONOR_SIM_PHONE_1, true
                        )
                    )
                }
            } else {
                simPhone1?.let { phone ->
                    addPhoneList.add(
                        PhoneItem(
                            phone,
                            SIM_PHONE_1, false
                        )
                    )
                }
            }
        }
        val sim2InList = myPhoneListLiveData.value?.find {
            it == simPhone2
        }
        if (sim2InList == null) {
            if (simPhone2 == honorPhone) {
                simPhone2?.let { phone ->
                    addPhoneList.add(
                        PhoneItem(
                            phone,
                            HONOR_SIM_PHONE_2, true
                        )
                    )
                }
            } else {
                simPhone2?.let { phone ->
                    addPhoneList.add(
                        PhoneItem(
                            phone,
                            SIM_PHONE_2, false
                        )
                    )
                }
            }
        }
        val honorInListPhone = phoneList.find {
            it == honorPhone
        }
        // The account number is added as a separate NOT_SIM entry only if it is neither cached nor
        // already offered from a slot. For example, if honorPhone equals simPhone2 and neither is
        // bound, the list holds the slot-2 entry just once.
        if (honorInListPhone == null) {
            val honorInList = addPhoneList.find {
                it.phoneNumber == honorPhone
            }
            if (honorInList != null) {
                return addPhoneList
            }
            honorPhone?.let { phone ->
                addPhoneList.add(
                    PhoneItem(
                        phone,
                        NOT_SIM,
                        true
                    )
                )
            }
        }
        return addPhoneList
    }

    /**
     * 渲染已绑定的手机号列表，并标记卡槽1、卡槽2的号码
     */
    private fun refreshShowMyPhoneList(
        phoneList: List<String>,
    ): List<PhoneItem> {
        // Slot 1 is matched first, so a number present in both slots is tagged SIM_PHONE_1. A null
        // SIM value matches no entry, and every unmatched number becomes NOT_SIM with a false
        // flag.
        val n = phoneList.size
        val resultPhoneList: MutableList<PhoneItem> = ArrayList(n)
        for (phone in phoneList) {
            val type: Int = when (phone) {
                simPhone1 -> SIM_PHONE_1
                simPhone2 -> SIM_PHONE_2
                else -> NOT_SIM
            }
            resultPhoneList.add(PhoneItem(phone, type, false))
        }
        val myPhoneList: MutableList<PhoneItem> = ArrayList()
        myPhoneList.addAll(resultPhoneList)
        return myPhoneList
    }

    fun hidePhone(phone: String): String {
        // Spaces are stripped, then the first 3 characters and everything from index 7 on are
        // kept, with " **** " between them. For example, "123 4567 8901" becomes "12345678901" and
        // then "123 **** 8901". An input of 7 or fewer characters after stripping returns an empty
        // string.
        val onlyNumber = phone.replace(" ", "")
        return if (onlyNumber.length >7) {
            onlyNumber.substring(0, 3) + " **** " + onlyNumber.substring(7, onlyNumber.length)
        } else {
            ""
        }
    }

    fun setMyPhoneInfo(
        activity: Activity,
        context: Context,
        expressSource: RecyclerView,
        isAccountBind: Boolean,
    ) {
        val phoneListServer = ArrayList<String>()
        var phoneNote: String? = null
        // getSimPhone runs on the caller's thread before the background load, so simPhone1 and
        // simPhone2 are set before any list that depends on them is published.
        this.isAccountBind = isAccountBind
        // 读取本机SIM卡号码
        getSimPhone(context)
        // Both reads run on IO; a null from either call leaves the list empty or the note unset.
        GlobalScope.launch(Dispatchers.IO) {
            phoneControl?.getLocalPhoneList()
                ?.run {
                    LogUtils.d("local myPhoneListLiveData %s", this)
                    phoneListServer.addAll(this)
                }
            phoneControl?.getNotificationPhone()?.let {
                phoneNote = it
            }
            // On the main thread the list is always replaced, even with an empty one. The note
            // overwrites notificationPhoneNo only when non-null. The posted state reflects whether
            // the list is empty, and the source grid is then rechecked.
            MainScope().launch {
                myPhoneListLiveData.value = phoneListServer
                phoneNote?.let { notificationPhoneNo.value = it }
                activityState.value = if (phoneListServer.isEmpty()) {
                    EXPRESS_PHONE_LIST_STATE_LIST_LOCAL_EMPTY
                } else {
                    EXPRESS_PHONE_LIST_STATE_LIST_CHANGE
                }
                refreshExpressSource(activity, context, expressSource)
            }
        }

    }
}
