/*
 * Shows the privacy agreement inside an AlertDialog hosted by a title-less activity. initLayout
 * inflates a landscape or portrait layout, fills the license text with clickable links and
 * pre-checks the recommendation box. It wires cancel to finish and confirm to
 * DialogConfirmClickListener, then shows the dialog. The dialog ignores outside touches and sends
 * keys to BackKeyListener. As on the full-screen page, finish posts AGREEMENT_CANCEL unless
 * onBackPressed has posted it, and the HomeKeyReceiver registered in onCreate is released with the
 * dialog in onDestroy.
 */
package com.hihonor.servicecardcenter.feature.privacyprotocol.presentation.ui

import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import com.hihonor.servicecardcenter.activity.DialogTrackEventActivity
import com.hihonor.servicecardcenter.contract.protocol.IPrivacyWithoutLogin
import com.hihonor.servicecenter.feature_privacy_protocol.R
import com.hihonor.servicecore.liveeventbus.LiveEventBus
import com.hihonor.servicecore.utils.DensityUtils
import com.hihonor.servicecore.utils.DeviceUtils
import com.hihonor.servicecore.utils.DialogUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.uikit.hwcolumnsystem.widget.HwColumnSystem
import com.hihonor.uikit.phone.hwbutton.widget.HwButton
import com.hihonor.uikit.phone.hwcheckbox.widget.HwCheckBox
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import org.kodein.di.instance

import unnamed.ActivityStack
import unnamed.BackKeyListener
import unnamed.DialogConfirmClickListener
import unnamed.agreementString

class AgreementDialogActivity : DialogTrackEventActivity() {
    override fun initLayout() {
        LogUtils.d("don't need layout")
        val inflater = LayoutInflater.from(this)
        val mAgreementDialogView: View
        // Landscape devices get the foldable layout, and all others get the phone layout.
        mAgreementDialogView = if (DeviceUtils.isLandScapeDevice()) {
            // With a null root the XML root's layout params are not applied; the dialog supplies
            // the container.
            inflater.inflate(R.layout.foldable_privacy_agreement_dialog_layout, null)
        } else {
            inflater.inflate(R.layout.privacy_agreement_dialog_layout, null)
        }
        // Assigned before updateSeparateWidth is called below, which needs this view to set its
        // width.
        separateView = mAgreementDialogView.findViewById(R.id.separate_view)
        val licenseTextView = mAgreementDialogView.findViewById<HwTextView>(
            R.id.agreement_license_first
        )
        val confirmMsg = agreementString
        licenseTextView.text = confirmMsg
        licenseTextView.movementMethod = LinkMovementMethod.getInstance()
        val confirmButton = mAgreementDialogView.findViewById<HwButton>(R.id.conform_btn)
        val cancelButton = mAgreementDialogView.findViewById<HwButton>(R.id.cancel_btn)
        //默认勾选
        val mRecommendCheck = mAgreementDialogView.findViewById<HwCheckBox>(R.id.recommend_check)
        mRecommendCheck.isChecked = true
        //分隔线修改
        updateSeparateWidth()
        // Kept in a nullable field so onDestroy can dismiss it if it is still showing.
        dialog = AlertDialog.Builder(this)
            .setView(mAgreementDialogView)
            .create()
        cancelButton.setOnClickListener { finish() }
        confirmButton.setOnClickListener(
            DialogConfirmClickListener(confirmButton, this, mRecommendCheck)
        )
        dialog?.let {
            // Outside taps cannot close the dialog; only the buttons and BackKeyListener lead out.
            it.setCanceledOnTouchOutside(false)
            it.setOnKeyListener(BackKeyListener(this))
        }
        // Showing is left to DialogUtils, after the view, listeners and key handling are all in
        // place.
        DialogUtils.showDialog(dialog)
    }

    private var dialog: AlertDialog? = null
    private var backPressed = false
    private val privacyWithoutLogin: IPrivacyWithoutLogin by instance()
    private var separateView: View? = null

    /**
     * Uses the same rule as the full-screen page: 12dp, or the HwColumnSystem gutter when
     * isOpenTahitiOrPad is true. It does nothing while separateView is null.
     */
    private fun updateSeparateWidth() {
        val separateWith: Int
        if (!DeviceUtils.isOpenTahitiOrPad()) {
            separateWith = DensityUtils.dp2px(12f)
        } else {
            val hwColumnSystem = HwColumnSystem(this)
            separateWith = hwColumnSystem.gutter
        }
        LogUtils.d("separateWith = $separateWith")
        val layoutParams: ViewGroup.LayoutParams? = separateView?.layoutParams
        layoutParams?.width = separateWith
        separateView?.layoutParams = layoutParams
    }

    override fun finish() {
        super.finish()
        // The cancel button path posts here. After a back press the post is skipped because
        // onBackPressed already sent it.
        if (!backPressed) {
            val bus = LiveEventBus.get(AGREEMENT_ACTIVITY_EVENT, String::class.java)
            bus.post(AGREEMENT_CANCEL)
        }
    }

    override fun onBackPressed() {
        backPressed = true
        val bus = LiveEventBus.get(AGREEMENT_ACTIVITY_EVENT, String::class.java)
        bus.post(AGREEMENT_CANCEL)
        // Deferred to the main dispatcher, so finish runs after this callback with backPressed
        // already true.
        MainScope().launch {
            finish()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateSeparateWidth()
        LogUtils.d("onConfigurationChanged")
    }

    override fun shouldCheckAccount(): Boolean {
        // Tells DialogTrackEventActivity not to run its account check for this screen.
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        // Registered after super.onCreate and unregistered in onDestroy.
        registerReceiver(
            homeReceiver,
            IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)
        )
    }

    companion object {
        private const val AGREEMENT_ACTIVITY_EVENT = "AGREEMENT_ACTIVITY_EVENT"
        private const val AGREEMENT_CANCEL = "AGREEMENT_CANCEL"
    }

    override fun onDestroy() {
        // The dialog is dismissed before super.onDestroy so its window does not outlive the
        // activity.
        if (dialog != null && dialog!!.isShowing) {
            dialog?.dismiss()
        }
        try {
            // A failed unregister is only logged, so onDestroy still reaches super.onDestroy.
            unregisterReceiver(homeReceiver)
        } catch (e: Exception) {
            LogUtils.e("log", "unregisterReceiver homeReceiver failure :" + e.cause)
        }
        super.onDestroy()
    }

    //Home键、最近应用广播
    class HomeKeyReceiver : BroadcastReceiver() {
        private val mReason = "reason"
        private val mHome = "homekey" // Home键
        private val mRecentApps = "recentapps" //最近应用
        private val mDream = "dream"
        private val EMPTY_ACTIVITY_NAME = "ExpressEmptyActivity"
        override fun onReceive(context: Context?, intent: Intent) {
            try {
                val action = intent.action
                LogUtils.d(
                    "AgreementDialogActivity Receiver up " + intent.action + "" +
                            "   key:" + intent.getStringExtra(mReason)
                )
                // A missing reason becomes an empty string, so none of the key reasons match.
                var mStr = intent.getStringExtra(mReason)
                if (mStr == null) {
                    mStr = ""
                }
                val isHome =
                    mStr == mHome || mStr == mRecentApps || mStr == mDream
                // The broadcast is acted on only when both the action and the reason match; any
                // other reason is ignored.
                if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS == action && isHome) {
                    // Only an ExpressEmptyActivity at the bottom of ActivityStack has its task
                    // removed. The dialog activity stays.
                    val activity = ActivityStack.INSTANCE.getBottomActivity()
                    if (activity != null && activity.javaClass.simpleName == EMPTY_ACTIVITY_NAME) {
                        activity.finishAndRemoveTask()
                    }
                    LogUtils.d("AgreementDialogActivity homeReceiver cancel")
                }
            } catch (e: Exception) {
                LogUtils.e("onReceive error: $e")
            }
        }
    }

    /**
     * Created with the instance, so onCreate can register it.
     */
    private val homeReceiver = HomeKeyReceiver()
}
