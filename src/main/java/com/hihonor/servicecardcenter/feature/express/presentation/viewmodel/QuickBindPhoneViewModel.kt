/*
 * Drives a phone-binding screen. initFromWindow runs an account-info rule check, then on the main
 * thread either publishes a state code through viewState or shows the masked stored number in the
 * activity's binding and calls getPhoneList. getPhoneList fetches on the IO dispatcher and
 * switches to Main before writing viewState. The integer in viewState is the whole contract with
 * the screen: 4 or 2 when offline, 5 for a failed rule, 0 or 6 for an empty list, 1 when entries
 * exist, 3 for any other response. Companion functions open the next activities, and
 * exposureExpressViewClick reports click events.
 */
package com.hihonor.servicecardcenter.feature.express.presentation.viewmodel

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hihonor.servicecardcenter.base.dispatch.RuleCheckCallBck
import com.hihonor.servicecardcenter.contract.tracker.ITrackerManager
import com.hihonor.servicecardcenter.feature.express.presentation.dispatch.rule.AccountInfoDispatchRule
import com.hihonor.servicecardcenter.feature.express.presentation.ui.activity.ExpressListActivity
import com.hihonor.servicecardcenter.feature.express.presentation.ui.activity.MyPhoneActivity
import com.hihonor.servicecardcenter.feature.express.presentation.ui.activity.QuickBindPhoneActivity
import com.hihonor.servicecore.utils.LogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.DITrigger
import org.kodein.di.instance
import unnamed.AppContext
import unnamed.BindNavigator
import com.hihonor.servicecore.utils.DoubleClickUtils as ClickUtils
import unnamed.ExposureEventBuilder
import unnamed.NavigationHelper
import com.hihonor.servicecore.utils.NetworkUtils
import unnamed.PhoneListApiFactory
import unnamed.PhoneListRepositoryImpl
import unnamed.PhoneMasker
import unnamed.PhoneStore
import unnamed.QuickBindPhoneBinding
import unnamed.TrackerAware
import unnamed.ViewClickInfo

class QuickBindPhoneViewModel : ViewModel(), DIAware, TrackerAware {

    /**
     * Resolved on first access; the application context must implement DIAware, otherwise the cast
     * throws ClassCastException.
     */
    override val di: DI by lazy { (AppContext.getApplicationContext() as DIAware).di }

    val bindNavigator = BindNavigator.create()

    val phoneListRepository = PhoneListRepositoryImpl.getInstance()

    val phoneListApi =
        PhoneListApiFactory.create(phoneListRepository)

    val accountInfoRule = AccountInfoDispatchRule()

    val viewState: MutableLiveData<Int> = MutableLiveData()

    /**
     * Read from PhoneStore at construction and again after a passing rule check; whether it is
     * empty decides between codes 0 and 6 in getPhoneList.
     */
    var phoneNumber: String = ""

    /**
     * Passed unchanged to MyPhoneActivity as the isAccountBind extra.
     */
    var isAccountBind = false

    /**
     * When true, navigateToExpressList goes through bindNavigator instead of opening
     * ExpressListActivity.
     */
    var isLoggedIn = false

    var isInitialized = false

    val accountCheckLiveData = MutableLiveData<Boolean>()

    /**
     * spId and spName are copied into the sp_id and sp_name fields of every exposure event.
     */
    var spId = ""

    var spName = ""

    init {
        phoneNumber = PhoneStore.readString(PhoneStore.MobileNumber)
    }

    /**
     * 手机号脱敏显示
     */
    fun maskPhone(phone: String): String {
        return PhoneMasker.mask(phone)
    }

    /**
     * 检查账号信息规则
     */
    fun initFromWindow(activity: QuickBindPhoneActivity) {
        accountInfoRule.checkRule(activity, null, object : RuleCheckCallBck {
            override fun onCheckRuleFinished(isRuleCheckTrue: Boolean) {
                // Wrapped in a lambda so the same handling can run either directly or inside a
                // coroutine; it sets LiveData.value, which must happen on the main thread.
                val action = {
                    if (!NetworkUtils.isNetworkConnected(AppContext.getContext())) {
                        LogUtils.d("network connect fail ：%s", "accountInfoDispatchRule checkRule")
                        viewState.value = 4
                    } else {
                        if (isRuleCheckTrue) {
                            LogUtils.d("checkRule accountInfo result true")
                            // Re-read so the text shows the value stored now, not the one captured
                            // in init.
                            phoneNumber = PhoneStore.readString(PhoneStore.MobileNumber)
                            LogUtils.i("checkRule success")
                            // Assumes the activity's binding is a QuickBindPhoneBinding; any other
                            // type throws here.
                            val binding = activity.binding as QuickBindPhoneBinding
                            binding.phoneText.text = maskPhone(phoneNumber)
                            getPhoneList()
                        } else {
                            LogUtils.d("checkRule accountInfo result false")
                            viewState.value = 5
                        }
                    }
                }
                // The callback may arrive on any thread; comparing loopers chooses between a
                // direct call and a MainScope launch, which runs on Dispatchers.Main.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    LogUtils.d("MainThreadUtils launch in main looper")
                    action.invoke()
                } else {
                    LogUtils.d("MainThreadUtils launch in io thread, relaunch in main scope")
                    val mainScope = MainScope()
                    mainScope.launch {
                        action.invoke()
                    }
                }
            }
        })
    }

    // 加载手机号列表
    fun getPhoneList() {
        if (!NetworkUtils.isNetworkConnected(AppContext.getContext())) {
            LogUtils.d("network connect fail ：%s", "getPhoneList")
            viewState.value = 2
            return
        }
        // The Main launch below is a child of this viewModelScope coroutine, so both are cancelled
        // when the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            val apiResult = phoneListApi.fetch()
            launch(Dispatchers.Main) {
                when {
                    // Only code "1" counts as success; a null result falls to the else branch with
                    // null code and message logged.
                    apiResult?.code == "1" -> {
                        val data = apiResult?.data
                        // Example: empty data with phoneNumber "" gives 6; empty data with a
                        // stored number gives 0.
                        if (data.isNullOrEmpty()) {
                            LogUtils.i("upDataList success : data is empty")
                            if (phoneNumber.isNotEmpty()) {
                                viewState.value = 0
                            } else {
                                viewState.value = 6
                            }
                        } else {
                            LogUtils.d("upDataList success : data size is %s", data.size)
                            LogUtils.i("upDataList success : jump to express list")
                            viewState.value = 1
                            // Setting value notifies active observers synchronously, so they react
                            // to 1 before the repository is reset.
                            phoneListRepository.reset(false)
                        }
                    }

                    else -> {
                        LogUtils.d(
                            "upDataList error code: %s ,error message: %s",
                            apiResult?.code,
                            apiResult?.message
                        )
                        viewState.value = 3
                    }
                }
            }
        }
    }

    override val diTrigger: DITrigger? = null

    companion object {

        @JvmStatic
        fun navigateToExpressList(
            viewModel: QuickBindPhoneViewModel,
            view: View,
            intentAction: Int?
        ) {
            // Repeated taps are dropped before logging or navigating.
            if (ClickUtils.isDoubleClick(view)) return
            LogUtils.d("jump to ExpressListActivity")
            if (viewModel.isLoggedIn) {
                viewModel.bindNavigator.toBind(view.context)
            } else {
                // Returns without navigating if the view has no context.
                val context = view.context ?: return
                val intent = Intent(context, ExpressListActivity::class.java)
                // intentAction may be null and is forwarded as is under keyIntentAction.
                intent.putExtra("keyIntentAction", intentAction)
                NavigationHelper.startActivity(
                    context,
                    intent,
                    "SD0",
                    "express_phone_bind_page"
                )
            }
        }

        @JvmStatic
        fun navigateToMyPhone(
            viewModel: QuickBindPhoneViewModel,
            view: View
        ) {
            // No double-click check is applied here, unlike navigateToExpressList.
            val context = view.context ?: return
            val intent = Intent(context, MyPhoneActivity::class.java)
            intent.putExtra("isAccountBind", viewModel.isAccountBind)
            NavigationHelper.startActivity(
                context,
                intent,
                "SD0",
                "express_phone_bind_page"
            )
        }
    }

    /**
     * Looked up from di on first use.
     */
    val trackerManager: ITrackerManager by instance()

    override fun exposureExpressViewClick(
        clickArea: String?,
        viewInfo: ViewClickInfo?
    ) {
        // Page ids set below overwrite any same keys the builder produced.
        val map = ExposureEventBuilder.build(true, viewInfo)
        map["tp_id"] = "SD0"
        map["tp_name"] = "express_phone_bind_page"
        map["sp_id"] = spId
        map["sp_name"] = spName
        // click_area is added only when viewInfo is null; a null clickArea becomes an empty
        // string.
        if (viewInfo == null) {
            map["click_area"] = clickArea ?: ""
        }
        trackerManager.report(0, "880601108", map)
    }
}
