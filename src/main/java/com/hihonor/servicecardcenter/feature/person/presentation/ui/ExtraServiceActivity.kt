/*
 * Shows the extra-services settings screen, with two switches whose starting states come from
 * ExtraServiceViewModel and whose changes go to ImprovementPlanSwitchListener and
 * ParticipateActivitySwitchListener. onCreate reads the caller's from_tag and from_id extras,
 * binds the view model, sets the switches' starting states and wires the account observers. The
 * account-id LiveData and the ACCOUNT_EVENT bus stream follow this activity's lifecycle, while the
 * account_type_event stream is observed forever and is removed again in onDestroy. The caller tag
 * and id later fill the sp_name and sp_id fields of the exposure event, and refreshUI moves the
 * content's side margins clear of a notch as the screen rotates.
 */
package com.hihonor.servicecardcenter.feature.person.presentation.ui

import android.content.res.Configuration
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.Surface
import android.view.View
import android.view.WindowManager
import android.widget.RelativeLayout
import com.hihonor.servicecenter.feature_person.R
import com.hihonor.servicecore.liveeventbus.LiveEventBus
import com.hihonor.servicecore.utils.DeviceUtils
import com.hihonor.servicecore.utils.HonorFrameworkUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.extension.getScreenWidth
import com.hihonor.uikit.phone.hwswitch.widget.HwSwitch
import java.util.LinkedHashMap
import org.kodein.di.instance
import com.hihonor.servicecardcenter.feature.person.databinding.ActivityExtraServiceBinding
import com.hihonor.servicecardcenter.feature.person.domain.model.ExtraServiceTrackParams
import unnamed.AccountIdObserver
import unnamed.AccountTypeManager
import unnamed.BaseActivity
import unnamed.ExtraServiceDataObserver
import unnamed.ExtraServiceViewModel
import com.hihonor.servicecardcenter.contract.tracker.ITrackerManager
import unnamed.ImprovementPlanSwitchListener
import unnamed.ParticipateActivitySwitchListener
import unnamed.StatusBarUtils

/**
 * @program ServiceCardCenter
 *
 * @description 增值服务页面
 *
 */
class ExtraServiceActivity : BaseActivity<ActivityExtraServiceBinding, ExtraServiceViewModel>() {

    /**
     * Both are set from the launching intent in onCreate. They stay null if the extras are absent
     * or reading them fails, and exposure then reports empty strings.
     */
    var fromTag: String? = null
    var fromId: String? = null

    // 体验改进计划 开关
    var improvementPlanSwitch: HwSwitch? = null

    // 参与活动与试用 开关
    var participateActivitySwitch: HwSwitch? = null

    override val pageId: Int? get() = 7405574

    override val layoutId: Int
        get() = R.layout.activity_extra_service

    override val viewModelClass: Class<ExtraServiceViewModel>
        get() = ExtraServiceViewModel::class.java

    val trackerManager: ITrackerManager by instance()

    /**
     * Adds this page's tracking fields to the map the base class has filled, then sends the map as
     * one event through trackerManager, using the event id from trackInfo.
     */
    override fun exposure(eventMap: LinkedHashMap<String, String>) {
        super.exposure(eventMap)
        eventMap["tp_id"] = trackInfo.tpID
        eventMap["tp_name"] = trackInfo.tpName
        eventMap["sp_id"] = fromId ?: ""
        eventMap["sp_name"] = fromTag ?: ""
        // exposureDuration comes from the base class and is sent as its decimal string.
        eventMap["exposure_duration"] = exposureDuration.toString()
        trackerManager.trackEvent(0, trackInfo.eventId, eventMap)
    }

    var trackInfo = ExtraServiceTrackParams()

    /**
     * The observer is created on first use, and this same instance is attached to
     * teenageStateLiveData at the end of onCreate.
     */
    val dataObserver by lazy {
        ExtraServiceDataObserver(this@ExtraServiceActivity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setScreenChangeStatus(true)
        super.onCreate(savedInstanceState)
        window.setBackgroundDrawable(null)

        StatusBarUtils.setupStatusBar(this)

        // Assigning window.attributes back is what makes the window apply the edited layout
        // parameters; editing the returned object alone would not.
        window.attributes = window.attributes.apply {
            // Cutout mode is set from P on.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
            // A failure in the framework side-mode call is only logged, and onCreate goes on.
            runCatching {
                HonorFrameworkUtils.setDisplaySideMode(
                    this,
                    1,
                )
            }.onFailure {
                LogUtils.e(it)
            }
        }

        // Reading the extras is guarded, so a malformed intent only logs an error and leaves both
        // fields null.
        try {
            fromTag = intent.getStringExtra("from_tag")
            fromId = intent.getStringExtra("from_id")
        } catch (e: Exception) {
            LogUtils.e("intent get data error")
        }

        binding.setViewModel(viewModel)

        improvementPlanSwitch = binding.root.findViewById(R.id.improvement_plan_switch)
        // The switch starts unchecked when the view model has no value yet. Its state is set
        // before the listener is attached, so this starting state never reaches the listener.
        improvementPlanSwitch?.isChecked = viewModel.improvementPlan.value ?: false
        improvementPlanSwitch?.setOnCheckedChangeListener(ImprovementPlanSwitchListener(this))

        participateActivitySwitch = binding.root.findViewById(R.id.participate_activity_switch)
        participateActivitySwitch?.isChecked = viewModel.joinActivity.value ?: false
        participateActivitySwitch?.setOnCheckedChangeListener(ParticipateActivitySwitchListener(this))

        val accountIds = viewModel.accountManager.accountInfo()

        accountIds.observe(this, AccountIdObserver(viewModel))

        viewModel.let {
            // observeForever is not tied to the activity lifecycle, so this observer has to be
            // removed in onDestroy; the ACCOUNT_EVENT observer below is bound to this activity
            // instead.
            LiveEventBus.get("account_type_event", String::class.java)
                .observeForever(it.observerAccountTypeLiveEvent)
            LiveEventBus.get("ACCOUNT_EVENT", String::class.java)
                .observe(this, it.observerAccountLiveEvent)
        }

        // The teenage flag is true only when resolveAgeGroup(false) returns 2.
        viewModel.teenageStateLiveData.value = AccountTypeManager.resolveAgeGroup(false) == 2

        setActionBar(binding.toolbar)
        binding.toolbar.visibility = View.VISIBLE
        // Setting the toolbar's top margin to the status bar height keeps it below the status bar;
        // the cast requires a RelativeLayout parent.
        var params = binding.toolbar.layoutParams as RelativeLayout.LayoutParams
        params.setMargins(0, StatusBarUtils.getStatusBarHeight(), 0, 0)
        binding.toolbar.layoutParams = params
        val actionBar = actionBar
        actionBar?.title = getString(R.string.extra_service_title)
        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.setHomeButtonEnabled(true)
        // Gives the up button a spoken description for accessibility services.
        actionBar?.setHomeActionContentDescription(
            getString(com.hihonor.servicecenter.R.string.str_barrier_free_back),
        )

        viewModel.teenageStateLiveData.observeForever(dataObserver)
    }

    override fun onDestroy() {
        super.onDestroy()

        viewModel.let {
            // Detaches the account observers registered in onCreate: the account-id LiveData by
            // owner, and the two bus streams by observer instance.
            it.accountManager.accountInfo().removeObservers(this)
            LiveEventBus.get("ACCOUNT_EVENT", String::class.java)
                .removeObserver(it.observerAccountLiveEvent)
            LiveEventBus.get("account_type_event", String::class.java)
                .removeObserver(it.observerAccountTypeLiveEvent)
        }
    }

    /**
     * 分屏、缩放时状态栏、导航栏距离左右边距离的填充
     */
    override fun refreshUI(rotation: Int) {
        // On devices without a notch the rect stays all zero, so both side margins are reset to 0.
        // On a notch device at ROTATION_90 the left margin becomes the status bar height and the
        // right margin 0; ROTATION_270 gives the mirror image, and any other rotation gives 0 on
        // both sides.
        val displaySideRect = Rect()
        if (DeviceUtils.isNotch()) {
            when (rotation) {
                Surface.ROTATION_90 -> {
                    displaySideRect.left = StatusBarUtils.getStatusBarHeight()
                    displaySideRect.top = StatusBarUtils.getStatusBarHeight()
                    displaySideRect.right = 0
                }

                Surface.ROTATION_270 -> {
                    displaySideRect.left = 0
                    displaySideRect.top = StatusBarUtils.getStatusBarHeight()
                    displaySideRect.right = StatusBarUtils.getStatusBarHeight()
                }

                else -> {
                    displaySideRect.left = 0
                    displaySideRect.top = StatusBarUtils.getStatusBarHeight()
                    displaySideRect.right = 0
                }
            }
            displaySideRect.bottom = 0
        }
        // 修改左右间距
        val params = binding.llContent.layoutParams
        (params as RelativeLayout.LayoutParams).leftMargin = displaySideRect.left
        // Only left and right are applied; the top and bottom values set above do not reach the
        // margins.
        params.rightMargin = displaySideRect.right
        binding.llContent.layoutParams = params
    }

    override fun onBackPressed() {
        super.onBackPressed()
        LogUtils.d("onBackPressed")
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Logs the screen width after each configuration change, such as a rotation or a window
        // resize.
        LogUtils.d("screenWidth = ${this.getScreenWidth()}")
    }
}
