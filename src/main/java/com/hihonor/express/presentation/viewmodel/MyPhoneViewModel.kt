/*
 * Backs a phone-management page for package tracking: it collects the numbers on the device's SIM
 * cards, the stored and cloud-bound phone list and the reminder phone, and publishes them through
 * LiveData the page observes. setMyPhoneInfo reads the SIM numbers first, then loads local data on
 * an IO coroutine and hands it back through createDefaultScope() together with an activityState
 * code; getCloudPhoneList then asks for the bound list remotely. The refresh methods turn the
 * phone list into adapter rows tagged by SIM slot and account number. pageLineCols, chosen per
 * display type, sets both the express-source grid width and its page size.
 */
package com.hihonor.express.presentation.viewmodel

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.telephony.SubscriptionInfo
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.ViewFlipper

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.hihonor.android.telephony.HwTelephonyManager
import com.hihonor.android.telephony.MSimTelephonyManager
import com.hihonor.android.telephony.SubscriptionManagerEx
import com.hihonor.servicecenter.R
import com.hihonor.express.data.network.service.ExpressRetrofitService
import com.hihonor.express.data.network.service.ExpressSourceRepositoryImpl
import com.hihonor.express.presentation.model.ExpressResult
import com.hihonor.express.presentation.model.ExpressSourceInfo
import com.hihonor.express.presentation.model.PhoneInfo
import com.hihonor.express.presentation.ui.activity.BindPhoneActivity
import com.hihonor.express.presentation.ui.adapter.DialogBindPhoneAdapter
import com.hihonor.express.presentation.ui.adapter.ExpressSourceItemAdapter
import com.hihonor.express.presentation.ui.adapter.MyPhoneItemAdapter
import com.hihonor.express.utils.AndroidUtil
import com.hihonor.servicecore.utils.DensityUtils
import com.hihonor.servicecore.utils.DeviceUtils
import com.hihonor.servicecore.utils.DialogUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.NetworkUtils
import com.hihonor.servicecore.utils.SensInfoLogUtils
import com.hihonor.servicecore.utils.ToastUtils
import com.hihonor.uikit.hwrecyclerview.widget.HwRecyclerView
import com.hihonor.uikit.hwtextview.widget.HwTextView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import unnamed.AccountInfoProvider
import unnamed.ValueGatedAction
import unnamed.AccountTypeManager
import unnamed.ApplicationScope
import unnamed.SystemUtils2
import com.hihonor.servicecore.utils.DoubleClickUtils
import unnamed.ExpressSourceHolder
import unnamed.ExpressTrackerHolder
import unnamed.ExpressUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import unnamed.NetworkStateManager2
import unnamed.ActionBarHost
import unnamed.ActivityLauncher2
import androidx.core.content.ContextCompat
import unnamed.PhoneManager
import unnamed.SafeBundle
import unnamed.ServiceControlManager
import unnamed.AppContext.getGlobalContext

/**
 * Implements ActionBarHost, whose click reporting is exposureExpressViewClick below; the phone
 * list, reminder phone and page state are kept in LiveData that the page observes.
 */
class MyPhoneViewModel : ViewModel(), ActionBarHost {
    companion object {
        /**
         * Slot indexes compared against SubscriptionManagerEx.getSlotIndex in getSimPhone; a SIM
         * in any other slot is ignored.
         */
        const val SIM_PHONE_1_SLOTID = 0
        const val SIM_PHONE_2_SLOTID = 1
        /**
         * Row type codes given to PhoneInfo: the HONOR_ variants are used only when a SIM number
         * equals the account number read in refreshShowAddPhoneList.
         */
        const val NOT_SIM = 0
        const val SIM_PHONE_1 = 1
        const val SIM_PHONE_2 = 2
        const val HONOR_SIM_PHONE_1 = 3
        const val HONOR_SIM_PHONE_2 = 4
        /**
         * Codes written to activityState: this class sets 1 and -1 after the local load, 3 and 5
         * when offline, 7 after a reminder change and 8 from the login listener.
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
        const val EXPRESS_HONOR_PHONE_INIT_SUCCESS = 8
    }

    //query phone List
    val myPhoneListLiveData = MutableLiveData<List<String>>()
    /**
     * Alias for the same LiveData object, so writes through either name reach the same observers.
     */
    val myPhoneList: MutableLiveData<List<String>>
        get() = myPhoneListLiveData

    //是否是账号登陆
    private var isAccountBind = false

    //已绑定手机号的PhoneAdapter
    private var myBindingPhoneListAdapter: MyPhoneItemAdapter? = null

    //待添加的PhoneAdapter
    private var addPhoneListAdapter: MyPhoneItemAdapter? = null

    //快递集合adapter
    var sourceAdapter: ExpressSourceItemAdapter? = null

    //快递集合UseCase
    val expressSourceCase = ExpressSourceHolder(ExpressSourceRepositoryImpl.getInstance(ExpressRetrofitService::class.java as Class<ExpressRetrofitService?>))

    //数据服务管理器
    val dataServiceControl = ServiceControlManager.provider.getInstance()

    //快递手机号管理器
    val phoneControl = PhoneManager.getInstance(dataServiceControl)

    //当前activity的状态
    val activityState = MutableLiveData<Int>()

    //本机号码
    private var simPhone1: String? = null
    /**
     * Filled only by getSimPhone, which clears both before mapping, so a removed card stops being
     * matched in the row builders.
     */
    private var simPhone2: String? = null

    //双卡手机信息
    data class MyPhoneInfo(
        val slotId: Int,
        val phoneNum: String
    )

    //手机号列表标题
    var phoneListTitleString = MutableLiveData<String>()

    //推送当前手机号
    var notificationPhoneNo = MutableLiveData<String>()

    //荣耀手机号
    var honorPhone: String? = null

    //Number of Express source columns per line, default 3
    var pageLineCols = 3

    //Whether the network is abnormal
    var isNetWorkError = false

    //Express sources to display
    var expressSourceList = ArrayList<ExpressSourceInfo>()

    //Device Type
    private var deviceType = DeviceUtils.whatEquipment(getGlobalContext())

    //Preferences for the network tip display
    private var sp: SharedPreferences?

    //Express editor
    var editor: SharedPreferences.Editor?

    //Whether the tip is shown for the first time
    var firstShow: Boolean

    /**
     * The flag defaults to true when never stored and falls back to false only if the preferences
     * object is null; the editor stays open for callers to write the flag back.
     */
    init {
        sp = getGlobalContext()
            .getSharedPreferences("networkAva", Context.MODE_PRIVATE)
        editor = sp?.edit()
        firstShow = sp?.getBoolean("firstShow", true) ?: false
    }

    /**
     * Sets pageLineCols from the display-type code and gives the grid the same start and end
     * margin in every known case; an unknown code leaves pageLineCols and margins unchanged.
     * Callers derive the page size as pageLineCols * 2.
     */
    fun genPageAndDialogLineCols(dt: Int, expressSourceGrid: HwRecyclerView) {
        val itemSpacing: Int = DensityUtils.dp2px(0f)
        when (dt) {
            // generate the count of columns according to device's display type(phone, pad or foldscreen)
            34 -> {
                // Five columns here gives a page of 5 * 2 = 10 sources once the caller sets
                // pageShowMax.
                pageLineCols = 5
                val param = expressSourceGrid.layoutParams
                if (param is ViewGroup.MarginLayoutParams) {
                    param.marginStart = itemSpacing
                    param.marginEnd = itemSpacing
                    // Assigning layoutParams back, not just mutating them, makes the view request
                    // a new layout with the changed margins.
                    expressSourceGrid.layoutParams = param
                }
                LogUtils.d("log_express->ExpressSource=====foldscreen vertical,lineCols:$pageLineCols")
            }
            51 -> {
                pageLineCols = 5
                val param = expressSourceGrid.layoutParams
                if (param is ViewGroup.MarginLayoutParams) {
                    param.marginStart = itemSpacing
                    param.marginEnd = itemSpacing
                    expressSourceGrid.layoutParams = param
                }
                LogUtils.d("log_express->ExpressSource=====foldscreen horizontal,lineCols:$pageLineCols")
            }
            68 -> {
                pageLineCols = 4
                val param = expressSourceGrid.layoutParams
                if (param is ViewGroup.MarginLayoutParams) {
                    param.marginStart = itemSpacing
                    param.marginEnd = itemSpacing
                    expressSourceGrid.layoutParams = param
                }
                LogUtils.d("log_express->ExpressSource=====pad vertical,lineCols:$pageLineCols")
            }
            85 -> {
                pageLineCols = 5
                val param = expressSourceGrid.layoutParams
                if (param is ViewGroup.MarginLayoutParams) {
                    param.marginStart = itemSpacing
                    param.marginEnd = itemSpacing
                    expressSourceGrid.layoutParams = param
                }
                LogUtils.d("log_express->ExpressSource=====pad horizontal,lineCols:$pageLineCols")
            }
            17, 119 -> {
                pageLineCols = 3
                val param = expressSourceGrid.layoutParams
                if (param is ViewGroup.MarginLayoutParams) {
                    param.marginStart = itemSpacing
                    param.marginEnd = itemSpacing
                    expressSourceGrid.layoutParams = param
                }
                LogUtils.d("log_express->ExpressSource=====phone horizontal,lineCols:$pageLineCols")
            }
            0, 102 -> {
                pageLineCols = 3
                val param = expressSourceGrid.layoutParams
                if (param is ViewGroup.MarginLayoutParams) {
                    param.marginStart = itemSpacing
                    param.marginEnd = itemSpacing
                    expressSourceGrid.layoutParams = param
                }
                LogUtils.d("log_express->ExpressSource=====phone vertical,lineCols:$pageLineCols")
            }
            else -> {}
        }
    }

    /**
     * 获取双卡手机卡中的手机号码
     * getSimPhone
     */
    private fun getSimPhone(context: Context) {
        // Both phone permissions are needed; returning early here skips the reset below, so
        // simPhone1 and simPhone2 keep whatever an earlier call found.
        val list: MutableList<MyPhoneInfo> = ArrayList()
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            LogUtils.d("log_express->READ_PHONE_STATE PERMISSION is null")
            return
        }
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_NUMBERS) != PackageManager.PERMISSION_GRANTED) {
            LogUtils.d("log_express->READ_PHONE_NUMBERS PERMISSION is null")
            return
        }
        try {
            SensInfoLogUtils.printSensLog(
                218110220,
                "servicecenter",
                "快服务",
                "servicecenter",
                "com.hihonor.servicecenter",
                "getSimPhone",
                "获取本机手机号码"
            )
            val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // getLine1Number(int) is looked up by reflection; if lookup or any call outside the
            // inner try throws, the outer catch leaves the list as built so far.
            val method = telephonyManager.javaClass.getMethod("getLine1Number", Int::class.java)
            val manager = context
                .getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE) as SubscriptionManager
            // The platform list is assigned to a non-null type, so a null result throws and lands
            // in the outer catch, giving an empty list.
            val subscriptionInfoList: List<SubscriptionInfo> = manager.activeSubscriptionInfoList
            for (subscriptionInfo in subscriptionInfoList) {
                val subId = subscriptionInfo.subscriptionId
                val slotId = SubscriptionManagerEx.getSlotIndex(subId)
                // Three sources are tried in turn for each subscription: the reflective call by
                // subscription id, then MSimTelephonyManager by slot, then the IMPU lookup by
                // slot.
                var phoneNum: String? = method.invoke(telephonyManager, subId) as String?
                LogUtils.d("TelephonyManager getLine1Number:%s", phoneNum)
                if (TextUtils.isEmpty(phoneNum)) {
                    phoneNum = MSimTelephonyManager.getDefault().getLine1Number(slotId)
                    LogUtils.d("MSimTelephonyManager getLine1Number:%s", phoneNum)
                }
                if (TextUtils.isEmpty(phoneNum)) {
                    LogUtils.d("getLine1NumberFromImpu")
                    // Caught separately so one failing slot does not end the loop for the
                    // remaining subscriptions.
                    try {
                        phoneNum = HwTelephonyManager.getDefault().getLine1NumberFromImpu(slotId)
                        LogUtils.v("TelephonyManager getLine1NumberFromImpu:%s", phoneNum)
                    } catch (exception: Throwable) {
                        LogUtils.e("log_express->error \r\n $exception")
                    }
                }
                // Values shorter than 11 characters are dropped; longer ones keep only their last
                // 11, so a 14-character value with a 3-character prefix keeps characters 3 to 13.
                if (phoneNum == null || phoneNum.length < 11) {
                    continue
                }
                phoneNum = phoneNum.substring(phoneNum.length - 11, phoneNum.length)
                LogUtils.d("log_express->phoneNum != null")
                list.add(MyPhoneInfo(slotId, phoneNum))
            }
        } catch (exception: Throwable) {
            LogUtils.d("log_express->error \r\n $exception")
        }
        LogUtils.d("log_express->listSize " + list.size)
        // Initialize Sim Phone
        simPhone1 = null
        simPhone2 = null
        // Maps results to slots 0 and 1; if two entries share a slot, the later one wins.
        for (panInfo in list) {
            if (panInfo.slotId == SIM_PHONE_1_SLOTID) {
                simPhone1 = panInfo.phoneNum
            } else if (panInfo.slotId == SIM_PHONE_2_SLOTID) {
                simPhone2 = panInfo.phoneNum
            }
        }
    }

    /**
     * 页面点击事件埋点上报
     */
    override fun exposureExpressViewClick(clickArea: String?, bundle: SafeBundle?) {
        // click_area is only added when no bundle is given, and a null clickArea is stored as an
        // empty string; no event is sent while the tracker is null.
        val map: LinkedHashMap<String, String> = ExpressUtils.instance.buildTrackMap(true, bundle)
        map["tp_id"] = "SC0"
        map["tp_name"] = "express_phone_mgr_page"
        if (bundle == null) {
            map["click_area"] = clickArea ?: ""
        }
        ExpressTrackerHolder.tracker?.trackEvent(
            0, "880601108",
            map
        )
    }

    /**
     * Offline, no query is made and the page is told which error to show: 3 when no phone list is
     * held yet, 5 when an older list is still on screen. These setValue calls run on the caller's
     * thread.
     */
    fun getCloudPhoneList() {
        LogUtils.i("getCloudPhoneList start")
        if (!NetworkStateManager2.checkNetworkAvailable()) {
            if (myPhoneListLiveData.value.isNullOrEmpty()) {
                LogUtils.i("network connect fail and local data is empty")
                activityState.value = EXPRESS_PHONE_LIST_STATE_NOTICE_NET_ERROR
            } else {
                LogUtils.i("network connect fail, local data size : %s", myPhoneListLiveData.value?.size)
                activityState.value = EXPRESS_PHONE_LIST_STATE_NOTICE_TIP_NET_ERROR
            }
            return
        }
        ApplicationScope.instance.launch(Dispatchers.IO) {
            LogUtils.i("log_express->start get honorPhone")
            // Runs on the IO thread, so the state is sent with postValue; the second argument to
            // ValueGatedAction is true only when AndroidUtil.isHiboardProduct() is false.
            AccountTypeManager.addLoginStateListener(ValueGatedAction({
                activityState.postValue(EXPRESS_HONOR_PHONE_INIT_SUCCESS)
            }, !AndroidUtil.isHiboardProduct()))
            LogUtils.i("log_express->get honorPhone finish，queryBindPhoneList start")
            // Blocking query on the IO thread; its result, with this view model, goes to
            // handleCloudPhoneListResult on a scope from createDefaultScope().
            val queryResult: ExpressResult<List<String>> = phoneControl.queryBindPhoneList()
            SystemUtils2.createDefaultScope().launch {
                handleCloudPhoneListResult(queryResult, this@MyPhoneViewModel)
            }
        }
    }

    /**
     * set My Phone Info
     * setMyPhoneInfo
     */
    fun setMyPhoneInfo(activity: Activity, context: Context, expressSource: HwRecyclerView, isAccountBind: Boolean) {
        // Call order matters: getSimPhone runs synchronously first so the SIM fields are set
        // before any row list is built. Local phones and the reminder phone are read on IO, then
        // published together, so observers see the list and the state code in one pass.
        LogUtils.i("log_express->setMyPhoneInfo start")
        val phoneList: MutableList<String> = ArrayList()
        var notificationPhone: String? = null
        // Stored for jumpToBindNoPhoneNumber, which passes it to BindPhoneActivity as an extra.
        this.isAccountBind = isAccountBind
        getSimPhone(context)
        LogUtils.i("log_express->getSimPhone finish")
        // 从本地获取phone if exist
        ApplicationScope.instance.launch(Dispatchers.IO) {
            val localResult = phoneControl.getLocalPhoneList()
            localResult?.run {
                LogUtils.i("log_express->local myPhoneListLiveData %s", localResult.size)
                phoneList.addAll(localResult)
            }
            // 从本地取推送的荣耀手机号
            val result = phoneControl.getRemindPhone()
            // A null reminder phone leaves notificationPhoneNo at its previous value rather than
            // clearing it.
            result?.run {
                notificationPhone = result
            }
            SystemUtils2.createDefaultScope().launch {
                //本地手机号列表
                myPhoneListLiveData.value = phoneList
                //获取推送荣耀手机号码
                notificationPhone?.let { value ->
                    notificationPhoneNo.value = value
                }
                // The page draws its lists and asks the cloud list on this state: 1 with no local
                // phones, -1 otherwise (as setMyPhoneInfoLocalPhones sets it).
                activityState.value = if (phoneList.isEmpty()) 1 else -1

                // For example with 3 columns the adapter shows at most 6 sources per page.
                val pageCount: Int = pageLineCols * 2
                if (expressSourceList.isEmpty()) {
                    // 没有数据源可展示
                    if (!isNetWorkError) {
                        activity.findViewById<HwTextView>(R.id.express_source_title).visibility = View.INVISIBLE
                    }
                    LogUtils.d("ExpressSource=====express local sources is null")
                } else {
                    activity.findViewById<HwTextView>(R.id.express_source_title).visibility = View.VISIBLE
                    // 有可用数据源展示，根据数据源数量选择展示为单行或者多行
                    if (expressSourceList.size < pageLineCols) {
                        expressSource.setLayoutManager(
                            GridLayoutManager(context, expressSourceList.size))
                    } else {
                        expressSource.setLayoutManager(
                            GridLayoutManager(context, pageLineCols))
                    }
                    LogUtils.i("ExpressSource=====refreshExpressSource express local sources is not null")
                }

                // The adapter is attached whether or not there are sources, so a later list change
                // only needs notifyDataSetChanged.
                expressSource.setAdapter(sourceAdapter)
                sourceAdapter?.pageShowMax = pageCount
                sourceAdapter?.notifyDataSetChanged()
            }
        }
    }


    /**
     * @description：更新手机号卡片，通知用户
     * @param activity 页面
     * @return void
     */

    fun updatePhoneSubscription(activity:Activity){
        // Local copy of the reminder number taken when the dialog opens; the click handler
        // compares against this snapshot, not the field of the same name.
        val honorPhone = notificationPhoneNo.value
        // With no phone list there is nothing to choose, so only the network toast may appear.
        if ( myPhoneListLiveData.value.isNullOrEmpty() ) {
            // 网络错误
            AndroidUtil.showNetErrToastOrNot()
            return
        }

        // The update request runs in its own job, cancelled when the dialog is dismissed, so a
        // pending request stops with the dialog.
        val dialogJob = Job()
        val dialogScope = SystemUtils2.createScope(Dispatchers.IO + dialogJob)
        val dialog = DialogUtils.alertDialogBuilder(activity)
            .setNegativeButton(R.string.close, null).create()
        val inflate = activity.layoutInflater.inflate(R.layout.dialog_phone_select_view, null)
        val lvPhoneSelect = inflate.findViewById<ListView>(R.id.dialog_select_phone_listview)

        val list = refreshShowMyPhoneList(myPhoneListLiveData.value!!)
        val dialogBindPhoneAdapter = DialogBindPhoneAdapter(activity, list)
        lvPhoneSelect.adapter = dialogBindPhoneAdapter
        honorPhone?.let {
            dialogBindPhoneAdapter.setChoiceItem(it)
        }
        // Allows one change request per dialog: the flag is set before the network check, so later
        // taps on other numbers do nothing.
        var phoneChangeFlag = false
        lvPhoneSelect.onItemClickListener = AdapterView.OnItemClickListener {
                adapterView: AdapterView<*>?, view: View?, position: Int, id: Long ->
            if (list.size < 2) {
                dialog.dismiss()
            } else {
                if (list[position].phoneNumber != honorPhone && !phoneChangeFlag) {
                    phoneChangeFlag = true
                    if (!NetworkUtils.isNetworkConnected(getGlobalContext())) {
                        AndroidUtil.showNetErrToastOrNot()
                        dialog.dismiss()
                        return@OnItemClickListener
                    }
                    dialogScope.launch {
                        list[position].phoneNumber.let { phoneNumber ->
                            val updateReturn = phoneControl.updatePhoneSubscription(phoneNumber)
                            SystemUtils2.createDefaultScope().launch {
                                // "1" counts as success: the reminder number, the checked row and
                                // state 7 are updated and the dialog stays open; any other result
                                // closes it.
                                updateReturn.takeIf { it == "1" }?.run {
                                    notificationPhoneNo.value = phoneNumber
                                    dialogBindPhoneAdapter.setChoiceItem(phoneNumber)
                                    dialogBindPhoneAdapter.notifyDataSetChanged()
                                    activityState.value = EXPRESS_REMIND_PHONE_CHANGED
                                }
                                updateReturn.takeIf { it != "1" }?.run {
                                    dialog.dismiss()
                                    LogUtils.i("post result code: %s desc: %s", this, "")
                                }
                            }
                        }
                    }
                }
            }
        }

        dialog.setTitle(R.string.express_dialog_notification_phone)
        dialog.setView(inflate)
        dialog.setOnDismissListener {
            dialogScope.cancel()
        }
        // Showing a dialog on a finishing activity would fail, so it is skipped then.
        if (!activity.isFinishing) {
            dialog.show()
        }
    }

    /**
     * 根据my phone list刷新添加手机列表
     * refreshShowAddPhoneList
     */
    private fun refreshShowAddPhoneList(myPhoneList: List<String>): List<PhoneInfo> {
        // Builds candidate rows for numbers the user could still add, and writes the account
        // number into honorPhone as a side effect. With no account number the list stays empty
        // even if SIM numbers exist.
        val addPhoneList: MutableList<PhoneInfo> = ArrayList()
        // 是否有荣耀手机号，包括本地获取
        honorPhone = AccountInfoProvider.getAccountNumber(4)
        if (honorPhone.isNullOrBlank()) {
            return addPhoneList
        }
        // 根据卡中获取手机号  卡1  and  卡2
        simPhone1?.let { simPhoneT ->
            if (myPhoneListLiveData.value?.firstOrNull { it == simPhone1 } == null) {
                addPhoneList.add(PhoneInfo(simPhoneT, if(simPhone1 == honorPhone) HONOR_SIM_PHONE_1 else SIM_PHONE_1, simPhone1 == honorPhone))
            }
        }

        simPhone2?.let { simPhoneT ->
            if (myPhoneListLiveData.value?.firstOrNull { it == simPhone2 } == null) {
                addPhoneList.add(PhoneInfo(simPhoneT, if(simPhone2 == honorPhone) HONOR_SIM_PHONE_2 else SIM_PHONE_2, simPhone2 == honorPhone))
            }
        }

        // The account number is added as a plain row only if neither the bound list nor a SIM row
        // already has it. Example: SIM 1 equals the account number and is unbound, giving one row
        // of type 3, and this step adds nothing.
        if (myPhoneList.firstOrNull { it == honorPhone } == null) {
            if (addPhoneList.firstOrNull { it.phoneNumber == honorPhone } == null) {
                honorPhone?.let {
                    PhoneInfo(it, NOT_SIM, true)
                }?.let {
                    addPhoneList.add(
                        it
                    )
                }
            }
        }
        return addPhoneList
    }

    /**
     * 根据手机号列表刷新卡片显示列表
     * refreshShowMyPhoneList
     */
    private fun refreshShowMyPhoneList(myPhoneList: List<String>): List<PhoneInfo> {
        // Each bound number becomes a row tagged by which SIM holds it; simPhone1 is tested first,
        // so a number present in both slots is tagged SIM 1. A null SIM field never matches, and
        // every row gets false as its third argument.
        val list: MutableList<PhoneInfo> = ArrayList()
        val showMyPhoneList: MutableList<PhoneInfo> = ArrayList(myPhoneList.size)
        myPhoneList.forEach{
                simPhone ->
            showMyPhoneList.add(
                when(simPhone){
                simPhone1 -> PhoneInfo(simPhone, SIM_PHONE_1, false)
                simPhone2 -> PhoneInfo(simPhone, SIM_PHONE_2, false)
                else -> PhoneInfo(simPhone, NOT_SIM, false)})
        }

        list.addAll(showMyPhoneList)
        return list
    }


    /**
     * 手机号隐藏中段显示
     * hidePhone
     */
    fun hidePhone(phone: String): String {
        // Spaces are removed, then characters 3 to 6 are replaced; input of 7 characters or fewer
        // returns an empty string. Example: "123 4567 8901" becomes "123 **** 8901".
        var phoneNum = phone
        var sbPhoneNo = ""
        phoneNum = phoneNum.replace(" ", "")
        if (phoneNum.length > 7) {
            sbPhoneNo = phoneNum.substring(0, 3) + " **** " + phoneNum.substring(7, phoneNum.length)
        }
        return sbPhoneNo
    }

    /**
     * 绑定手机号事件
     * jumpToBindNoPhoneNumber
     */
    fun jumpToBindNoPhoneNumber(view: View) {
        // Ignores repeated taps and does nothing while no phone list has been loaded.
        if (DoubleClickUtils.isDoubleClick(view)) {
            return
        }

        val phoneList = myPhoneList.value ?: return
        // Five bound numbers is the limit, the same "5" shown in the list title by
        // refreshMyPhoneInfo.
        if (phoneList.size >= 5) {
            val context = getGlobalContext()
            val maxPhoneNumberTips = getGlobalContext().getString(R.string.express_toast_unbind_phone_content)
            ToastUtils.showMessage(context, maxPhoneNumberTips)
            return
        }
        val context = getGlobalContext()
        val express_phone_mgr = Intent(context, BindPhoneActivity::class.java)
        express_phone_mgr.putExtra("isAccountBind", isAccountBind)
        exposureExpressViewClick("4")
        // Started from the global context with the same page id and name used in the tracking map.
        ActivityLauncher2.startWithFrom(context, express_phone_mgr, "SC0", "express_phone_mgr_page")
    }

    /**
     * 刷新 add list 控件展示
     * */
    fun refreshAddPhoneList(context: Context, rvAddPhone: HwRecyclerView, myAddListTitle: RelativeLayout, tvAddOther: TextView, badgeLayoutAgree: Boolean) {
        // Rebuilds only the add list, using the bound list as the count passed to the adapter;
        // with no bound list both lists stay empty.
        val myShowList: MutableList<PhoneInfo> = ArrayList()
        val addCard: MutableList<PhoneInfo> = ArrayList()
        if (!myPhoneListLiveData.value.isNullOrEmpty() && myPhoneListLiveData.value!!.size > 0) {
            myShowList.addAll(refreshShowMyPhoneList(myPhoneListLiveData.value!!))
            addCard.addAll(refreshShowAddPhoneList(myPhoneListLiveData.value!!))
        }
        val logInStatus: Int
        // No candidates hides the add-list title and switches the action text to the "add other"
        // string; otherwise the "add manually" string is shown.
        if (addCard.isEmpty()) {
            myAddListTitle.visibility = View.GONE
            logInStatus = R.string.express_my_phone_add_other
        }else {
            myAddListTitle.visibility = View.VISIBLE
            logInStatus = R.string.express_my_phone_add_manually
        }
        tvAddOther.text = context.getString(logInStatus)

        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.VERTICAL
        rvAddPhone.layoutManager = manager
        addPhoneListAdapter = MyPhoneItemAdapter(
            context,
            R.layout.list_my_phone_item, true, addCard.size, addCard, myShowList.size, isAccountBind = badgeLayoutAgree
        )
        // Fling and overscroll are turned off on the list.
        rvAddPhone.enablePhysicalFling(false)
        rvAddPhone.enableOverScroll(false)
        rvAddPhone.adapter = addPhoneListAdapter
        // Passes the same page id and name used by exposureExpressViewClick.
        if (rvAddPhone.adapter is MyPhoneItemAdapter) {
            (rvAddPhone.adapter as MyPhoneItemAdapter).setSpInfo("SC0", "express_phone_mgr_page")
        }
    }

    /**
     * 刷新 express_source_grid 控件展示
     * */
    fun refreshExpressSource(activity: Activity, context: Context, expressSource: HwRecyclerView) {
        //根据不同的展示类型调用生成相应的行、列数和每页展示的快递的数量
        var deviceTypeAfter = DeviceUtils.whatEquipment(getGlobalContext())
        LogUtils.d("ExpressSource=====deviceType:$deviceType,dt:$deviceTypeAfter")
        if (deviceTypeAfter != deviceType) {
            deviceType = deviceTypeAfter
            genPageAndDialogLineCols(deviceTypeAfter, expressSource)
            val pageCount = pageLineCols * 2
            sourceAdapter?.pageShowMax = pageCount
            if (expressSourceList.isEmpty()) {
                // 没有数据源可展示
                if (!isNetWorkError) {
                    activity.findViewById<HwTextView>(R.id.express_source_title).visibility = View.INVISIBLE
                }
                LogUtils.d("ExpressSource=====express local sources is null")
            } else {
                activity.findViewById<HwTextView>(R.id.express_source_title).visibility = View.VISIBLE
                // 有可用数据源展示，根据数据源数量选择展示为单行或者多行
                expressSource.run { if (expressSourceList.size < pageLineCols) {
                    setLayoutManager(GridLayoutManager(context, expressSourceList.size))
                } else {
                    layoutManager = GridLayoutManager(context, pageLineCols)
                } }
                LogUtils.i("ExpressSource=====refreshExpressSource express local sources is not null")
            }

            expressSource.adapter = sourceAdapter
            sourceAdapter?.notifyDataSetChanged()
        }
    }


    /**
     * 刷新手机号和添加手机列表
     * */
    fun refreshMyPhoneInfo(
        context: Context, rvMyPhone: HwRecyclerView, rvAddPhone: HwRecyclerView, myAddListTitle: RelativeLayout, tvAddOther: TextView, isAccountBind: Boolean
    ) {
        // Kept for jumpToBindNoPhoneNumber and used for both adapters built below.
        this.isAccountBind = isAccountBind

        val myShowList: MutableList<PhoneInfo> = ArrayList()
        val addCard: MutableList<PhoneInfo> = ArrayList()
        if (!myPhoneListLiveData.value.isNullOrEmpty() && myPhoneListLiveData.value!!.size > 0) {
            myShowList.addAll(refreshShowMyPhoneList(myPhoneListLiveData.value!!))
            addCard.addAll(refreshShowAddPhoneList(myPhoneListLiveData.value!!))
        }
        // With no bound numbers the views are left as they were, including any adapters from an
        // earlier call.
        if (myShowList.isEmpty()) {
            return
        }
        val logInStatus: Int
        if (addCard.isEmpty()) {
            myAddListTitle.setVisibility(View.GONE)
            logInStatus = R.string.express_my_phone_add_other
        }
        else {
            myAddListTitle.setVisibility(View.VISIBLE)
            logInStatus = R.string.express_my_phone_add_manually
        }
        tvAddOther.setText(context.getString(logInStatus))
        rvMyPhone.enablePhysicalFling(false)
        rvMyPhone.enableOverScroll(false)
        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.VERTICAL
        rvMyPhone.layoutManager = manager
        // The bound-list adapter is told how many add candidates exist; the add-list adapter below
        // gets the bound count instead.
        myBindingPhoneListAdapter = MyPhoneItemAdapter(
            context,
            R.layout.list_my_phone_item, isAddType = false, mCount = myShowList.size, list = myShowList,
            showAddPhoneListSize = addCard.size, myPhoneListSize = myShowList.size, isAccountBind = isAccountBind
        )
        rvMyPhone.adapter = myBindingPhoneListAdapter
        val manager01 = LinearLayoutManager(context)
        manager01.orientation = LinearLayoutManager.VERTICAL
        rvAddPhone.layoutManager = manager01
        addPhoneListAdapter = MyPhoneItemAdapter(
            context,R.layout.list_my_phone_item,
            true, mCount  = addCard.size, list = addCard, myPhoneListSize = myShowList.size, isAccountBind = isAccountBind
        )
        rvAddPhone.enablePhysicalFling(false)
        rvAddPhone.enableOverScroll(false)
        rvAddPhone.adapter = addPhoneListAdapter
        if (rvAddPhone.adapter is MyPhoneItemAdapter) {
            (rvAddPhone.adapter as MyPhoneItemAdapter).setSpInfo("SC0", "express_phone_mgr_page")
        }
        // Fills the title with the current count and the fixed limit, for example 3 numbers gives
        // format(template, 3, "5").
        phoneListTitleString.value = String.format(
            context.resources.getString(
                R.string.express_my_phone_list
            ), myPhoneListLiveData.value?.size, "5"
        )
    }

    /**
     * 页面加载完成后的手机号
     * refreshRemindPhone
     */
    fun refreshRemindPhone(context: Context, viewFlipper: ViewFlipper, expressColumnRemind: LinearLayout) {
        // An empty or missing reminder number hides the whole column.
        if (notificationPhoneNo.value == null || notificationPhoneNo.value?.length == 0) {
            expressColumnRemind.visibility = View.GONE
            return
        } else {
            expressColumnRemind.visibility = View.VISIBLE
        }
        // A new row is inflated on every call but only added when the shown number must change.
        val averageNotificationPhone = LayoutInflater.from(context)
            .inflate(R.layout.notification_text, viewFlipper, false)
        val averageNotificationTextView = averageNotificationPhone.findViewById<TextView>(R.id.notification_text)

        // First call adds the masked number without animation.
        if (viewFlipper.currentView == null) {
            notificationPhoneNo.value?.let { averageNotificationTextView.text = hidePhone(it) }
            // 将试图添加到ViewFilpper中
            viewFlipper.addView(averageNotificationPhone)
        } else {
            // Compares the flipper's current text with the masked number; a match means nothing
            // changed and the new row is dropped.
            if ((viewFlipper.currentView as TextView).text == notificationPhoneNo.value?.let {
                hidePhone(it)
            }) {
                return
            } else {
                notificationPhoneNo.value?.let { averageNotificationTextView.text = hidePhone(it) }
                // Each change appends another child and flips to it; earlier children stay in the
                // flipper.
                viewFlipper.addView(averageNotificationPhone)
                viewFlipper.showNext()
            }
        }
    }
}
