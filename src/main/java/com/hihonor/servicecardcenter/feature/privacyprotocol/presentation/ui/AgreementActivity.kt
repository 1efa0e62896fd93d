/*
 * Shows the privacy agreement as a full-screen page. initLayout fills the license text with
 * clickable links and pre-checks the recommendation box. It hands the confirm button, this
 * activity and that checkbox to AgreementConfirmClickListener; cancel just finishes. onCreate
 * requests a title-less window, lays it into the display cutout, registers a HomeKeyReceiver and
 * reads from_tag, which picks both the enter animation and, later in finish, the exit animation.
 * finish posts AGREEMENT_CANCEL on the AGREEMENT_ACTIVITY_EVENT bus unless onBackPressed has
 * already posted it and set backPressed.
 */
package com.hihonor.servicecardcenter.feature.privacyprotocol.presentation.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.Window
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.hihonor.servicecardcenter.activity.BaseActivity
import com.hihonor.servicecardcenter.contract.protocol.IPrivacyWithoutLogin
import com.hihonor.servicecenter.R as ServiceCenterR
import com.hihonor.servicecenter.feature_privacy_protocol.R
import com.hihonor.servicecore.liveeventbus.LiveEventBus
import com.hihonor.servicecore.utils.BarUtils
import com.hihonor.servicecore.utils.DensityUtils
import com.hihonor.servicecore.utils.DeviceUtils
import com.hihonor.servicecore.utils.HnFrameworkUtils
import com.hihonor.servicecore.utils.Logger
import com.hihonor.uikit.hwcolumnsystem.widget.HwColumnSystem
import com.hihonor.uikit.hwtextview.widget.HwTextView
import com.hihonor.uikit.phone.hwcheckbox.widget.HwCheckBox

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import org.kodein.di.instance

import unnamed.ActivityStack
import unnamed.RecommendSignObserver
import unnamed.AgreementConfirmClickListener
import unnamed.HiboardUtils
import unnamed.IntentTracker
import unnamed.StatusBarUtils
import unnamed.TrackManagerImpl
import unnamed.agreementString

/**
 * AgreementActivity(隐私协议落地页)
 */
class AgreementActivity : BaseActivity() {
    override fun initLayout() {
        setContentView(R.layout.activity_agreement_layout)

        val licenseTextView = findViewById<HwTextView>(R.id.agreement_license_first)
        licenseTextView.text = agreementString
        // Without LinkMovementMethod the spans in agreementString would show as links but not
        // react to taps.
        licenseTextView.movementMethod = LinkMovementMethod.getInstance()
        findViewById<HwTextView>(R.id.cancel_btn).setOnClickListener {
            finish()
        }
        val columnSystem = findViewById<ConstraintLayout>(R.id.agreement_column)
        val agreementBtnLayout: LinearLayout = findViewById(R.id.out_of_box_btn_linear)
        // These views are kept as fields because onApplyWindowInsets, onResume and
        // onConfigurationChanged update them after layout.
        separateView = findViewById(R.id.separate_view)
        agreeRoot = findViewById(R.id.agree_root)
        scrollViewSecond = findViewById(R.id.scrollview_agreement_second)
        //默认勾选
        val mRecommendCheck = findViewById<HwCheckBox>(R.id.recommend_check)
        mRecommendCheck.isChecked = true
        //分隔线处理
        updateSeparateWidth()

        val confirmButton = findViewById<HwTextView>(R.id.conform_btn)
        confirmButton.setOnClickListener(
            AgreementConfirmClickListener(confirmButton, this, mRecommendCheck)
        )
    }

    private var fromTag: String? = null
    private var backPressed: Boolean = false
    /**
     * Resolved from Kodein DI on first access, not at construction.
     */
    private val privacyWithoutLogin: IPrivacyWithoutLogin by instance()
    var isConfirmed = false
    /**
     * RecommendSignObserver is built only on the first read of value, and that read is also when
     * privacyWithoutLogin is first resolved.
     */
    val recommendObserverLazy: Lazy<RecommendSignObserver?> = lazy { RecommendSignObserver(privacyWithoutLogin) }
    private var separateView: View? = null
    private var agreeRoot: View? = null
    private var scrollViewSecond: View? = null
    /**
     * Starts at HiboardUtils.navigationBarHeight and then holds the last inset from
     * onApplyWindowInsets, so onResume can re-pad with the latest known value.
     */
    private var bottomInset: Int = HiboardUtils.navigationBarHeight

    override fun onApplyWindowInsets(inset: Int, windowInsets: WindowInsets) {
        // Re-pads only on change: a stored 120 followed by a report of 0 drops the bottom padding
        // to 0, while repeated reports of the same value do nothing.
        if (bottomInset != inset) {
            bottomInset = inset
            agreeRoot?.setPadding(0, 0, 0, inset)
        }
    }


    override fun onResume() {
        super.onResume()
        // Reapplied on every resume, and the second scroll view is pushed down by the status bar
        // height so its content starts below the bar.
        agreeRoot?.setPadding(0, 0, 0, bottomInset)
        scrollViewSecond?.setPadding(0, StatusBarUtils.getStatusBarHeight(), 0, 0)
        Logger.d(TAG, "============AgreementActivity onResume " + this)
    }

    /**
     * When the is_from_external_jump extra is true, it builds tracking params from the launch
     * intent under "SE7", marks tracking as backgrounded and reports them. In every case it then
     * reports app state "0" and finishes the activity.
     */
    internal class ExternalJumpHandler(private val activity: AgreementActivity) {
        fun run() {
            val isFromExternalJump =
                activity.intent.getBooleanExtra("is_from_external_jump", false)
            Logger.d(
                TAG,
                "fromTag:" + activity.fromTag + ",is_from_external_jump:" + isFromExternalJump
            )
            if (isFromExternalJump) {
                val hiAnalyticsData = IntentTracker.buildTrackParams(activity.intent, "SE7")
                TrackManagerImpl.instance.enterBackground()
                IntentTracker.reportTrackParams(activity.intent, hiAnalyticsData)
            }
            TrackManagerImpl.instance.onAppStateChanged("0")
            activity.finish()
        }
    }

    override fun finish() {
        super.finish()
        // Only pages not opened from "LauncherScroll" get the framework close animation. That path
        // entered with slide_up_enter and gets no override here.
        if ("LauncherScroll" != fromTag) {
            // 系统框架动画资源
            overridePendingTransition(
                ServiceCenterR.anim.finish_close_enter,
                34209868
            )
        }

        // Skipped after onBackPressed, which has already posted the same cancel event, so a back
        // press produces one post.
        if (!backPressed) {
            val bus = LiveEventBus.get(AGREEMENT_ACTIVITY_EVENT, String::class.java)
            bus.post(AGREEMENT_CANCEL)
        }
    }

    override fun onBackPressed() {
        backPressed = true
        val bus = LiveEventBus.get(AGREEMENT_ACTIVITY_EVENT, String::class.java)
        bus.post(AGREEMENT_CANCEL)
        // Runs on the main dispatcher after this callback returns. backPressed is already true by
        // then, so finish does not post again.
        MainScope().launch {
            finish()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Re-reads the HwColumnSystem gutter or the 12dp value for the new configuration.
        updateSeparateWidth()
        Logger.d(TAG, "onConfigurationChanged")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come before super.onCreate and any content is set, or Android rejects the feature
        // request.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)

        BarUtils.updateStatusBar(this, true)
        val attributes: WindowManager.LayoutParams = window.attributes
        // Both window tweaks share one try, so a failure is only logged and the attributes are
        // still assigned below.
        try {
            // The cutout mode is set from API 28 (P) on.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                attributes.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
            HnFrameworkUtils.setDisplaySideMode(
                window.attributes,
                1
            )
        } catch (e: Throwable) {
            Logger.e(TAG, e)
        }
        // Reassigning the attributes makes the window apply the cutout and side-mode changes.
        window.attributes = attributes

        Logger.d(TAG, "============AgreementActivity onCreate " + this)
        // Paired with unregisterReceiver in onDestroy, so the receiver listens for the whole life
        // of the activity, including while it is stopped.
        registerReceiver(
            homeReceiver,
            IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)
        )
        // A missing extra gives null, which takes the else branch below and the framework
        // animations.
        fromTag = intent.getStringExtra("from_tag")
        try {
            if ("LauncherScroll" == fromTag) {
                overridePendingTransition(ServiceCenterR.anim.slide_up_enter, ServiceCenterR.anim.slide_no)
            } else {
                // 系统框架动画资源
                overridePendingTransition(
                    34209866,
                    34209873
                )
            }
        } catch (e: Exception) {
            Logger.e(TAG, "intent get data error")
        }
    }

    /**
     * The width is 12dp on most devices, for example 36px at density 3.0. When isOpenTahitiOrPad
     * is true it is instead the gutter of a new HwColumnSystem. If separateView is still null, the
     * params are null and nothing changes.
     */
    private fun updateSeparateWidth() {
        val separateWith: Int
        if (!DeviceUtils.isOpenTahitiOrPad()) {
            separateWith = DensityUtils.dp2px(12f)
        } else {
            val hwColumnSystem = HwColumnSystem(this@AgreementActivity)
            separateWith = hwColumnSystem.gutter
        }
        Logger.d(TAG, "separateWith = $separateWith")
        val separateParams = separateView?.layoutParams
        separateParams?.width = separateWith
        separateView?.setLayoutParams(separateParams)
    }


    //Home键、最近应用广播
    class HomeKeyReceiver : BroadcastReceiver() {
        private val mReason = "reason"
        private val mHome = "homekey" // Home键
        private val mRecentApps = "recentapps" //最近应用
        private val mDream = "dream"
        private val EMPTY_ACTIVITY_NAME = "ExpressEmptyActivity"
        /**
         * Receives the system close-dialogs broadcast and finishes a bottom ExpressEmptyActivity,
         * if there is one. It never finishes AgreementActivity itself. Any exception is logged and
         * swallowed.
         */
        override fun onReceive(context: Context?, intent: Intent) {
            try {
                val action = intent.action
                Logger.d(
                    TAG,
                    "receiver up " + intent.action + "   key:" + intent.getStringExtra(
                        mReason
                    )
                )
                // A missing reason becomes an empty string, so all three comparisons below are
                // false.
                var mStr = intent.getStringExtra(mReason)
                if (mStr == null) {
                    mStr = ""
                }
                val isHome =
                    mStr == mHome || mStr == mRecentApps || mStr == mDream
                if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS == action && isHome) {
                    // Only the bottom activity of ActivityStack is checked, by simple class name.
                    // Its task is finished and removed only when that name is
                    // ExpressEmptyActivity.
                    val activity = ActivityStack.INSTANCE.getBottomActivity()
                    if (activity != null && activity.javaClass.simpleName == EMPTY_ACTIVITY_NAME) {
                        activity.finishAndRemoveTask()
                    }
                    Logger.d(TAG, "AgreementActivity homeReceiver cancel")
                }
            } catch (e: Exception) {
                Logger.e(TAG, "onReceive error: $e")
            }
        }
    }


    companion object {
        private const val TAG = "AgreementDialogActivity"
        /**
         * The key and payload literals match those in AgreementDialogActivity, so a subscriber on
         * this key cannot tell which screen posted.
         */
        private const val AGREEMENT_ACTIVITY_EVENT = "AGREEMENT_ACTIVITY_EVENT"
        private const val AGREEMENT_CANCEL = "AGREEMENT_CANCEL"
    }

    override fun onPause() {
        super.onPause()
        Logger.d(TAG, "============AgreementActivity onPause " + this)
    }

    override fun onStart() {
        super.onStart()
        Logger.d(TAG, "============AgreementActivity onStart " + this)
    }


    override fun onStop() {
        super.onStop()
        Logger.d(TAG, "============AgreementActivity onStop " + this)
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // Unregistering a receiver that is not registered throws. That is caught here, and
            // only its cause is logged, which may be null.
            unregisterReceiver(homeReceiver)
        } catch (e: Exception) {
            Logger.e(TAG, "unregisterReceiver homeReceiver failure :" + e.cause)
        }
        Logger.d(TAG, "============AgreementActivity onDestroy " + this)
    }

    /**
     * Created with the instance, so it exists before onCreate registers it.
     */
    private val homeReceiver = HomeKeyReceiver()
}
