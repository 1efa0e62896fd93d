/*
 * Child-mode limit dialog shown in an untitled activity with no enter animation. onResume builds
 * the AlertDialog once, posting "1" on the event_card_dialog bus at that point; on later resumes
 * it only re-shows the dialog if it is hidden. It then finishes whenever the secure setting
 * childmode_status is not 1. finish dismisses the dialog before the activity closes, and the
 * inherited tracking reports dialog id "11" on creation.
 */
package com.hihonor.servicecardcenter.activity

import android.app.AlertDialog
import android.os.Bundle
import android.provider.Settings
import android.view.Window

import com.hihonor.servicecenter.R
import com.hihonor.servicecore.liveeventbus.LiveEventBus
import com.hihonor.servicecore.utils.DialogUtils
import com.hihonor.servicecore.utils.Logger

import unnamed.AppContext
import unnamed.ChildModeDialogKeyListener
import unnamed.DialogOnClickListener

// 健康使用儿童模式弹窗，继承自DialogTrackEventActivity
class HealthUseChildrenModeDialogActivity : DialogTrackEventActivity() {
    companion object {
        private const val TAG = "HealthUseChildrenModeDialogActivity"
    }

    private var alertDialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The title feature must be requested before any content is added, so it comes before
        // super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        overridePendingTransition(0, 0)  // 设置转场动画为无动画
        super.onCreate(savedInstanceState)
        hideStatusBar()
    }

    override fun shouldCheckAccount(): Boolean {
        return false
    }

    override fun onResume() {
        super.onResume()

        if (alertDialog != null) {
            if (alertDialog?.isShowing != true) {
                alertDialog?.show()
            }
        } else {
            LiveEventBus.get("event_card_dialog", String::class.java).post("1")
            Logger.d(TAG, "showAlertDialog")
            alertDialog = AlertDialog.Builder(this)
                .setMessage(R.string.health_use_child_mode_limit)
                .setPositiveButton(
                    R.string.child_dialog_positive_button_content,
                    DialogOnClickListener(this, 0)
                )
                .create()
            // The key listener receives this activity, and touches outside the dialog do not
            // cancel it.
            alertDialog?.setOnKeyListener(ChildModeDialogKeyListener(this))
            alertDialog?.setCanceledOnTouchOutside(false)
            DialogUtils.showDialog(alertDialog)
        }

        // 判断是否仍然为子女模式，如果不是则结束当前Activity
        if(Settings.Secure.getInt(
                AppContext.get().contentResolver,
                "childmode_status",
                -1
            ) != 1) {
            finish()
        }
    }

    override fun getDialogId(): String {
        return "11"
    }

    override fun getDialogName(): String {
        return "child_mode_dialog"
    }

    private fun dismissAlertDialog() {
        try {
            if (alertDialog != null && alertDialog?.isShowing == true) {
                alertDialog?.dismiss()
            }
        } catch (e: Throwable) {
            Logger.e(TAG, e)
        }
    }

    override fun finish() {
        // Dismissed here, with any error logged, so the dialog is not left attached once the
        // activity finishes.
        dismissAlertDialog()
        super.finish()
        overridePendingTransition(R.anim.anim_none, R.anim.stop_anim_up_out)
    }
}
