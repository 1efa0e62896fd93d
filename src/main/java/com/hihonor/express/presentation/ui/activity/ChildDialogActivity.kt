/*
 * Shows a single-button alert dialog over a transparent activity. The message is chosen from the
 * integer extra "dialogIntentTag". The tag is read before super.onCreate so the parent's tracking
 * call sees the right dialog id and name. onResume builds the dialog once, then only reshows it on
 * later resumes if it was hidden. Pressing back on the dialog, or finishing the activity,
 * dismisses the dialog first, and back also finishes every annotated activity on the stack.
 */
package com.hihonor.express.presentation.ui.activity

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.Window
import android.view.WindowManager
import com.hihonor.servicecenter.R
import com.hihonor.express.utils.AndroidUtil
import com.hihonor.servicecore.utils.BarUtils
import com.hihonor.servicecore.utils.DialogUtils
import com.hihonor.servicecore.utils.FrameworkUtils
import com.hihonor.servicecore.utils.LogUtils
import unnamed.ActivityStackManager
import unnamed.DialogClickListener
import unnamed.ExpressTrackerHolder
import unnamed.KeepAnnotation

/**
 * ChildDialogActivity
 *
 */
@KeepAnnotation
class ChildDialogActivity : DialogTrackEventActivity() {
    /**
     * Selects both the message shown in onResume and the tracking id and name; values other than
     * 1, 2 or 3 show no dialog at all.
     */
    private var dialogTag: Int = defaultDialogTag

    private var childDialog: AlertDialog? = null

    companion object {
        private const val defaultDialogTag = 0
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        //此处设置隐藏标题栏,彻底隐藏要在super.onCreate之前设置无效
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Read before super.onCreate, because the parent onCreate immediately calls getDialogId
        // and getDialogName, and both depend on this tag.
        dialogTag = intent.getIntExtra("dialogIntentTag", defaultDialogTag)
        super.onCreate(savedInstanceState)
        window.setBackgroundDrawable(null)

        BarUtils.updateStatusBar(this)
        //防止出现调焦区域，覆盖子页面内容，影响展示
        val layoutParams = window.attributes
        // Failures while setting the cutout or side mode are only logged, and the attributes are
        // still written back below.
        try {
            // The cutout mode is set from API 28 (P) on.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                layoutParams.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
            FrameworkUtils.setDisplaySideMode(window.attributes, 1)
        } catch (e: Throwable) {
            LogUtils.e("log_express->initWindow error:$e")
        }
        // Writing the edited attributes back makes the window apply the cutout change.
        window.attributes = layoutParams
    }

    override fun initLayout() {
        setContentView(R.layout.express_layout_activity_dialog)
    }

    override fun onResume() {
        super.onResume()
        // The dialog is created only once: if it already exists it is just shown again when
        // hidden, so the message is not rebuilt on each resume.
        childDialog?.run {
            if (!isShowing) {
                show()
            }
        } ?: run {
            // Tags 1 and 2 each pick between two strings by client id, and tag 3 inserts the
            // parent-control app's label into the hint. Any other tag returns without creating a
            // dialog.
            val childString = when (dialogTag) {
                1 -> {
                    val content = if (ExpressTrackerHolder.clientId == "SERVICE_CENTER") {
                        R.string.rom_child_dialog_content
                    } else {
                        R.string.child_dialog_content_new
                    }
                    getString(content)
                }
                2 -> {
                    val content = if (ExpressTrackerHolder.clientId == "SERVICE_CENTER") {
                        R.string.change_another_honor_account
                    } else {
                        R.string.hiboard_service_change_another_honor_account
                    }
                    getString(content)
                }
                3 -> {
                    LogUtils.d("log_express->DialogShowTag: do show parentcontrol")
                    getString(
                        R.string.child_dialog_parent_control_hint_new,
                        AndroidUtil.getLabel(this, "com.hihonor.parentcontrol")
                    )
                }
                else -> return
            }
            showAlertDialog(childString)
        }
    }

    override fun getDialogId(): String {
        return when (dialogTag) {
            // Tags 1 and 2 give an empty id, which makes the parent skip event reporting; any
            // other tag reports with the id "error".
            1, 2 -> ""
            else -> "error"
        }
    }

    override fun getDialogName(): String {
        return when (dialogTag) {
            1 -> "child_account"
            2 -> "account_unsupport_service"
            else -> "error"
        }
    }

    private fun showAlertDialog(hintString: String) {
        LogUtils.d("log_express->showAlertDialog")
        childDialog = AlertDialog.Builder(this)
            .setMessage(hintString)
            .setPositiveButton(
                R.string.child_dialog_positive_button_content,
                DialogClickListener(this)
            ).create()
        // Back is handled on key release only. It dismisses the dialog, finishes the annotated
        // activities and consumes the event; other keys return false and get default handling.
        childDialog?.setOnKeyListener(
            DialogInterface.OnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    dismissChildDialog()
                    ActivityStackManager.INSTANCE.finishAnnotatedActivities()
                    return@OnKeyListener true
                }
                false
            }
        )
        //点击空白处是否退出弹窗
        childDialog?.setCanceledOnTouchOutside(false)
        DialogUtils.showDialog(childDialog)
    }

    private fun dismissChildDialog() {
        try {
            // Failures while dismissing are logged and swallowed, so finish still runs.
            if (childDialog?.isShowing == true) {
                childDialog?.dismiss()
            }
        } catch (e: Throwable) {
            LogUtils.e("log_express->dismissChildDialog error:$e")
        }
    }

    override fun finish() {
        // Dismissed before super.finish so the dialog window is not left attached to the finishing
        // activity. The transition then uses no enter animation and the express exit animation.
        dismissChildDialog()
        super.finish()
        overridePendingTransition(0, R.anim.express_stop_anim_up_out)
    }
}
