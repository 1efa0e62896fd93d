/*
 * Runs a phone-binding screen. It collects candidate numbers from the SIM slots and from a number
 * delivered by a login-state listener, offers them in a selection dialog, requests a verification
 * code and submits the bind. The constructor loads already-bound numbers into phoneList. Then init
 * fills the SIM list and the dialog entries and builds the adapter. The screen feeds the typed
 * number and code through the setters before calling getVerification and bindPhone. Both requests
 * run on Dispatchers.IO and hand their outcome to MainScope, which updates LiveData, shows toasts
 * or navigates, while each request also sends a tracking event.
 */
package com.hihonor.express.presentation.viewmodel

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.view.View
import android.widget.ListView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.hihonor.android.telephony.HwTelephonyManager
import com.hihonor.android.telephony.MSimTelephonyManager
import com.hihonor.android.telephony.SubscriptionManagerEx
import com.hihonor.servicecenter.R
import com.hihonor.express.presentation.model.PhoneInfo
import com.hihonor.express.presentation.ui.activity.BindPhoneActivity
import com.hihonor.express.presentation.ui.activity.ExpressListActivity
import com.hihonor.express.presentation.ui.activity.MyPhoneActivity
import com.hihonor.express.presentation.ui.activity.QuickBindPhoneActivity
import com.hihonor.express.presentation.ui.adapter.DialogBindPhoneAdapter
import com.hihonor.express.utils.AndroidUtil
import com.hihonor.servicecore.utils.DialogUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.NetworkUtils
import com.hihonor.servicecore.utils.SensInfoLogUtils
import com.hihonor.servicecore.utils.ToastUtils
import com.hihonor.uikit.phone.hwedittext.widget.HwEditText
import java.lang.reflect.Method
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import unnamed.AccountTypeManager
import unnamed.ActionBarHost
import unnamed.ActivityLauncher2 as ActivityLauncher
import com.hihonor.servicecore.utils.DoubleClickUtils
import unnamed.ExpressTrackManager
import unnamed.ExpressTrackerHolder
import unnamed.ExpressUtils
import unnamed.AccountInfoProvider
import androidx.core.content.ContextCompat
import unnamed.NetworkStateManager2
import unnamed.PhoneManagerContract
import unnamed.PhoneManager
import unnamed.SafeBundle
import unnamed.ServiceControlManager
import unnamed.TaskReporter
import unnamed.ValueGatedAction
import unnamed.AppContext.globalContext

class BindPhoneViewModel : ViewModel(), ActionBarHost {

    companion object{
        /**
         * Starting value of phoneState before any bind result has set it.
         */
        const val PHONE_INIT : Int = -1
        const val PHONE_NO_ERROR : Int = 0 //手机号码是可用的
        const val PHONE_ERROR_FOR_LENGTH : Int = 1 //手机号码长度
        /**
         * Set by bindPhone when the server result ends in "418".
         */
        const val PHONE_ERROR_FOR_SAME : Int = 2


        const val VERIFY_INIT : Int = -1
        const val VERIFY_NO_ERROR: Int = 0
        /**
         * Set by bindPhone when the server result ends in "400", "416" or "417".
         */
        const val VERIFY_ERROR_FOR_CODE: Int = 1

        const val PHONE_PERMISSIONS = "android.permission.READ_PHONE_STATE"
        const val PHONE_NUMBER_PERMISSIONS = "android.permission.READ_PHONE_NUMBERS"
    }


    // 默认权限有就是0，无反之。
    var permissionStatePhone = 0
    var permissionStatePhoneNumber = 0

    /**
     * Repository for the bound-number list, the verification request and the bind request; fetched
     * once when the ViewModel is built.
     */
    private val phoneControl : PhoneManagerContract = PhoneManager.getInstance(ServiceControlManager.provider.getInstance())

    /**
     * When true, a successful bind opens MyPhoneActivity with the same flag instead of following
     * isClickToPhone or going to the express page.
     */
    private var isAccountBind: Boolean = false
    private var isClickToPhone: Boolean = false
    /**
     * Started by getVerification after a sent code or a "420" reply; it is owned by the activity
     * and handed in through init.
     */
    var countDownTimerUtils: BindPhoneActivity.CountDownTimerUtils? = null

    private var verificationCode : String = ""

    /**
     * Number used by both requests; getVerification strips spaces from it, while bindPhone sends
     * it unchanged.
     */
    internal var showPhoneNumber : String = ""

    /**
     * When true, a successful bind shows a loading view through expressTrackManager instead of
     * opening ExpressListActivity.
     */
    private var isTextMagic: Boolean = false


    val phoneState: MutableLiveData<Int> = MutableLiveData() //手机号错误状态
    val verificationIsError: MutableLiveData<Int> = MutableLiveData()  //验证码错误状态

    val isPhoneStateLoading: MutableLiveData<Boolean> = MutableLiveData()//手机号状态 加载状态 和 绑定手机号状态 加载状态
    val isVerificationLoading: MutableLiveData<Boolean> = MutableLiveData() // 发送验证码状态 加载状态


    var adapter : DialogBindPhoneAdapter? = null
    /**
     * Numbers already bound; filled asynchronously from the repository and used to keep bound
     * numbers out of the dialog and to answer isNewPhoneNum.
     */
    private val phoneList = ArrayList<String>()
    /**
     * SIM numbers read by getSimPhone, each paired with its slot index; slots 0 and 1 are read
     * back as the first and second SIM.
     */
    private val list = ArrayList<MyPhoneViewModel.MyPhoneInfo>()
    private var context: Context? = null
    
    /**
     * Dialog entries, each a number, a type code 0 to 4 and a flag set by initAddPhoneList; the
     * same list object is passed to the adapter.
     */
    private val showAddPhoneList : ArrayList<PhoneInfo> = ArrayList()

    private val expressTrackManager = ExpressTrackManager.getInstance()

    init {
        // 加载已绑定的手机号列表
        GlobalScope.launch(Dispatchers.IO) {
            // The list is read on IO, but the addAll is posted to the main thread, so phoneList is
            // only changed there.
            phoneControl.getLocalPhoneList()?.let { phones -> MainScope().launch { phoneList.addAll(phones) } }

        }

        //初始化手机号状态为不需要关心
        phoneState.value = PHONE_INIT

        //初始化验证码状态为不需要关心
        verificationIsError.value = VERIFY_INIT
    }

    /**
     * Stores the screen's collaborators, then builds the candidate list before the adapter so that
     * initDialogAdapter can preselect an entry that is already present.
     */
    fun init(context: Context, countDownTimerUtils: BindPhoneActivity.CountDownTimerUtils, isAccountBind: Boolean) {
        this.countDownTimerUtils = countDownTimerUtils
        this.isAccountBind = isAccountBind
        this.context = context
        // Entries added later by the login-state callback land in the same list; init passes no
        // needNotify, so they are not announced to the adapter.
        initPhoneList(context)
        initDialogAdapter(context)
    }

    fun setClickToPhone(isClickToPhone: Boolean) {
        this.isClickToPhone = isClickToPhone
    }

    fun setIsTextMagic(isTextMagic: Boolean) {
        this.isTextMagic = isTextMagic
    }

    /**
     * 根据权限 获取 手机号列表
     */
    @SuppressLint("MissingPermission")
    private fun getSimPhone(context: Context) {
        // checkSelfPermission returns 0 when granted, so any other value means missing; both phone
        // permissions are required or nothing is read.
        if (ContextCompat.checkSelfPermission(context, PHONE_PERMISSIONS) != 0) {
            LogUtils.d("log_express->READ_PHONE_STATE PERMISSION is null")
            return
        }
        if (ContextCompat.checkSelfPermission(context, PHONE_NUMBER_PERMISSIONS) != 0) {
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
            val tm = globalContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // getLine1Number(int) is looked up by reflection so it can be called with a
            // subscription id.
            val method: Method = tm.javaClass.getMethod("getLine1Number", Int::class.javaPrimitiveType)
            val subscriptionManager = globalContext.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE)
                    as SubscriptionManager
            val activeSubscriptionInfoList = subscriptionManager.activeSubscriptionInfoList
            // A throw anywhere in this loop, including a null subscription list, is caught below,
            // and numbers added before it stay in list.
            activeSubscriptionInfoList.forEach {
                val subscriptionId = it.subscriptionId
                val slotIndex = SubscriptionManagerEx.getSlotIndex(subscriptionId)
                // Lookup order per subscription: getLine1Number by subscription id, then
                // MSimTelephonyManager by slot, then the IMPU lookup by slot, each tried only if
                // the previous one gave an empty value.
                var phoneNum: String? = method.invoke(tm, subscriptionId) as String?
                LogUtils.i("TelephonyManager getLine1Number:%s", phoneNum)
                // 判断电话号码是否合法
                if (TextUtils.isEmpty(phoneNum)) {
                    phoneNum = MSimTelephonyManager.getDefault().getLine1Number(slotIndex)
                    LogUtils.i("MSimTelephonyManager getLine1Number:%s", phoneNum)
                }
                // 判断电话号码是否合法
                if (TextUtils.isEmpty(phoneNum)) {
                    LogUtils.i("getLine1NumberFromImpu")
                    try {
                        phoneNum = HwTelephonyManager.getDefault().getLine1NumberFromImpu(slotIndex)
                        LogUtils.i("TelephonyManager getLine1NumberFromImpu:%s", phoneNum)
                    }catch (e : Throwable){
                        LogUtils.d("log_express->" + "error \r\n " + e)
                    }
                }
                // Numbers shorter than 11 characters are dropped; longer ones keep their last 11,
                // so a 14-character number loses its first three characters.
                if (phoneNum != null && phoneNum.length >= 11) {
                    phoneNum = phoneNum.substring(phoneNum.length - 11, phoneNum.length)
                    LogUtils.d("log_express->phoneNum != null")
                    // Entries are appended and list is never cleared here.
                    list.add(
                        MyPhoneViewModel.MyPhoneInfo(
                            slotIndex,
                            phoneNum
                        )
                    )
                }
            }
        }catch (e : Throwable) {
            LogUtils.e("log_express->" + "error \r\n " + e)
        }
        LogUtils.d("log_express->" + "listSize " + list.size)
    }

    /**
     * 初始化dialog 显示的手机号列表
     */
    private fun initAddPhoneList(honorPhone : String, simPhone1: String?, simPhone2: String?, needNotify : Boolean?){
        // A number already in phoneList is skipped at each of the three steps, so bound numbers
        // never reach the dialog.
        if (phoneList.find {
                it == honorPhone
            } == null) {
            // honorPhone gets its own type 0 entry only if it is non-blank and differs from both
            // SIM numbers; if it matches a SIM number it appears as that SIM's type 3 or 4 entry
            // instead.
            if(!honorPhone.isBlank() && simPhone1 != honorPhone && simPhone2 != honorPhone) {
                showAddPhoneList.add(
                    PhoneInfo(
                        honorPhone,
                        0,
                        true
                    )
                )
            }else{
                LogUtils.d("log_express->honor phone is null or blank , do not need add phone")
            }
        }
        if (phoneList.find {
                it == simPhone1
            } == null) {
            // The first SIM number becomes type 3 with flag true when it equals honorPhone,
            // otherwise type 1 with flag false. For example, honorPhone A with SIMs A and B gives
            // (A,3,true) and (B,2,false).
            simPhone1?.let {
                if(it == honorPhone){
                    showAddPhoneList.add(
                        PhoneInfo(
                            it,
                            3,
                            true
                        )
                    )
                }else{
                    showAddPhoneList.add(
                        PhoneInfo(
                            it,
                            1,
                            false
                        )
                    )
                }
            }
        }
        if (phoneList.find { it == simPhone2 } == null) {
            // Same rule for the second SIM: type 4 with flag true if it equals honorPhone,
            // otherwise type 2 with flag false.
            simPhone2?.let {
                if(it == honorPhone) {
                    showAddPhoneList.add(
                        PhoneInfo(
                            it,
                            4,
                            true
                        )
                    )
                }else{
                    showAddPhoneList.add(
                        PhoneInfo(
                            it,
                            2,
                            false
                        )
                    )

                }
            }
        }
        // Only a true needNotify refreshes the adapter; null and false leave it stale until it is
        // next redrawn.
        if(needNotify == true)
            adapter?.notifyDataSetChanged()
    }

    /**
     * actionType is passed to ExpressListActivity as "keyIntentAction"; bindPhone passes 1.
     */
    private fun jumpToExpressPage(view: View, actionType : Int? = 0){
        if (isTextMagic) {
            expressTrackManager.showLoading(view.context)
        } else {
            view.context?.let {
                LogUtils.d("log_express->jump to ExpressListActivity")
                val intent = Intent(it, ExpressListActivity::class.java)
                intent.putExtra("keyIntentAction", actionType)
                // Launched with startClearTask, so the binding screens do not stay under the list
                // page.
                ActivityLauncher.startClearTask(it, intent, "SE0", "express_phone_add_page")
                LogUtils.d("reportExpressBinding PageTag.EXPRESS_LIST_PAGE_ID")
                TaskReporter.INSTANCE.reportExpressBinding("S90")
            }
        }
    }

    private fun jumpToMyPhoneList(view: View){
        LogUtils.d("log_express->jump to MyPhoneActivity")
        view.context?.let {
            ActivityLauncher.startClearTaskPage(it, MyPhoneActivity::class.java, "SE0", "express_phone_add_page")
            LogUtils.d("reportExpressBinding PageTag.EXPRESS_PHONE_MGR_PAGE_ID")
            TaskReporter.INSTANCE.reportExpressBinding("SC0")
        }
    }

    /**
     * Used from the selection dialog for entries of type 0, 3 or 4 and carries isAccountBind to
     * QuickBindPhoneActivity.
     */
    private fun jumpToQuickBind(context: Context){
        LogUtils.d("log_express->jumpToQuickBind")
        val intent = Intent(context, QuickBindPhoneActivity::class.java).apply {
            putExtra("isAccountBind", isAccountBind)
        }
        ActivityLauncher.startWithFrom(context, intent, "SE0", "express_phone_add_page")

    }

    /**
     * 绑定手机号事件
     */
    fun bindPhone(view: View) {
        LogUtils.i("bindPhone")
        // A repeated tap on the same view within the double-click window is ignored, so only one
        // request is sent.
        if (DoubleClickUtils.isDoubleClick(view)) {
            LogUtils.i("bindPhone click isDoubleClick")
            return
        }

        // result stays "" and errorCode stays -1 unless the repository call returns, so a thrown
        // call is tracked with result_code -1 and ends in the empty-result toast.
        var result = ""

        var errorCode = -1

        if (NetworkUtils.isNetworkConnected(globalContext)) {
            // Cleared again in the catch block and in the main-thread block below.
            isPhoneStateLoading.value = true
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    SensInfoLogUtils.printSensLog(
                        218110220,
                        "servicecenter",
                        "快服务",
                        "servicecenter",
                        "com.hihonor.servicecenter",
                        "bindPhone",
                        "发送手机号码",
                        AndroidUtil.hidePhone(showPhoneNumber)
                    )
                    result = phoneControl.addDataForBindPhone(showPhoneNumber, verificationCode)
                }catch (e : Throwable){
                    MainScope().launch {
                        isPhoneStateLoading.value = false
                        LogUtils.e("log_express->" + "bindPhone GlobalScope error:" + e)
                    }

                }
                // errorCode becomes 0 only for "1"; every other result is tracked as -1.
                if ("1" == result) {
                    errorCode = 0
                    LogUtils.d("reportExpressBinding PageTag.EXPRESS_PHONE_ADD_PAGE_ID")
                    TaskReporter.INSTANCE.reportExpressBinding("SE0")
                }
                val bundle = SafeBundle().apply {
                    // click_area "1" marks this event as the bind click; getVerification uses "0"
                    // and the dialog item uses "3".
                    putString("click_area", "1")
                    putString("honor_number", isHonorPhoneNumber(showPhoneNumber).toString())
                    putString("number_slot", NetworkStateManager2.getSimSlotIndex(showPhoneNumber))
                    putString("result_code", errorCode.toString())
                }
                exposureExpressViewClick(null, bundle)
                //反馈到UI
                MainScope().launch {
                    isPhoneStateLoading.value = false
                    try{
                        if(!result.isEmpty()) {
                            if ("1" == result) {
                                LogUtils.d("log_express->QuickBindPhoneViewModel isAccountBind : %s; isClickToPhone : %s", isAccountBind, isClickToPhone)
                                // Navigation order on success: account-bind flow first, then a
                                // bind started from the phone list, otherwise the express list
                                // page with action 1.
                                if (isAccountBind) {
                                    view.context?.let {
                                        val intent = Intent(it, MyPhoneActivity::class.java).apply {
                                            putExtra("isAccountBind", isAccountBind)
                                        }
                                        ActivityLauncher.startClearTask(it, intent, "SE0", "express_phone_add_page")
                                        LogUtils.d("reportExpressBinding PageTag.EXPRESS_PHONE_MGR_PAGE_ID")
                                        TaskReporter.INSTANCE.reportExpressBinding("SC0")
                                    }
                                } else if(isClickToPhone) {
                                    jumpToMyPhoneList(view)
                                } else{
                                    jumpToExpressPage(view, 1)
                                }
                            } else {
                                // For example, a response ending in "418" gives "418". A response
                                // shorter than three characters is taken whole and ends in the
                                // generic service-error toast.
                                val errorStr = result.takeLast(3)
                                // Codes "400", "416" and "417" all flag the verification code, and
                                // "418" sets PHONE_ERROR_FOR_SAME on the number.
                                when (errorStr) {
                                    "400" -> {
                                        verificationIsError.value = VERIFY_ERROR_FOR_CODE
                                    }
                                    "416" -> {
                                        verificationIsError.value = VERIFY_ERROR_FOR_CODE
                                    }
                                    "417" -> {
                                        verificationIsError.value = VERIFY_ERROR_FOR_CODE
                                    }
                                    "418" -> {
                                        phoneState.value = PHONE_ERROR_FOR_SAME
                                    }
                                    else -> {
                                        ToastUtils.showMessage(globalContext, globalContext.getString(R.string.express_toast_service_error_content), 0)
                                    }
                                }
                            }
                        }else{
                            ToastUtils.showMessage(globalContext, globalContext.getString(R.string.express_toast_service_error_content), 0)
                        }
                    }catch (e : Throwable){
                        LogUtils.e("log_express->" + "bindPhone MainScope error:" + e)
                    }
                }
            }
        } else {
            LogUtils.i("network connect fail")
            AndroidUtil.showNetErrToastOrNot()
        }

    }

    /**
     * 跳电话曝光点击事件
     */
    override fun exposureExpressViewClick(location: String?, bundle: SafeBundle?) {
        // Builds the tracking map from the bundle and adds the fixed page ids and the sp info
        // stored by setSpInfo. location is written as click_area only when no bundle is passed,
        // and a null location becomes an empty string.
        val map: LinkedHashMap<String, String> =
                ExpressUtils.instance.buildTrackMap(true, bundle)

            map["tp_id"] = "SE0"
            map["tp_name"] = "express_phone_add_page"
            map["sp_id"] = spId
            map["sp_name"] = spName
            if (bundle == null)
                map["click_area"] = location ?: ""

        // Nothing is sent when the tracker holder has no manager.
        ExpressTrackerHolder.trackerManager?.trackEvent(
            0,
            "880601108",
            map
        )
    }

    /**
     * 获取验证码事件
     */
    fun getVerification(context: Context?): Boolean{
        LogUtils.d("log_express->getVerification")
        val phoneNumber = showPhoneNumber.replace(" ", "")
        var result: String? = null

        if (NetworkUtils.isNetworkConnected(globalContext)) {
            // Cleared first thing in the main-thread block, before the result is examined.
            isVerificationLoading.value = true
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    SensInfoLogUtils.printSensLog(
                        218110220,
                        "servicecenter",
                        "快服务",
                        "servicecenter",
                        "com.hihonor.servicecenter",
                        "getVerification",
                        "发送手机号码",
                        AndroidUtil.hidePhone(phoneNumber)
                    )
                    result = phoneControl.getVerificationSend(phoneNumber)
                }catch (e : Throwable){
                    LogUtils.e("log_express->" + "getVerification GlobalScope error:" + e)
                }
                val bundle = SafeBundle().apply {
                    putString("click_area", "0")
                    putString("honor_number", isHonorPhoneNumber(phoneNumber).toString())
                    putString("number_slot", NetworkStateManager2.getSimSlotIndex(phoneNumber))
                }
                exposureExpressViewClick(null, bundle)
                MainScope().launch {
                    try {
                        isVerificationLoading.value = false
                        // "1" means the code was sent: a success toast is shown and the resend
                        // countdown starts.
                        if (result == "1") {
                            context?.let{
                                ToastUtils.showMessage(it, it.getString(R.string.express_toast_verification_send_success))
                            }
                            countDownTimerUtils?.start()
                        } else {
                            // Results that are null, empty or "-1" go straight to the generic
                            // service-error toast.
                            if (!result.isNullOrEmpty() && result != "-1") {
                                val errorMsg =
                                    result?.substring(result!!.length - 3, result!!.length)
                                // A result ending in "420" shows the too-frequent toast and still
                                // starts the countdown, so the resend button waits as it would
                                // after a sent code.
                                if ("420" == errorMsg) {
                                    context?.let{
                                        ToastUtils.showMessage(
                                            it,
                                            it.getString(R.string.express_toast_verification_send_error_frequently)
                                        )
                                    }
                                    countDownTimerUtils?.start()

                                } else {
                                    context?.let{
                                        ToastUtils.showMessage(it, it.getString(R.string.express_toast_service_error_content))
                                    }
                                }
                            } else {
                                context?.let{
                                    ToastUtils.showMessage(it, it.getString(R.string.express_toast_service_error_content))
                                }
                            }
                        }
                    }catch (e : Throwable){
                        LogUtils.e("log_express->" + "getVerification MainScope error:" + e)
                    }
                }

            }

        } else {
            LogUtils.d("log_express->network connect fail")
            AndroidUtil.showNetErrToastOrNot()
            //没网不执行任何操作
            return false
        }

        return result.isNullOrEmpty()
    }

    fun setVerificationCode(verificationCode: String){
        this.verificationCode = verificationCode
    }

    fun getVerificationCode(): String{
        return verificationCode
    }

    /**
     * Set by the screen before getVerification or bindPhone are called; both read it when they
     * run.
     */
    fun setShowPhoneNumber(showPhoneNumber: String){
        this.showPhoneNumber = showPhoneNumber
    }

    fun getShowPhoneNumber(): String{
        return showPhoneNumber
    }


    /**
     * spName and spId are written by setSpInfo and copied into every tracking map; both stay empty
     * until it is called.
     */
    private var spName: String = ""
    private var spId: String = ""

    /**
     * 设置发送物流sp信息
     */
    fun setSpInfo(spId: String, name : String){
        this.spId = spId
        this.spName = name
    }

    /**
     * 判断dialog 展示的手机号 是否是荣耀手机号
     */
    private fun isHonorPhoneNumber(showPhoneNumber: String) : Int{
        val honorPhone = AccountInfoProvider.getAccountNumber(4)
        if (!honorPhone.isBlank()) {
            var phone1 : String? = null
            var phone2 : String? = null
            list.forEach {
                if (it.slotId == 0){
                    phone1 = it.phoneNum
                } else if (it.slotId == 1){
                    phone2 = it.phoneNum
                }
            }
            // Returns 1 only when the argument equals the non-blank account number and that
            // number equals one of the SIM numbers, otherwise 0.
            if(showPhoneNumber == honorPhone && (honorPhone == phone1 || honorPhone == phone2)){
                return 1
            }
        }
        return 0
    }

    /**
     * 初始化 DialogBindPhoneAdapter
     */
    fun initDialogAdapter(context: Context){
        // The adapter receives showAddPhoneList itself, and the first entry, if any, is marked as
        // chosen; an empty list leaves no choice.
        adapter = DialogBindPhoneAdapter(context, showAddPhoneList)
        if(showAddPhoneList.isNotEmpty()){
            adapter?.setChoiceItem(showAddPhoneList[0].phoneNumber)
        }
    }

    /**
     * 初始化 手机号列表
     */
    fun initPhoneList(context: Context, needNotify: Boolean? = false){
        showAddPhoneList.clear()
        getSimPhone(context)
        AccountTypeManager.addLoginStateListener(ValueGatedAction({ honorPhone: String ->
            var phone1: String? = null
            var phone2: String? = null
            list.forEach{
                if (it.slotId == 0) {
                    phone1 = it.phoneNum
                } else if (it.slotId == 1) {
                    phone2 = it.phoneNum
                }
            }
            initAddPhoneList(honorPhone, phone1, phone2, needNotify)
        },  AndroidUtil.isHiboardProduct().not()))
    }

    /**
     * 判断输入的手机号是不是一个新的可以绑定的号码
     */
    fun isNewPhoneNum(phoneNum : String) : Boolean{
        if(phoneNum.isEmpty()){
            return true
        }
        return (phoneList.find {
            it == phoneNum
        } == null)
    }

    /**
     * 是否需要展示下拉
     */
    fun isShowDialog() : Boolean{
        // True when at least one SIM-based entry (types 1 to 4) exists; an empty list or one
        // holding only a type 0 entry gives false.
        return showAddPhoneList.any { it.phoneType == 1
                || it.phoneType == 3
                || it.phoneType == 2
                || it.phoneType == 4}
    }

    /**
     * 验证码错误提示
     */
    fun toastVerificationError(view: View){
        // Repeated taps within the double-click window show no second toast.
        if (DoubleClickUtils.isDoubleClick(view)) return
        ToastUtils.showMessage(globalContext, globalContext.getString(R.string.express_toast_verification_error_content), 0)
    }

    /**
     * 显示列表dialog
     */
    fun showListViewDialog(activity: Activity, adapter: DialogBindPhoneAdapter,edPhoneNumber: HwEditText, edCode: HwEditText,
                listener: DialogInterface.OnClickListener?) : Dialog {
        // The negative button closes the dialog through the caller's listener; the list supplies
        // all other actions.
        val dialog: AlertDialog = DialogUtils.alertDialogBuilder(activity)
            .setNegativeButton(R.string.close, listener)
            .create()
        val layoutInflaterView: View = activity.layoutInflater.inflate(R.layout.dialog_phone_select_view, null)
        val listView = layoutInflaterView.findViewById<ListView>(R.id.dialog_select_phone_listview)
        listView.adapter = adapter
        // Types 1 and 2 fill the number field, clear the code and move focus to it. Types 0, 3 and
        // 4 open QuickBindPhoneActivity instead. In every case the click is tracked and the dialog
        // closes.
        listView.setOnItemClickListener{parent, view, position, id ->

            if (!(adapter.getItem(position).phoneType == 0
                        || adapter.getItem(position).phoneType == 4
                        || adapter.getItem(position).phoneType == 3)){
                edPhoneNumber.setText(adapter.getItem(position).phoneNumber)
                edCode.setText("")
                edCode.requestFocus()
            }else{
                jumpToQuickBind(activity)
            }
            exposureExpressViewClick("3")
            dialog.dismiss()
        }
        dialog.setTitle(R.string.express_dialog_choose_phone)
        dialog.setView(layoutInflaterView)
        // The dialog is only shown while the activity is not finishing, but it is returned either
        // way.
        if (!activity.isFinishing) {
            dialog.show()
        }
        return dialog
    }


}
