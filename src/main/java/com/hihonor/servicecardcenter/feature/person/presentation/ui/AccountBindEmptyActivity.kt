/*
 * Shows a waiting screen that checks whether the server id from the launching intent is bound to
 * an account, and opens the bind page when there is no id. onCreate reads "ServerId", dispatches
 * Loading and asks AccountBindManager to inquire the bind state. onResume registers
 * InquireServerObserver on the manager's distinctServerLiveData and a network listener, and
 * onDestroy removes both and runs ClearErrorAction. A sign-in result with request code 1002 is
 * parsed by IAccountManager, and its openId and code go to accountBind along with the server id.
 */
package com.hihonor.servicecardcenter.feature.person.presentation.ui

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.hihonor.servicecardcenter.activity.MvvmBaseActivity
import com.hihonor.servicecardcenter.contract.account.IAccountManager
import com.hihonor.servicecardcenter.feature.person.databinding.ActivityAccountBindEmptyBinding
import com.hihonor.servicecenter.feature_person.R
import com.hihonor.servicecore.utils.LogUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.kodein.di.instance
import unnamed.AccountBindManager
import unnamed.AccountResult
import unnamed.AccountBindEmptyBackClickListener
import unnamed.ClearErrorAction
import unnamed.CloudAccountHelper
import unnamed.HiboardUtils
import unnamed.InquireServerObserver
import unnamed.NetworkChangeListener
import unnamed.NetworkMonitor
import unnamed.ViewPositionClickListener as NoticeEvent
import unnamed.SafeBundle
import unnamed.ServiceViewModel
import unnamed.StateFormatter
import unnamed.SystemUtils2

class AccountBindEmptyActivity : MvvmBaseActivity<ActivityAccountBindEmptyBinding, ServiceViewModel>() {
    /**
     * Null until onCreate reads the "ServerId" extra; while it stays null, every retry path opens
     * AccountBindActivity instead of inquiring the bind state.
     */
    private var serverId: String? = null

    val accountBindManager: AccountBindManager by instance()
    private val accountManager: IAccountManager by instance()

    override fun getVariableId(): Int? =
        7471105
    override fun getLayoutId(): Int =
        R.layout.activity_account_bind_empty
    /**
     * Lazy, so the same observer instance is added in onResume and removed in onDestroy; removal
     * only matches that identical object.
     */
    private val inquireServerObserver by lazy { InquireServerObserver(this) }
    override fun getViewModelClass(): Class<ServiceViewModel> =
        ServiceViewModel::class.java

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1002 is handled here; a null data intent means no sign-in result came
        // back, so the screen closes.
        if (requestCode == 1002) {
            if (data == null) {
                finish()
                return
            }
            val loginResult = accountManager.parseSignInResultFromIntent(this, data)
            
            // The values pass through SafeBundle and then orEmpty, so a null openId or code
            // reaches accountBind as an empty string.
            val loginBundle = SafeBundle()
            loginBundle.putString("openId", loginResult.optString("openId"))
            loginBundle.putString("code", loginResult.optString("code"))
            accountBindManager.accountBind(serverId.orEmpty(), loginBundle.getString("openId").orEmpty(), loginBundle.getString("code").orEmpty(), this)
    } }

    override fun onCreate(savedInstanceState: Bundle?) {
        setScreenChangeStatus(true)
        StateFormatter.isLauncherScreen = false
            super.onCreate(savedInstanceState)
            // The binding variable is set before the title and listeners, so the layout binds to
            // this activity's view model.
            getBinding().accountBindEmptyViewModel = getViewModel()
                

                
                getBinding().title.setText(R.string.personal_account_bind_detail_name)
                this.getActionBar()?.setTitle(this.getString(R.string.personal_account_bind_detail_name))
                this.getActionBar()?.setDisplayHomeAsUpEnabled(true)
                this.getActionBar()?.setHomeButtonEnabled(true)
                
                
                
                // Bind results from the manager are delivered to the view model through bindEvent.
                accountBindManager.bindEvent = getViewModel()
                getBinding().imgBack.setOnClickListener(AccountBindEmptyBackClickListener(this))
        // The read is guarded, so a bad intent only logs and leaves serverId null, which leads to
        // openAccountBindPage below.
        try {
            serverId = getIntent().getStringExtra("ServerId")
            LogUtils.d ("serverId : $serverId")
        } catch (e: Exception) {
            LogUtils.e("intent get data error")
    }
        
        // let returns Unit through return@let, which is non-null, so the elvis branch runs only
        // when serverId is null.
        val validServerId = serverId
        validServerId?.let { id ->
            getViewModel().dispatch(ServiceViewModel.ViewAction.Loading)
            accountBindManager.inquireBindState(mutableListOf(id))
            return@let
        } ?: openAccountBindPage()
    }

    /**
     * CLEAR_TASK with NEW_TASK clears the current task before AccountBindActivity starts, so back
     * does not return here; a failure is only logged and this screen stays open.
     */
    fun openAccountBindPage() {
        try {
            val newIntent = Intent(this, AccountBindActivity::class.java)
            newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            newIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(newIntent)
            finish()
        } catch (th: Throwable) {
            LogUtils.e(th)
    }
    }
    override fun onDestroy() {
        super.onDestroy()
        NetworkMonitor.removeAvailabilityObservers(this)

        accountBindManager.distinctServerLiveData.value.removeObserver(inquireServerObserver)

        val clearErrorAction = ClearErrorAction(accountBindManager)
        // ClearErrorAction runs at once on the main looper; from any other thread it is launched
        // in the scope from createDefaultScope.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            LogUtils.d("MainThreadUtils launch in main looper")
            clearErrorAction.invoke()
        } else {
            LogUtils.d("MainThreadUtils launch in io thread, relaunch in main scope")
            SystemUtils2.createDefaultScope().launch {
                clearErrorAction.invoke()
            }
    }
    }

    override fun onResume() {
        super.onResume()
        // Tap handler: i == 2 opens mobile data settings, and any other value retries the onCreate
        // choice. For example, i = 0 with serverId "a" dispatches Loading and calls
        // inquireBindState(["a"]).
        getViewModel().stateHolder.listLiveData.value =
            object : NoticeEvent {
                override fun onClick(
                    view: View,
                    s: Int,
                    i: Int,
                ) {
                    if (i == 2) {
                        HiboardUtils.openMobileDataSettings(this@AccountBindEmptyActivity)
                    } else {
                        val localServerId = serverId
                        localServerId?.let { id ->
                            getViewModel().dispatch(ServiceViewModel.ViewAction.Loading)
                            accountBindManager.inquireBindState(mutableListOf(id))
                            return@let
                        } ?: openAccountBindPage()
                }
                }
            }
        NetworkMonitor.observeNetworkChange(NetworkChangeListener(this), this)

        accountBindManager.distinctServerLiveData.value.observe(this, inquireServerObserver)
    }

    /**
     * finish is postponed 500 ms on lifecycleScope; if the lifecycle is destroyed first, the
     * coroutine is cancelled and super.finish is not called.
     */
    override fun finish() {
        this.lifecycleScope.launch {
            delay(500)
            super.finish()
    }
    }
}
