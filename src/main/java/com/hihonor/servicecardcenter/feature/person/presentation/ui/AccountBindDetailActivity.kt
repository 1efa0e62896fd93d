/*
 * Shows the bind details of one service and lets the user bind or unbind it. onCreate reads the
 * service fields from intent extras into a ServerBean. That bean is set as the shared
 * AccountBindManager's selectedServer and as the AccountViewModel's serverBean. The view model
 * becomes the manager's loadingState, and bindLive and unbindLive are observed to update the
 * unbind button and report results. onDestroy undoes each of these links and posts false to both
 * LiveData values. The window draws into the display cutout, and a custom top bar replaces the
 * hidden action bar.
 */
package com.hihonor.servicecardcenter.feature.person.presentation.ui

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.LinearLayout

import com.hihonor.servicecardcenter.activity.MvvmBaseActivity
import com.hihonor.servicecardcenter.feature.person.databinding.ActivityAccountBindDetailBinding
import com.hihonor.servicecardcenter.feature.person.domain.model.ServerBean
import com.hihonor.servicecenter.feature_person.R
import com.hihonor.servicecore.utils.HonorFrameworkUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.extension.dp2px

import org.kodein.di.instance

import unnamed.AccountBindBackClickListener
import unnamed.AccountBindManager
import unnamed.AccountBindResultCallback
import unnamed.AccountViewModel
import unnamed.FunctionObserver
import unnamed.HiboardUtils
import unnamed.LiveDataObserver2
import unnamed.StatusBarUtils
import unnamed.UnbindButtonObserver

class AccountBindDetailActivity : MvvmBaseActivity<ActivityAccountBindDetailBinding, AccountViewModel>() {
    private val binding: ActivityAccountBindDetailBinding get() = getBinding()
    private val viewModel: AccountViewModel get() = getViewModel()
    val accountBindManager by instance<AccountBindManager>()
    var serverId: String? = null
    var serviceKey: String? = null
    var scope: ArrayList<String>? = null
    var appId: String? = null
    var serviceName: String? = null
    var serviceIcon: String? = null
    var channel: String? = null
    var bindUrl: String? = null
    var unbindUrl: String? = null
    var bindState: String? = null
    var type: String? = null

    var insetsTop: Int = HiboardUtils.navigationBarHeight

    override fun onCreate(savedInstanceState: Bundle?) {
        setScreenChangeStatus(true)
        super.onCreate(savedInstanceState)
        // If reading the extras throws, the error is logged and the remaining fields stay null, so
        // the ServerBean below is built with nulls.
        try {
            serverId = intent.getStringExtra("serverId")
            serviceKey = intent.getStringExtra("serviceKey")
            serviceName = intent.getStringExtra("serviceName")
            serviceIcon = intent.getStringExtra("serviceIcon")
            scope = intent.getStringArrayListExtra("scope")
            channel = intent.getStringExtra("channel")
            appId = intent.getStringExtra("appId")
            bindUrl = intent.getStringExtra("bindUrl")
            unbindUrl = intent.getStringExtra("unbindUrl")
            bindState = intent.getStringExtra("bindState")
            type = intent.getStringExtra("type")
        } catch (e: Exception) {
            LogUtils.e("intent get data error")
        }
        StatusBarUtils.setupStatusBar(this)
        val attributes = window.attributes
        try {
            // Cutout mode is set from P on. A failure here or in the side mode call
            // is logged, and the attributes are still applied.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // Short-edges mode lets content extend into the cutout area on P and later.
                attributes.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
            HonorFrameworkUtils.setDisplaySideMode(window.attributes, 1)
        } catch (throwable: Throwable) {
            LogUtils.e(throwable)
        }
        // The attributes are assigned back so the window applies the cutout setting.
        window.attributes = attributes

        binding.viewModel = viewModel
        actionBar?.hide()
        val topView = binding.lpTopView
        topView.visibility = View.VISIBLE
        // Because the action bar is hidden and the layout reaches into the status bar, the top
        // view is pushed down by the status bar height.
        val lp = topView.layoutParams as LinearLayout.LayoutParams
        lp.setMargins(0, StatusBarUtils.getStatusBarHeight(), 0, 0)
        topView.layoutParams = lp
        binding.imgBack.setOnClickListener(AccountBindBackClickListener(this))
        binding.title.setText(R.string.personal_account_bind_detail_name)
        actionBar?.title = getString(R.string.personal_account_bind_detail_name)
        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.setHomeButtonEnabled(true)
        // serviceName is formatted into the text even when it is null.
        binding.bindContent.text = getString(R.string.account_bind_detail_content, serviceName)
        viewModel.bindLive.observe(this, FunctionObserver(UnbindButtonObserver(this)))
        viewModel.activity = this
        // While this activity lives, the manager reports loading and results through this view
        // model and binds the server built from the extras.
        accountBindManager?.let {
            val accountViewModel = viewModel
            it.hostActivity = this
            it.loadingState = accountViewModel
            val serverBean =
                ServerBean(serverId, serviceKey, scope, appId, serviceName, serviceIcon, channel,
                    bindUrl, unbindUrl, bindState, type)
            it.selectedServer = serverBean
            accountViewModel.serverBean = serverBean
        }
        viewModel.unbindLive.observe(this, LiveDataObserver2(
            AccountBindResultCallback(this)))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Observers are removed before the manager is detached, so the posts below reach no
        // callbacks of this activity.
        viewModel.unbindLive.removeObservers(this)
        viewModel.bindLive.removeObservers(this)
        accountBindManager?.let {
            it.hostActivity = null
            // Both values are reset through loadingState before it is nulled, because nulling it
            // first would skip the reset.
            it.loadingState?.bindLive?.postValue(false)// 清理数据
            it.loadingState?.unbindLive?.postValue(false)
            it.loadingState = null
            it.selectedServer = null
        }
        viewModel.activity = null
        viewModel.serverBean = null
    }

    override fun onResume() {
        super.onResume()
        updatePadding()
        // bindLive is reset to false on every resume.
        viewModel.bindLive.postValue(false)
    }

    override fun getVariableId(): Int? = 7471112
    override fun getLayoutId(): Int = R.layout.activity_account_bind_detail
    override fun getViewModelClass(): Class<AccountViewModel> = AccountViewModel::class.java

    /**
     * Top padding is a fixed 56 dp for the custom bar; bottom padding is the cached navigation bar
     * height.
     */
    fun updatePadding() {
        binding.bindRoot.setPadding(0, dp2px(56f), 0, insetsTop)
    }

    override fun onApplyWindowInsets(navigationBarHeight: Int, windowInsets: WindowInsets) {
        // Padding is recomputed only when the navigation bar height actually changes.
        if (insetsTop != navigationBarHeight) {
            insetsTop = navigationBarHeight
            updatePadding()
        }
    }
}
