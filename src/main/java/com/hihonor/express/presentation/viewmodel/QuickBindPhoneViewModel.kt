/*
 * Runs a quick phone-binding screen: it reads the account's phone number, checks the account info
 * through a dispatch rule, asks which phones are already bound, and then lets the user bind the
 * account number in one step or open a manual bind screen. initFromWindow starts the flow. Its
 * rule callback refreshes phoneNumber, shows the masked number and calls getPhoneList, which
 * publishes its outcome as an int code in noticeViewState. quickBind makes the bind call on the IO
 * dispatcher and sends a tracking event. It then updates card data and navigates inside a scope
 * from SystemUtils2.createDefaultScope(), choosing the target from isAccountBind and
 * isClickToPhone. Every tracked click carries spId and spName, which setSpInfo sets.
 */
package com.hihonor.express.presentation.viewmodel

import android.content.Intent
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hihonor.servicecenter.R
import com.hihonor.express.databinding.ActivityQuickBindPhoneBinding
import com.hihonor.express.presentation.dispatch.api.RuleCheckCallBck
import com.hihonor.express.presentation.dispatch.rule.AccountInfoDispatchRule
import com.hihonor.express.presentation.model.ExpressResult
import com.hihonor.express.presentation.ui.activity.BindPhoneActivity
import com.hihonor.express.presentation.ui.activity.ExpressListActivity
import com.hihonor.express.presentation.ui.activity.MyPhoneActivity
import com.hihonor.express.presentation.ui.activity.QuickBindPhoneActivity
import com.hihonor.express.utils.AndroidUtil
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.NetworkUtils
import com.hihonor.servicecore.utils.SensInfoLogUtils
import com.hihonor.servicecore.utils.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AccountInfoProvider
import unnamed.ActionBarHost
import unnamed.ActivityLauncher2
import unnamed.AppContext
import com.hihonor.servicecore.utils.DoubleClickUtils
import unnamed.DataServiceControl
import unnamed.ExpressTrackManager
import unnamed.ExpressTrackerHolder
import unnamed.ExpressUtils
import unnamed.NetworkStateManager2
import unnamed.PhoneManager
import unnamed.SafeBundle
import unnamed.ServiceControlManager
import unnamed.TaskReporter
import unnamed.SystemUtils2

class QuickBindPhoneViewModel : ViewModel(), ActionBarHost {

    private var mActivity: QuickBindPhoneActivity? = null

    /**
     * The account number is read at construction and read again when the account rule passes. An
     * empty value makes getPhoneList report QUICK_BIND_PHONE_GET_LIST_STATE_ACCOUNT_PHONE_EMPTY
     * instead of NEED_BIND.
     */
    var phoneNumber = ""

    val expressControl: DataServiceControl = ServiceControlManager.provider.getInstance()

    /**
     * When true, jumpToExpressPage shows loading through expressTrackManager instead of opening
     * the express list. The flag is also forwarded to BindPhoneActivity.
     */
    private var isTextMagic: Boolean = false

    private val phoneControl = PhoneManager.getInstance(expressControl)

    private val accountInfoDispatchRule = AccountInfoDispatchRule()

    /**
     * Used with isAccountBind after a successful quickBind. If isAccountBind is true the user goes
     * to MyPhoneActivity. Otherwise false here goes to the express list and true goes to
     * MyPhoneActivity.
     */
    var isClickToPhone = false

    var isAccountBind = false

    /**
     * Empty until setSpInfo is called, and sent with every event built in
     * exposureExpressViewClick.
     */
    private var spId = ""

    private var spName = ""

    private val expressTrackManager = ExpressTrackManager.getInstance()

    /**
     * Set to true when quickBind passes its network check, and set back to false once the result
     * has been handled, whether it succeeded or failed.
     */
    val isBinding: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    /**
     * Holds one of the companion constants. LiveData's value setter only accepts main-thread
     * calls, so the IO coroutines here never set it directly.
     */
    val noticeViewState: MutableLiveData<Int> = MutableLiveData<Int>()

    init {
        phoneNumber = AccountInfoProvider.getAccountNumber(4)
    }

    /**
     * Codes published through noticeViewState. NEED_BIND (0) means the bound list is empty and the
     * account has a number. NOT_NEED_BIND (1) means the list has at least one phone.
     */
    companion object {
        const val QUICK_BIND_PHONE_STATE_NOT_NEED_BIND = 1
        const val QUICK_BIND_PHONE_STATE_NEED_BIND = 0
        const val QUICK_BIND_PHONE_GET_LIST_STATE_NET_FAIL = 2
        const val QUICK_BIND_PHONE_GET_LIST_STATE_SERVICE_ERROR = 3
        const val QUICK_BIND_PHONE_GET_ACCOUNT_INFO_STATE_NET_FAIL = 4
        const val QUICK_BIND_PHONE_GET_LIST_STATE_ACCOUNT_ERROR = 5
        const val QUICK_BIND_PHONE_GET_LIST_STATE_ACCOUNT_PHONE_EMPTY = 6
    }


    /**
     * Ignores repeated taps. actionType is stored in the intent under keyIntentAction: quickBind
     * passes 1 and the default is 0. The list is started as a new cleared task, and the binding
     * report follows the launch.
     */
    private fun jumpToExpressPage(view: View, actionType: Int? = 0) {
        if (DoubleClickUtils.isDoubleClick(view)) {
            return
        }
        LogUtils.d("log_express->jump to ExpressListActivity")
        if (isTextMagic) {
            expressTrackManager.showLoading(view.context)
        } else {
            val context = view.context
            if (context != null) {
                val intent = Intent(context, ExpressListActivity::class.java).apply {
                    putExtra("keyIntentAction", actionType)
                }
                ActivityLauncher2.startClearTask(
                    context,
                    intent,
                    "SD0",
                    "express_phone_bind_page"
                )
                LogUtils.d("reportExpressBinding PageTag.EXPRESS_LIST_PAGE_ID")
                TaskReporter.INSTANCE.reportExpressBinding("S90")
            }
        }
    }


    /**
     * Builds the track map from the bundle, then adds page and sp fields. click_area from areaId
     * is added only when no bundle is given, and a null areaId becomes "". For example,
     * jumpToBindOther passes "1" with no bundle, while quickBind passes a bundle that already
     * holds click_area "0".
     */
    override fun exposureExpressViewClick(areaId: String?, jsonObject: SafeBundle?) {
        val map = ExpressUtils.instance.buildTrackMap(true, jsonObject)
        map.put("tp_id", "SD0")
        map.put("tp_name", "express_phone_bind_page")
        map.put("sp_id", spId)
        map.put("sp_name", spName)
        jsonObject ?: map.put("click_area", areaId ?: "")
        ExpressTrackerHolder.trackerManager?.trackEvent(
            0,
            "880601108",
            map
        )
    }

    /**
     * Checks the network first and publishes NET_FAIL without querying when it is down. The query
     * runs on IO, and the outcome is handled in the default scope.
     */
    fun getPhoneList() {
        if (!NetworkStateManager2.checkNetworkAvailable()) {
            LogUtils.d("log_express->network connect fail ：%s", "getPhoneList")
            this.noticeViewState.value = QUICK_BIND_PHONE_GET_LIST_STATE_NET_FAIL
            return
        }

        viewModelScope.launch(Dispatchers.IO) {
            val result: ExpressResult<List<String>>? = phoneControl.queryBindPhoneList()
            SystemUtils2.createDefaultScope().launch {
                // The null-safe equals returns false when result is null, so a missing response
                // counts as a service error.
                val flag: Boolean = result?.code.equals("1")
                if (flag) {
                    // Worked cases: code "1" with two phones gives state 1 and refreshes card
                    // data. Code "1" with an empty list gives 6 if phoneNumber is "", otherwise 0.
                    // Code "0" gives 3.
                    if (!result?.data.isNullOrEmpty()) {
                        LogUtils.d(
                            "log_express->" + "upDataList success : data size is %s",
                            result?.data?.size
                        )
                        LogUtils.i(
                            "log_express->" + "upDataList success : jump to express list"
                        )
                        noticeViewState.value = QUICK_BIND_PHONE_STATE_NOT_NEED_BIND
                        expressControl.updateCardData(false, false, null)
                    } else {
                        LogUtils.i(
                            "log_express->" + "upDataList success : data is empty"
                        )
                        val isNui: Boolean = phoneNumber.isEmpty()
                        noticeViewState.value = if (isNui) QUICK_BIND_PHONE_GET_LIST_STATE_ACCOUNT_PHONE_EMPTY
                        else QUICK_BIND_PHONE_STATE_NEED_BIND
                    }
                } else {
                    LogUtils.d(
                        "log_express->" + "upDataList error code: %s ,error message: %s",
                        result?.code,
                        result?.massage
                    )
                    noticeViewState.value = QUICK_BIND_PHONE_GET_LIST_STATE_SERVICE_ERROR
                }
            }
        }
    }


    /**
     * Ignores repeated taps, records click area "1", and passes all three flags so the manual bind
     * screen can follow the same navigation rules. Unlike the other jumps, it does not clear the
     * task.
     */
    fun jumpToBindOther(view: View) {
        if (DoubleClickUtils.isDoubleClick(view)) {
            return
        }
        LogUtils.d("log_express->" + "jump to BindPhoneActivity")
        val context = view.context
        if (context != null) {
            val intent = Intent(context, BindPhoneActivity::class.java)
            intent.putExtra("isClickToPhone", isClickToPhone)
            intent.putExtra("isAccountBind", isAccountBind)
            intent.putExtra("isTextMagic", isTextMagic)
            exposureExpressViewClick("1")
            ActivityLauncher2.startWithFrom(
                context,
                intent,
                "SD0",
                "express_phone_bind_page"
            )
        }
    }

    /**
     * There is no double-click guard here; isBinding is the only busy signal. isSuccess and
     * resultCode start at false and -1, and both stay that way if quickBindPhone throws. So the
     * tracked result_code is "0" only on success and "-1" in every other case.
     */
    fun quickBind(view: View) {
        LogUtils.d("log_express->quickBind")
        if (!NetworkUtils.isNetworkConnected(AppContext.globalContext)) {
            LogUtils.d("log_express->network connect fail")
            AndroidUtil.showNetErrToastOrNot()
            return
        }
        isBinding.value = true
        var isSuccess = false
        var resultCode = -1
        viewModelScope.launch(Dispatchers.IO) {
            try {
                LogUtils.d("log_express->quickBind net start")
                // Logs only the masked number, never the raw phoneNumber.
                SensInfoLogUtils.printSensLog(
                    218110220,
                    "servicecenter",
                    "快服务",
                    "servicecenter",
                    "com.hihonor.servicecenter",
                    "quickBind",
                    "发送手机号码",
                    hidePhone(phoneNumber)
                )
                isSuccess = phoneControl.quickBindPhone(phoneNumber)
            } catch (ex: Throwable) {
                LogUtils.e("log_express->" + "quickBind error:$ex")
            }
            if (isSuccess) {
                resultCode = 0
                LogUtils.d("reportExpressBinding PageTag.EXPRESS_PHONE_BIND_PAGE_ID")
                TaskReporter.INSTANCE.reportExpressBinding("SD0")
            }
            LogUtils.d("log_express->" + "quickBind result isSuccess : $isSuccess")
            val jsonObject = SafeBundle()
            jsonObject.putString("click_area", "0")
            jsonObject.putString("honor_number", "1")
            jsonObject.putString("number_slot", NetworkStateManager2.getSimSlotIndex(phoneNumber))
            jsonObject.putString("result_code", resultCode.toString())
            exposureExpressViewClick(jsonObject = jsonObject)
            // On success, card data is refreshed before navigating. On failure, a service-error
            // toast is shown. Any exception thrown inside this block shows the network-error toast
            // instead. isBinding is cleared after the try in every case.
            SystemUtils2.createDefaultScope().launch {
                try {
                    if (isSuccess) {
                        expressControl.updateCardData(true, true, null)
                        isBinding.value = false
                        LogUtils.d(
                            "log_express->" +
                                    "QuickBindPhoneViewModel isAccountBind : $isAccountBind" +
                                    " ; isClickToPhone : $isClickToPhone"
                        )
                        if (isAccountBind) {
                            jumpToMyPhoneList(view)
                        } else if (!isClickToPhone) {
                            jumpToExpressPage(view, 1)
                        } else {
                            jumpToMyPhoneList(view)
                        }
                    } else {
                        val context = AppContext.globalContext
                        val value = context.getString(R.string.express_toast_service_error_content)
                        ToastUtils.showMessage(context, value, 0)
                    }
                } catch (e: Throwable) {
                    AndroidUtil.showNetErrToastOrNot()
                    LogUtils.e("log_express->" + "quickBind error :$e")
                }
                isBinding.value = false
            }
        }
    }

    /**
     * Starts the phone management page as a cleared task, carrying isAccountBind, then reports the
     * binding. It has no tap guard because quickBind calls it directly after a bind.
     */
    fun jumpToMyPhoneList(view: View) {
        val context = view.context
        if (context != null) {
            val intent = Intent(context, MyPhoneActivity::class.java)
            intent.putExtra("isAccountBind", isAccountBind)
            ActivityLauncher2.startClearTask(
                context,
                intent,
                "SD0",
                "express_phone_bind_page"
            )
            LogUtils.d("reportExpressBinding PageTag.EXPRESS_PHONE_MGR_PAGE_ID")
            TaskReporter.INSTANCE.reportExpressBinding("SC0")
        }
    }


    /**
     * Returns the masked account number that initFromWindow writes into tvQuickBindPhone.
     */
    fun getHonorPhoneNum(): String {
        return hidePhone(phoneNumber)
    }

    fun hidePhone(phone: String): String {
        return AndroidUtil.hidePhone(phone)
    }

    /**
     * Call this once the activity exists. Inside the rule callback the network is checked before
     * passed is looked at, so an offline device always gets state 4, even if the rule passed. A
     * passed rule re-reads the number, fills the text view and calls getPhoneList, which checks
     * the network again. A failed rule gives state 5.
     */
    fun initFromWindow(activity: QuickBindPhoneActivity) {
        mActivity = activity
        accountInfoDispatchRule.checkRule(
            activity,
            null,
            object : RuleCheckCallBck {
                override fun onCheckRuleFinished(passed: Boolean) {
                    AndroidUtil.launch {
                        if (!NetworkStateManager2.checkNetworkAvailable()) {
                            LogUtils.d(
                                "log_express->network connect fail ：%s",
                                "accountInfoDispatchRule checkRule"
                            )
                            noticeViewState.value =
                                QUICK_BIND_PHONE_GET_ACCOUNT_INFO_STATE_NET_FAIL
                            return@launch
                        }
                        if (passed) {
                            LogUtils.d(
                                "log_express->checkRule accountInfo result true"
                            )
                            phoneNumber = AccountInfoProvider.getAccountNumber(4)
                            LogUtils.i(
                                "log_express->checkRule success"
                            )
                            val tvQuickBindPhone = activity.dataBinding.tvQuickBindPhone
                            tvQuickBindPhone.text = getHonorPhoneNum()
                            getPhoneList()
                        } else {
                            LogUtils.d("log_express->checkRule accountInfo result false")
                            noticeViewState.value =
                                QUICK_BIND_PHONE_GET_LIST_STATE_ACCOUNT_ERROR
                        }
                    }
                }
            }
        )
    }


    /**
     * Stores the flag that quickBind's navigation and the bind screen's extras read.
     */
    fun setFromType(isAccountBind: Boolean) {
        this.isAccountBind = isAccountBind
    }

    /**
     * Changes how jumpToExpressPage behaves, and is also passed on by jumpToBindOther.
     */
    fun setIsTextMagic(isTextMagic: Boolean) {
        this.isTextMagic = isTextMagic
    }

    /**
     * These values are sent unchanged as sp_id and sp_name on every tracked click.
     */
    fun setSpInfo(id: String, name: String) {
        spId = id
        spName = name
    }
}
