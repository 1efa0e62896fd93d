/*
 * Shows the list of servers an account can be bound to, and finishes a binding when a sign-in
 * activity returns. In onCreate the injected AccountBindManager is given the ServerListViewModel
 * and this activity, and the list LiveData is seeded with an AccountBindManagerInitViewModel. A
 * login-state listener offers the full-screen login page once when signed out. The result of
 * request 1002 is parsed into an openId and a code and sent to accountBind for the manager's
 * selectedServer. onResume reloads the service list while needRefresh is set, and on tablets the
 * root width follows orientation.
 */
package com.hihonor.servicecardcenter.feature.person.presentation.ui

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.hihonor.servicecardcenter.activity.MvvmBaseActivity
import com.hihonor.servicecardcenter.contract.account.IAccountManager
import com.hihonor.servicecardcenter.feature.person.databinding.ActivityAccountBindBinding
import com.hihonor.servicecardcenter.feature.person.domain.model.AccountBindTrackParams
import com.hihonor.servicecardcenter.feature.person.presentation.AccountBindManagerInitViewModel
import com.hihonor.servicecenter.feature_person.R
import com.hihonor.servicecore.utils.BarUtils
import com.hihonor.servicecore.utils.DensityUtils
import com.hihonor.servicecore.utils.DeviceUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.extension.screenDirection
import com.hihonor.uikit.hwcolumnsystem.widget.HwColumnSystem

import org.kodein.di.instance

import unnamed.AccountBindAdapter
import unnamed.AccountBindManager
import unnamed.AccountTypeManager
import unnamed.HiboardUtils
import unnamed.LoginStateListener
import unnamed.NetworkMonitor
import unnamed.SafeBundle
import unnamed.ServerListViewModel
import unnamed.TrackManagerImpl
import java.util.LinkedHashMap

class AccountBindActivity : MvvmBaseActivity<ActivityAccountBindBinding, ServerListViewModel>() {
    private val binding: ActivityAccountBindBinding get() = getBinding()
    private val viewModel: ServerListViewModel get() = getViewModel()
    /**
     * Injected manager whose fields (viewModel, dialogActivity, hasShownLoginPage, and
     * selectedServer set by AccountBindDetailActivity) connect this screen with the detail screen.
     */
    val accountBindManager by instance<AccountBindManager>()
    private val accountManager by instance<IAccountManager>()
    var bundle: SafeBundle? = null
    var adapter: AccountBindAdapter? = null
    var fromTag: String? = null
    var fromId: String? = null
    /**
     * With paddingDp, sets the pad landscape width: the width of 8 columns plus 24 dp on each
     * side.
     */
    val columnSpan = 8
    val paddingDp = 24f
    /**
     * Starts true and is set true again on every pause; onResume loads the list only while it is
     * true.
     */
    var needRefresh = true
    var trackParams: AccountBindTrackParams = AccountBindTrackParams()

    /**
     * Last navigation bar height seen, so the notice margin is only recomputed when the height
     * changes.
     */
    var insetsTop: Int = HiboardUtils.navigationBarHeight

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1002 is handled, and a result with no data intent is ignored.
        if (requestCode == 1002) {
            data ?: let {
                return
            }
            val result = accountManager.parseSignInResultFromIntent(this, data)
            val openId = result.optString("openId")
            val code = result.optString("code")
            // openId and code go through SafeBundle and are read back; a null read becomes an
            // empty string through orEmpty.
            bundle = SafeBundle().apply {
                putString("openId", openId)
                putString("code", code)
            }
            LogUtils.d("bundle received")
            // If no server is selected, an empty server id is passed.
            accountBindManager?.accountBind(
                accountBindManager?.selectedServer?.serverId.orEmpty(),
                bundle?.getString("openId").orEmpty(),
                bundle?.getString("code").orEmpty(),
                this
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setScreenChangeStatus(true)
        super.onCreate(savedInstanceState)
        BarUtils.updateStatusBar(this, true)
        val direction = screenDirection()
        updateLayoutWidth(direction, binding.accountBindRoot)
        // Reset here, so the login listener below can open the login page once for this instance.
        accountBindManager?.hasShownLoginPage = false
        fromTag = intent.getStringExtra("from_tag")
        fromId = intent.getStringExtra("from_id")
        binding.accountBindViewModel = viewModel
        setActionBar(binding.accountBindToolbar)
        actionBar?.title = getString(R.string.personal_account_bind_item_name)
        actionBar?.setDisplayHomeAsUpEnabled(true)
        accountBindManager?.let {
            val serverListViewModel = viewModel
            it.viewModel = serverListViewModel
            it.dialogActivity = this
            // Network availability is watched through a LoginStateListener that wraps the manager,
            // registered together with this activity.
            NetworkMonitor.observeAvailability(LoginStateListener(it), this)
            serverListViewModel.uiState.listLiveData.value = AccountBindManagerInitViewModel(it, this)
        }
        adapter = AccountBindAdapter(this, viewModel, this)
        binding.recycleView.layoutManager = LinearLayoutManager(this)
        binding.recycleView.adapter = adapter

        // Signed out: the login page is offered once per create (onResume loads the list when
        // signed in).
        AccountTypeManager.addLoginStateListener { isLogin ->
            accountBindManager?.let {
                if (!isLogin && !it.hasShownLoginPage) {
                    it.hasShownLoginPage = true
                    it.enterFullScreen(this)
                }
            }
        }

        bindRecyclerBlur(binding.accountBindToolbar, binding.recycleView, binding.hnBlurPattern)
    }

    override fun onApplyWindowInsets(navigationBarHeight: Int, windowInsets: WindowInsets) {
        binding.hnBlurPattern.computeAroundPadding(windowInsets)
        // The blur padding is recomputed on every insets change. The notice margin, which reads
        // BarUtils.getNavigationBarHeight rather than the passed value, is only updated when the
        // height differs from the cached one.
        if (insetsTop != navigationBarHeight) {
            insetsTop = navigationBarHeight
            updateNoticeBottomMargin(binding.noticeLayout)
        }
    }

    override fun getVariableId(): Int? = 7471106
    override fun getLayoutId(): Int = R.layout.activity_account_bind
    override fun getViewModelClass(): Class<ServerListViewModel> = ServerListViewModel::class.java

    /**
     * Changes only pads whose view has LinearLayout params. Example: if 8 columns measure 600 px
     * and dp2px(24f) gives 72 px, the landscape width is 600 + 2 × 72 = 744 px; in any other
     * orientation the width is MATCH_PARENT.
     */
    fun updateLayoutWidth(orientation: Int?, linearLayout: View) {
        if (!DeviceUtils.isPad()) {
            return
        }
        val layoutParams = linearLayout.layoutParams
        if (layoutParams !is LinearLayout.LayoutParams) {
            return
        }
        val w = if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            HwColumnSystem(this).getColumnWidth(columnSpan).toInt() +
                DensityUtils.dp2px(paddingDp) * 2
        } else {
            ViewGroup.LayoutParams.MATCH_PARENT
        }
        layoutParams.width = w
        linearLayout.layoutParams = layoutParams
    }

    fun updateNoticeBottomMargin(view: View?) {
        view?.let {
            (it.layoutParams as FrameLayout.LayoutParams).bottomMargin = BarUtils.getNavigationBarHeight(this)
        }
    }

    /**
     * A null fromId or fromTag is sent as an empty sp field, and the event id comes from
     * trackParams.
     */
    override fun exposure(eventMap: LinkedHashMap<String, String>) {
        super.exposure(eventMap)
        eventMap["tp_id"] = trackParams.tpID
        eventMap["tp_name"] = trackParams.tpName
        eventMap["sp_id"] = fromId ?: ""
        eventMap["sp_name"] = fromTag ?: ""
        eventMap["exposure_duration"] = exposureDuration.toString()
        TrackManagerImpl.instance
            .trackEvent(0, trackParams.eventId, eventMap)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val direction = screenDirection()
        // The width is recomputed after each configuration change, so rotating a pad switches
        // between the column width and MATCH_PARENT.
        updateLayoutWidth(direction, binding.accountBindRoot)
    }

    override fun onPause() {
        super.onPause()
        needRefresh = true
    }

    override fun onResume() {
        super.onResume()
        LogUtils.d("needRefresh : $needRefresh")
        updateNoticeBottomMargin(binding.noticeLayout)
        // A new listener is added on each resume. The list is loaded only if needRefresh is set,
        // countLiveData is neither 2 nor 4, and the user is signed in.
        AccountTypeManager.addLoginStateListener { loginState ->
            val isLogIn = needRefresh && viewModel.uiState.countLiveData.value != 2 &&
                    viewModel.uiState.countLiveData.value != 4 && loginState
            if (isLogIn) {
                accountBindManager?.loadServiceList()
            }
        }
    }
}
