/*
 * Backs a phone-binding screen. It gathers candidate numbers from the active SIM subscriptions and
 * the signed-in account, and hides numbers the service already has bound. It then requests a
 * verification code and submits the number with that code. The constructor starts loading the
 * bound numbers in the background, and `init` must then be called with the screen's context and
 * countdown timer before the candidate list, adapter or selection dialog are used. Results reach
 * the screen through the `phoneState` and `verificationIsError` LiveData and the two loading
 * flags. Every request also reports a tracking event through `exposureViewClick`, tagged with the
 * values from `setSpInfo`.
 */
package com.hihonor.servicecardcenter.feature.express.presentation.viewmodel

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ListView
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.hihonor.android.telephony.HwTelephonyManager
import com.hihonor.android.telephony.MSimTelephonyManager
import com.hihonor.android.telephony.SubscriptionManagerEx
import com.hihonor.servicecardcenter.base.listener.NetworkStateManager
import com.hihonor.servicecardcenter.contract.account.IAccountManager
import com.hihonor.servicecardcenter.contract.exposure.ExposureInterface
import com.hihonor.servicecardcenter.contract.exposure.ExposureSpSettingInterface
import com.hihonor.servicecardcenter.contract.tracker.ITrackerManager
import com.hihonor.servicecardcenter.feature.express.presentation.api.IPhoneControl
import com.hihonor.servicecardcenter.feature.express.presentation.ui.activity.BindPhoneActivity
import com.hihonor.servicecardcenter.feature.express.presentation.ui.activity.ExpressListActivity
import com.hihonor.servicecardcenter.feature.express.presentation.ui.activity.MyPhoneActivity
import com.hihonor.servicecardcenter.feature.express.presentation.ui.activity.QuickBindPhoneActivity
import com.hihonor.servicecenter.feature_express.R
import java.lang.reflect.Method
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.instance
import org.kodein.di.instanceOrNull
import unnamed.AppContext
import com.hihonor.servicecore.utils.DoubleClickUtils as DoubleClickUtil
import com.hihonor.servicecore.utils.LogUtils
import unnamed.PhoneItem
import unnamed.PhoneSelectAdapter
import unnamed.SensActionTracker
import com.hihonor.servicecore.utils.ToastUtils as ToastUtil
import unnamed.numberSlot

/**
 * 绑定手机viewModel
 *
 */
class BindPhoneViewModel : ViewModel(), DIAware, ExposureInterface, ExposureSpSettingInterface {

    /**
     * `phoneState` takes the PHONE_* values and `verificationIsError` takes the VERIFY_* values.
     * The two INIT values are set in the constructor, and `bindPhone` sets the error values from
     * the last three characters of the server response.
     */
    companion object {
        //手机号码初始状态
        const val PHONE_INIT = -1

        //手机号无异常
        const val PHONE_NO_ERROR = 0

        //手机号长度错误
        const val PHONE_ERROR_FOR_LENGTH = 1

        //手机号重复录入
        const val PHONE_ERROR_FOR_SAME = 2

        //验证码初始状态
        const val VERIFY_INIT = -1

        //验证码无异常
        const val VERIFY_NO_ERROR = 0

        //验证码输入错误
        const val VERIFY_ERROR_FOR_CODE = 1

        //手机权限
        const val PHONE_PERMISSIONS = Manifest.permission.READ_PHONE_STATE
        //手机号码权限
        const val PHONE_NUMBER_PERMISSIONS = "android.permission.READ_PHONE_NUMBERS"

    }

    /**
     * The dependency lookups below (`phoneControl`, `userInfo`, `trackerManager`) are all resolved
     * through this container on first access.
     */
    override val di: DI by lazy { (AppContext.get() as DIAware).di }

    /**
     * When nothing is bound for this lookup, every call through it yields null. The bound list
     * then stays empty, `bindPhone` falls back to "" (service error toast) and the code request
     * yields null.
     */
    private val phoneControl: IPhoneControl? by instanceOrNull()

    /**
     * When the lookup, the account or its user info is missing, the account number is treated as
     * null. It is then never offered as a candidate, and `isHonorPhoneNumber` returns 0.
     */
    private val userInfo: IAccountManager? by instanceOrNull()

    /**
     * Picks the screen opened after a successful bind, and is handed on to the quick-bind screen.
     */
    var isAccountBind = false
    /**
     * Only consulted after a successful bind when `isAccountBind` is false: true opens the phone
     * list, false opens the express page.
     */
    var isClickToPhone = false

    //验证码
    var verificationCode: String = ""

    //展示登录手机号
    var showPhoneNumber: String = ""

    //手机号码错误状态
    val phoneState: MutableLiveData<Int> = MutableLiveData()

    //验证码错误状态
    val verificationIsError: MutableLiveData<Int> = MutableLiveData()

    /**
     * Both loading flags are set true on the main thread before a request starts, and set back to
     * false from a main-thread coroutine once the IO work is done.
     */
    val isPhoneStateLoading: MutableLiveData<Boolean> = MutableLiveData()
    val isVerificationLoading: MutableLiveData<Boolean> = MutableLiveData()

    //已绑定手机号码列表
    private val phoneList: ArrayList<String> = ArrayList<String>()

    /**
     * Holds one entry per SIM number read by `getSimPhone`, keyed by slot. The loops that read
     * slots 0 and 1 keep the last entry found for each slot.
     */
    private val list: ArrayList<MyPhoneViewModel.MyPhoneInfo> = ArrayList()

    /**
     * Started after a code is sent, and also after a "420" response, so the resend countdown runs
     * in both cases.
     */
    var countDownTimerUtils: BindPhoneActivity.CountDownTimerUtils? = null

    // 选择展示的手机号码列表
    private val showAddPhoneList: ArrayList<PhoneItem> = ArrayList<PhoneItem>()

    // 选择布局的适配器
    var adapter: PhoneSelectAdapter? = null

    private var context: Context? = null

    var permissionStatePhone = 0

    var permissionStatePhoneNumber = 0

    private val eventMap = LinkedHashMap<String?, String?>()

    /**
     * Both values start empty until `setSpInfo` sets them, and they are copied into every tracked
     * event.
     */
    override var spName: String = ""
    override var spId: String = ""

    /**
     * The order matters: the fields are stored first, then the candidate list is built, and only
     * then is the adapter created, because the adapter preselects the list's first item.
     */
    fun init(context: Context, countDownTimerUtils: BindPhoneActivity.CountDownTimerUtils, isAccountBind: Boolean) {
        this.countDownTimerUtils = countDownTimerUtils
        this.isAccountBind = isAccountBind
        this.context = context
        initPhoneList(context)
        initDialogAdapter(context)
    }

    /**
     * 初始化选择手机列表
     */
    fun initDialogAdapter(context: Context) {
        // Preselects the first candidate's number. When the list is empty, nothing is selected.
        adapter = PhoneSelectAdapter(context, showAddPhoneList)
        if (showAddPhoneList.isNotEmpty()) {
            adapter?.setSelected(showAddPhoneList[0].phoneNumber)
        }
    }

    /**
     * 初始化手机号码列表
     */
    fun initPhoneList(context: Context) {
        // Rebuilds the candidates from scratch on each call, so earlier entries never linger.
        showAddPhoneList.clear()
        getSimPhone(context)
        // This is the account's phone number. It shadows the `userInfo` property inside this
        // method.
        val userInfo =
            userInfo?.accountInfo?.userInfo()?.phoneNumber()
        // Slot 0 and slot 1 SIM numbers, each left null when `getSimPhone` found no number for
        // that slot.
        var sim1: String? = null
        var sim2: String? = null
        for (i in list) {
            if (i.slotId == 0) {
                sim1 = i.phoneNum
            } else if (i.slotId == 1) {
                sim2 = i.phoneNum
            }
        }
        // The account number becomes a type 0 item only when it is non-null, not already bound and
        // different from both SIM numbers. For example, with account A, slot 0 holding A and slot
        // 1 holding B, nothing is added here: A is added below as type 3 and B as type 2.
        if (synchronized(phoneList) { phoneList.firstOrNull { it == userInfo } } ==
            null && sim1 != userInfo && sim2 != userInfo && userInfo != null
        ) {
            showAddPhoneList.add(PhoneItem(userInfo, 0, true))
        }
        // Skips slot 0 when its number is already bound. Otherwise it becomes type 3 if it equals
        // the account number, or type 1 if not. The boolean is true only for items that involve
        // the account number.
        if (synchronized(phoneList) { phoneList.firstOrNull { it == sim1 } } == null) {
            if (sim1 == userInfo) {
                if (sim1 != null) {
                    showAddPhoneList.add(PhoneItem(sim1, 3, true))
                }
            } else {
                if (sim1 != null) {
                    showAddPhoneList.add(PhoneItem(sim1, 1, false))
                }
            }
        }
        // Does the same for slot 1, using type 4 when the number matches the account and type 2
        // when it does not.
        if (synchronized(phoneList) { phoneList.firstOrNull { it == sim2 } } == null) {
            if (sim2 == userInfo) {
                if (sim2 != null) {
                    showAddPhoneList.add(PhoneItem(sim2, 4, true))
                }
            } else {
                if (sim2 != null) {
                    showAddPhoneList.add(PhoneItem(sim2, 2, false))
                }
            }
        }
    }

    /**
     * 更新服务已绑定手机列表
     */
    init {
        // Runs on IO and returns at once. Until it finishes, `initPhoneList` and `isNewPhoneNum`
        // see only the part of `phoneList` loaded so far, which is why every access to it is
        // synchronized.
        GlobalScope.launch(Dispatchers.IO) {
            val list = phoneControl?.getPhoneList()
            if (list != null) {
                synchronized(phoneList) { phoneList.addAll(list) }
            }
        }
        // Setting `.value` must happen on the main thread, so the ViewModel has to be constructed
        // there.
        phoneState.value = PHONE_INIT
        verificationIsError.value = VERIFY_INIT
    }

    /**
     * Returns true for an empty string, and otherwise only when the number is not in the bound
     * list. For example, with "13800000000" already bound, that number gives false.
     */
    fun isNewPhoneNum(phoneNum: String): Boolean {
        if (phoneNum.isEmpty()) {
            return true
        }
        return synchronized(phoneList) { phoneList.none { it == phoneNum } }
    }

    /**
     * Needs both phone permissions, and returns early without touching `list` if either is
     * missing. For each active subscription it tries three sources in turn: the reflective
     * TelephonyManager call by subscription id, then MSimTelephonyManager by slot, then
     * HwTelephonyManager by slot. A source is tried only while the result is still empty.
     */
    @SuppressLint("MissingPermission")
    private fun getSimPhone(context: Context) {
        //判断是否有电话相关的权限
        if (ContextCompat.checkSelfPermission(context, PHONE_PERMISSIONS) != PackageManager.PERMISSION_GRANTED) {
            LogUtils.i("READ_PHONE_STATE PERMISSION is null")
            return
        }
        if (ContextCompat.checkSelfPermission(context, PHONE_NUMBER_PERMISSIONS) != PackageManager.PERMISSION_GRANTED) {
            LogUtils.i("READ_PHONE_NUMBERS PERMISSION is null")
            return
        }

        // Any failure in here, such as a failed reflection lookup or a failure while iterating the
        // subscriptions, ends the whole loop. Entries already added to `list` are kept.
        try {
            SensActionTracker.record(
                "getSimPhone",
                SensActionTracker.SENSACTIONS[3],
                ""
            )
            val telephonyManager = AppContext.get()
                .getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // Looked up by name with an int parameter. If no such method exists, the exception
            // ends the loop through the outer catch.
            val getLine1Number: Method =
                telephonyManager.javaClass.getMethod("getLine1Number", Int::class.javaPrimitiveType)
            val subscriptionManager: SubscriptionManager =
                AppContext.get()
                    .getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE) as SubscriptionManager

            for (subInfo in subscriptionManager.activeSubscriptionInfoList) {
                val subID = subInfo.subscriptionId
                // The slot index feeds both fallback sources and is stored with the number, which
                // lets `initPhoneList` map it to slot 0 or 1.
                val slotId = SubscriptionManagerEx.getSlotIndex(subID)
                //调用方法获取手机号码
                val phoneNum = getLine1Number.invoke(telephonyManager, subID) as String?
                LogUtils.i("TelephonyManager getLine1Number isEmpty:%s", TextUtils.isEmpty(phoneNum))
                var result: String? = phoneNum
                if (TextUtils.isEmpty(result)) {
                    result =
                        MSimTelephonyManager.getDefault().getLine1Number(slotId)
                    LogUtils.i("MSimTelephonyManager getLine1Number isEmpty:%s", TextUtils.isEmpty(result))
                }

                if (TextUtils.isEmpty(result)) {
                    LogUtils.i("getLine1NumberFromImpu")
                    // Failures here are caught per subscription, so the remaining subscriptions
                    // are still read.
                    try {
                        result =
                            HwTelephonyManager.getDefault().getLine1NumberFromImpu(slotId)
                        LogUtils.i("TelephonyManager getLine1NumberFromImpu isEmpty:%s", TextUtils.isEmpty(result))
                    } catch (t: Throwable) {
                        LogUtils.i("error \r\n ${t}")
                    }
                }

                // Keeps only the last 11 characters of results at least 11 long. A 14-character
                // result keeps substring(3, 14). Shorter or empty results add nothing for that
                // subscription.
                if (result != null && result!!.length >= 11) {
                    val phoneNum = result!!.substring((result!!.length - 11), result!!.length)
                    LogUtils.i("phoneNum != null")
                    list.add(MyPhoneViewModel.MyPhoneInfo(slotId, phoneNum))
                }
            }
        } catch (t: Throwable) {
            LogUtils.e("error \r\n ${t}")
        }
        LogUtils.i("listSize ${list.size}")
    }

    /**
     * 手机号码是荣耀手机号
     */
    private fun isHonorPhoneNumber(phoneNumber: String): Int {
        // Returns 1 when the account number is non-null and equals the slot 0 or slot 1 number,
        // and 0 otherwise. The value goes into the tracking event's honor_number field.
        val userInfo =
            userInfo?.accountInfo?.userInfo()?.phoneNumber()
        if (userInfo != null) {
            var sim1: String? = null
            var sim2: String? = null
            for (i in list) {
                if (i.slotId == 0) {
                    sim1 = i.phoneNum
                } else if (i.slotId == 1) {
                    sim2 = i.phoneNum
                }
            }
            if (userInfo == sim1 || userInfo == sim2) {
                return 1
            }

        }
        return 0
    }

    /**
     * 跳转我的快递列表
     */
    fun jumpToExpressPage(view: View, actionType: Int? = 0) {
        // `actionType` travels as the "keyIntentAction" extra. CLEAR_TASK together with NEW_TASK
        // starts the list as the root of a fresh task, removing the current screens. A failed
        // start is only logged.
        val context = view.context
        if (context != null) {
            LogUtils.i("jump to ExpressListActivity")
            val intent = Intent(context, ExpressListActivity::class.java)
            intent.putExtra("keyIntentAction", actionType)
            try {
                intent.putExtra("from_id", "SE0")
                intent.putExtra("from_tag", "express_phone_add_page")
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            } catch (e: Exception) {
                LogUtils.e("log_express->" + "startActivityClearTask->e:%s", e.message)
            }
        }
    }

    /**
     * 跳转我的手机号码列表
     */
    fun jumpToMyPhoneList(view: View) {
        // Uses the same clear-task launch as the express page, so the phone list replaces the
        // current back stack.
        LogUtils.i("jump to MyPhoneActivity")
        val context = view.context
        if (context != null) {
            try {
                val intent = Intent(context, MyPhoneActivity::class.java)
                intent.putExtra("from_id", "SE0")
                intent.putExtra("from_tag", "express_phone_add_page")
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            } catch (e: Exception) {
                LogUtils.e("log_express->" + "startActivityClearTask->e:%s", e.message)
            }
        }
    }

    /**
     * 跳转快速绑定手机号界面
     */
    private fun jumpToQuickBind(context: Context) {
        // Passes `isAccountBind` on and uses no CLEAR_TASK, so the current screen stays behind it.
        // NEW_TASK is added only for a non-Activity context, because Android requires it when
        // starting an activity from outside an Activity.
        LogUtils.i("jumpToQuickBind")
        val intent = Intent(context, QuickBindPhoneActivity::class.java)

        intent.putExtra("isAccountBind", isAccountBind)

        try {
            intent.putExtra("from_id", "SE0")
            intent.putExtra("from_tag", "express_phone_add_page")
            if (context is Activity) {
                context.startActivity(intent)
            } else {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
        } catch (e: Exception) {
            LogUtils.e("log_express->" + "startActivity->e:%s", e.message)
        }
    }

    /**
     * 绑定手机号
     */
    fun bindPhone(view: View) {
        // Stops on a double click, or on no network after showing a toast. Otherwise it sets the
        // loading flag and sends the number and code from IO, then handles the response on the
        // main thread.
        LogUtils.i("bindPhone")
        if (DoubleClickUtil.isDoubleClick(view)) {
            LogUtils.i("bindPhone click isDoubleClick")
            return
        }
        if (!NetworkStateManager.checkNetworkAvailable()) {
            LogUtils.i("network connect fail")
            val context = AppContext.get()
            ToastUtil.showMessage(context, context.getString(R.string.express_toast_net_error_content))
            return
        }
        isPhoneStateLoading.value = true
        //绑定手机号
        GlobalScope.launch(Dispatchers.IO) {
            var bindPhone = ""
            try {
                // Records a masked form of the number. Spaces are removed, and when more than 7
                // characters remain, the first 3 and everything from index 7 are kept. For
                // example, "138 0000 1234" becomes "13800001234", then "138 **** 1234". Shorter
                // input records an empty string.
                SensActionTracker.record(
                    "bindPhone",
                    SensActionTracker.SENSACTIONS[4],
                    showPhoneNumber.replace(" ", "").let {
                        if (it.length > 7) "${it.substring(0, 3)} **** ${
                            it.substring(
                                7,
                                it.length
                            )
                        }" else ""
                    }
                )
                // A null service or a null response gives "". An exception also leaves "", after
                // the catch below resets the loading flag.
                bindPhone = phoneControl?.bindPhone(showPhoneNumber, verificationCode) ?: ""
            } catch (t: Throwable) {
                MainScope().launch {
                    isPhoneStateLoading.value = false
                    LogUtils.w("bindPhone GlobalScope")
                    LogUtils.e(t)
                }
            }
            // Becomes 0 only for the response "1" and stays -1 otherwise. It is sent as the fourth
            // event field, after click area "1", the honor flag and the number slot.
            var result = -1
            //0表示成功
            if (bindPhone == "1") {
                result = 0
            }
            exposureViewClick(
                arrayOf(
                    "1",
                    isHonorPhoneNumber(showPhoneNumber).toString(),
                    showPhoneNumber.numberSlot(),
                    result.toString()
                )
            )

            //主线程操作ui
            MainScope().launch {
                isPhoneStateLoading.value = false
                try {
                    // An empty response shows the service error toast. "1" means success and leads
                    // to navigation. Any other response is judged by its last three characters:
                    // 400, 416 and 417 mark the code as wrong, 418 marks the number as already
                    // entered, and anything else shows the service error toast.
                    if (bindPhone.isEmpty()) {
                        val context = AppContext.get()
                        ToastUtil.showMessage(
                            context,
                            context.getString(R.string.express_toast_service_error_content),
                            0
                        )
                    } else if (bindPhone == "1") {
                        LogUtils.i(
                            "QuickBindPhoneViewModel isAccountBind : %s; isClickToPhone : %s",
                            isAccountBind,
                            isClickToPhone
                        )
                        // Account binding opens the phone list in a cleared task and passes the
                        // flag along. Otherwise `isClickToPhone` picks the phone list or the
                        // express page with action 1.
                        if (isAccountBind) {
                            val context = view.context
                            if (context != null) {
                                val intent = Intent(context, MyPhoneActivity::class.java)
                                intent.putExtra("isAccountBind", isAccountBind)

                                try {
                                    intent.putExtra("from_id", "SE0")
                                    intent.putExtra("from_tag", "express_phone_add_page")
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    context.startActivity(intent)
                                } catch (e: Exception) {
                                    LogUtils.e("log_express->" + "startActivityClearTask->e:%s", e.message)
                                }
                            }
                        } else if (isClickToPhone) {
                            jumpToMyPhoneList(view)
                        } else {
                            jumpToExpressPage(view, 1)
                        }
                    } else {
                        when (bindPhone.substring(bindPhone.length - 3, bindPhone.length)) {
                            "400", "416", "417" ->
                                verificationIsError.value = VERIFY_ERROR_FOR_CODE
                            "418" ->
                                phoneState.value = PHONE_ERROR_FOR_SAME
                            else -> {
                                val context = AppContext.get()
                                ToastUtil.showMessage(
                                    context,
                                    context.getString(R.string.express_toast_service_error_content),
                                    0
                                )
                            }
                        }
                    }
                } catch (t: Throwable) {
                    LogUtils.w("bindPhone MainScope")
                    LogUtils.e(t)
                }
            }
        }
    }

    /**
     * Chooses fields by the shape of `param`. A 4-element array gives click area, honor flag, slot
     * and result. A 3-element array gives the first three. Anything else is read as the click
     * area, with non-strings becoming "". A null param leaves only the fixed page and sp fields.
     */
    @Synchronized
    override fun exposureViewClick(param: Any?) {
        eventMap.clear()
        param?.let {
            when {
                param is Array<*> && param.size == 4 -> {
                    eventMap["click_area"] = param[0] as? String ?: ""
                    eventMap["honor_number"] = param[1] as? String ?: ""
                    eventMap["number_slot"] = param[2] as? String ?: ""
                    eventMap["reslut_code"] = param[3] as? String ?: ""
                }
                param is Array<*> && param.size == 3 -> {
                    eventMap["click_area"] = param[0] as? String ?: ""
                    eventMap["honor_number"] = param[1] as? String ?: ""
                    eventMap["number_slot"] = param[2] as? String ?: ""
                }
                else -> eventMap["click_area"] = param as? String ?: ""
            }
        }
        eventMap["tp_id"] = "SE0"
        eventMap["tp_name"] = "express_phone_add_page"
        eventMap["sp_id"] = spId
        eventMap["sp_name"] = spName
        trackerManager.trackEvent(0, "880601108", eventMap)
    }

    /**
     * A required lookup (unlike the nullable ones above), resolved lazily on first use in
     * `exposureViewClick`.
     */
    private val trackerManager: ITrackerManager by instance()

    /**
     * 获取验证码
     */
    fun getVerification(context: Context?): Boolean {
        // The number is sent with spaces removed. Without a network it shows a toast when a
        // context is given and returns false before any request starts.
        LogUtils.i("getVerification")
        val phoneNumber = showPhoneNumber.replace(" ", "")
        var getVerificationCode: String? = null
        if (!NetworkStateManager.checkNetworkAvailable()) {
            LogUtils.i("network connect fail")
            if (context != null) {
                ToastUtil.showMessage(context, context.getString(R.string.express_toast_net_error_content))
            }
            return false
        }

        isVerificationLoading.value = true
        //获取验证码
        GlobalScope.launch(Dispatchers.IO) {
            try {
                SensActionTracker.record(
                    "getVerification",
                    SensActionTracker.SENSACTIONS[4],
                    phoneNumber.replace(" ", "").let {
                        if (it.length > 7) "${it.substring(0, 3)} **** ${
                            it.substring(
                                7,
                                it.length
                            )
                        }" else ""
                    }
                )
                // A null service yields null here, and the main-thread block treats that like
                // "-1".
                getVerificationCode = phoneControl?.sendVerificationCode(phoneNumber)
            } catch (t: Throwable) {
                LogUtils.w("getVerification GlobalScope")
                LogUtils.e(t)
            }
            // Reports click area "0" with the honor flag and number slot, with no result field, so
            // the 3-element branch of `exposureViewClick` handles it.
            exposureViewClick(
                arrayOf(
                    "0",
                    isHonorPhoneNumber(phoneNumber).toString(),
                    phoneNumber.numberSlot()
                )
            )

            //主线程操作ui
            MainScope().launch {
                try {
                    isVerificationLoading.value = false
                    // "1" shows the sent toast and starts the countdown. Null, empty or "-1" shows
                    // the service error, and this check runs before any substring is taken. A
                    // response ending in "420", such as "E420", shows the too-frequent toast and
                    // still starts the countdown. Any other response shows the service error.
                    if (getVerificationCode == "1") {
                        if (context != null) {
                            ToastUtil.showMessage(
                                context,
                                context.getString(R.string.express_toast_verification_send_success)
                            )
                        }
                        countDownTimerUtils?.start()
                    } else {
                        if (getVerificationCode.isNullOrEmpty() || getVerificationCode == "-1") {
                            if (context != null) {
                                ToastUtil.showMessage(
                                    context,
                                    context.getString(R.string.express_toast_service_error_content)
                                )
                            }
                        } else if (getVerificationCode?.substring(
                                getVerificationCode!!.length - 3,
                                getVerificationCode!!.length
                            ) == "420"
                        ) {
                            if (context != null) {
                                ToastUtil.showMessage(
                                    context,
                                    context.getString(R.string.express_toast_verification_send_error_frequently)
                                )
                            }
                            countDownTimerUtils?.start()

                        } else {
                            if (context != null) {
                                ToastUtil.showMessage(
                                    context,
                                    context.getString(R.string.express_toast_service_error_content)
                                )
                            }
                        }
                    }
                } catch (t: Throwable) {
                    LogUtils.w("getVerification MainScope")
                    LogUtils.e(t)
                }
            }
        }
        return getVerificationCode.isNullOrEmpty()
    }

    /**
     * 展示列表选择对话框
     */
    fun showListViewDialog(
        activity: Activity, adapter: PhoneSelectAdapter, edPhoneNumber: EditText, edCode: EditText,
        cancelClick: DialogInterface.OnClickListener?
    ): Dialog {
        // Item types 0, 3 and 4, the ones involving the account number, open the quick-bind
        // screen. Types 1 and 2 fill the number field, clear the code and move focus to it. Every
        // pick reports click area "3" and closes the dialog.
        val dialog = AlertDialog.Builder(activity).setNegativeButton(R.string.close, cancelClick).create()
        val dialogView = activity.layoutInflater.inflate(R.layout.dialog_phone_select_view, null)
        val listView = dialogView.findViewById<ListView>(R.id.dialog_select_phone_listview)
        listView.adapter = adapter
        listView.setOnItemClickListener { _, _, i, _ ->
            if (adapter.itemList[i].type ==
                0 || adapter.itemList[i].type == 3
                || adapter.itemList[i].type == 4
            ) {
                jumpToQuickBind(activity)
            } else {
                edPhoneNumber.setText(adapter.itemList[i].phoneNumber)
                edCode.setText("")
                edCode.requestFocus()
            }
            exposureViewClick("3")
            dialog.dismiss()
        }
        dialog.setTitle(R.string.express_dialog_choose_phone)
        dialog.setView(dialogView)
        // Not shown while the activity is finishing, but the dialog is returned either way.
        if (!activity.isFinishing) {
            dialog.show()
        }
        return dialog
    }

    /**
     * 判断是否展示选择对话框
     */
    fun isShowDialog(): Boolean {
        // True when any SIM-derived item (types 1–4) exists. A list holding only the account item
        // (type 0), or an empty list, gives false.
        return showAddPhoneList.any {
            it.type == 1 || it.type == 3
                    || it.type == 2 || it.type == 4
        }
    }

    /**
     * 提示验证码错误
     */
    fun toastVerificationError(view: View) {
        // Ignores a repeated tap, and otherwise shows the wrong-code toast using the application
        // context.
        if (DoubleClickUtil.isDoubleClick(view)) {
            return
        }
        val context = AppContext.get()
        ToastUtil.showMessage(context, context.getString(R.string.express_toast_verification_error_content), 0)
    }

    /**
     * The values stored here are attached to every tracking event sent afterwards.
     */
    override fun setSpInfo(id: String, name: String) {
        spId = id
        spName = name
    }

}
