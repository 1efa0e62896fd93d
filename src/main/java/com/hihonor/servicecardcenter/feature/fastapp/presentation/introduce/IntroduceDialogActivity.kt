/*
 * Hosts an IntroduceDialog on a dialog-style activity and keeps the activity open only while that
 * dialog is visible. onCreate builds the dialog, passing it the toast flag read once from the
 * launch intent, and shows it. onConfigurationChanged swaps a showing dialog for a fresh one.
 * onDestroy hides a dialog that is still showing, and a touch that reaches the activity while no
 * dialog is visible finishes it.
 */
package com.hihonor.servicecardcenter.feature.fastapp.presentation.introduce

import android.content.res.Configuration
import android.os.Bundle
import android.view.MotionEvent

import com.hihonor.servicecardcenter.activity.BaseDialogActivity
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.SPUtils

import unnamed.IntroduceDialog
import unnamed.InitOnceLazy

internal class IntroduceDialogActivity : BaseDialogActivity() {

    private var introduceDialog: IntroduceDialog? = null

    /**
     * A showing dialog is hidden without animation and replaced by a new instance with the same
     * host and flag, so it is rebuilt for the new configuration; a dialog that is not showing is
     * left as is.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        Logger.d(TAG, "onConfigurationChanged")
        val introduceDialogState = introduceDialog?.dialog?.isShowing
        if (introduceDialogState == true) {
            introduceDialog?.hideDialog(isAnimation = false, isDismissFragment = false)
            val isToastFlag = isToastExtra()
            introduceDialog = IntroduceDialog().apply {
                hostActivity = this@IntroduceDialogActivity
                introduceFlag = isToastFlag
            }
            introduceDialog?.show(supportFragmentManager, TAG)
        }

    }
    override fun initLayout() {
        Logger.d(TAG, "initLayout")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        actionBar?.hide()
        Logger.d(TAG, "onCreate")

        // The field starts null, so a newly created activity always builds the dialog here; a
        // non-null instance would only be shown again.
        if (introduceDialog == null) {
            val isToastFlag = isToastExtra()
            introduceDialog = IntroduceDialog().apply {
                hostActivity = this@IntroduceDialogActivity
                introduceFlag = isToastFlag
            }
        }
        introduceDialog?.show(supportFragmentManager, TAG)

        // Only when the launch extra is true is a true value stored under
        // add_fast_app_custom_state_key in the add_fast_app_custom_state preferences.
        if (isToastExtra()) {
            SPUtils.save(this, "add_fast_app_custom_state",
                "add_fast_app_custom_state_key", true)
        }
    }

    /**
     * The dialog is hidden and its reference cleared before super.onDestroy only while it is still
     * showing; otherwise the reference is kept.
     */
    override fun onDestroy() {
        val introduceDialogState = introduceDialog?.dialog?.isShowing
        if (introduceDialogState == true) {
            introduceDialog?.hideDialog(isAnimation = false, isDismissFragment = false)
            introduceDialog = null
        }
        super.onDestroy()
        Logger.d(TAG, "onDestroy")
    }

    @Suppress("ReturnCount")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        val introduceDialogState = introduceDialog?.dialog?.isShowing
        Logger.d(TAG, "onTouchEvent introduceDialogState = $introduceDialogState")
        // When no dialog is visible, including when none exists, the activity finishes; super
        // handles the event in both branches.
        val isShowing = introduceDialog?.dialog?.isShowing == true
        if (!isShowing) {
            finish()
            return super.onTouchEvent(event)
        }

        return super.onTouchEvent(event)
    }

    /**
     * Read once on first use. A missing bundle or key casts null to Boolean and throws, as does a
     * non-Boolean value, so both are logged in the catch and yield false.
     */
    private val toastExtra: Boolean by lazy {
        try {
            val bundle = intent.extras
            bundle?.get("is_toast_extra_name") as Boolean
        } catch (e: Exception) {
            LogUtils.d(
                "parseExtraError extraName = is_toast_extra_name msg = %s",
                e.message
            )
            false
        }
    }

    private fun isToastExtra(): Boolean = toastExtra

    private companion object {
        const val TAG = "IntroduceDialogActivity->"
    }
}
