/*
 * Shows one alert dialog chosen by the intent's dialogIntentTag: tag 1 gives the child account
 * message and tag 2 the change-account message. The tag is read before super.onCreate. onResume
 * builds the dialog once and shows it again on later resumes, and finish dismisses it before
 * closing with a custom animation. Pressing back on the dialog finishes all activities and removes
 * their tasks.
 */
package com.hihonor.servicecardcenter.activity

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.Window
import android.view.WindowManager
import com.hihonor.servicecenter.R
import com.hihonor.servicecore.liveeventbus.LiveEventBus
import com.hihonor.servicecore.utils.BarUtils
import com.hihonor.servicecore.utils.DialogUtils
import com.hihonor.servicecore.utils.HnFrameworkUtils
import com.hihonor.servicecore.utils.Logger
import unnamed.ActivityStack
import unnamed.ChildDialogPositiveClickListener

class ChildDialogActivity : DialogTrackEventActivity() {

    var alertDialog: AlertDialog? = null
    /**
     * Set from the intent in onCreate; DEFAULT_TAG (0) and any unknown value map to "error" names
     * and no dialog.
     */
    var dialogTag = DEFAULT_TAG

    override fun getDialogName(): String {
        return when (dialogTag) {
            1 -> "child_account"
            2 -> "account_unsupport_service"
            else -> "error"
        }
    }

    companion object {
        const val DEFAULT_TAG = 0
    }

    fun dismissAlertDialog() {
        try {
            // Dismiss errors are logged and swallowed so finish can still proceed.
            if (alertDialog != null && alertDialog!!.isShowing) {
                alertDialog!!.dismiss()
            }
        } catch (e: Throwable) {
            Logger.e("ChildDialogActivity", e)
        }
    }

    fun showAlertDialog(messageId: Int) {
        Logger.d("ChildDialogActivity", "showAlertDialog")
        alertDialog = AlertDialog.Builder(this).setMessage(messageId)
            .setPositiveButton(R.string.child_dialog_positive_button_content,
                ChildDialogPositiveClickListener(this)).create()

        alertDialog?.setOnKeyListener(DialogInterface.OnKeyListener { dialog: DialogInterface?, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                dismissAlertDialog()
                ActivityStack.finishAllAndRemoveTasks()
                return@OnKeyListener true
            }
            false
        })
        // Outside touches can't dismiss it, so the positive button or the back key must be used.
        alertDialog?.setCanceledOnTouchOutside(false)
        DialogUtils.showDialog(alertDialog)
    }

    override fun finish() {
        // Dismissed first so the dialog window is not left attached to a finishing activity.
        dismissAlertDialog()
        super.finish()
        overridePendingTransition(
            R.anim.anim_none,
            R.anim.stop_anim_up_out
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Requested before super.onCreate, whose initLayout call sets the content view.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Read before super.onCreate so the tag is already set when the base setup runs.
        dialogTag = intent.getIntExtra("dialogIntentTag", DEFAULT_TAG)
        super.onCreate(savedInstanceState)
        window.setBackgroundDrawable(null)
        BarUtils.updateStatusBar(this, true)
        val attribute = window.attributes
        try {
            //全面屏 曲面屏
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                attribute.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
            HnFrameworkUtils.setDisplaySideMode(
                window.attributes,
                1
            )
        } catch (exception: Throwable) {
            Logger.e("ChildDialogActivity", exception)
        }
        window.attributes = attribute
    }

    override fun onResume() {
        super.onResume()
        // Returning to the front shows the existing dialog again instead of building a new one.
        if (alertDialog != null) {
            if (!alertDialog!!.isShowing) {
                alertDialog!!.show()
            }
        } else {
            // Posted before the tag is checked, so an unknown tag still posts "1" and then returns
            // with no dialog.
            LiveEventBus.get("event_card_dialog", String::class.java)
                .post("1")
            val messageId = when (dialogTag) {
                1 -> R.string.rom_child_dialog_content
                2 -> R.string.change_another_honor_account
                else -> return
            }
            showAlertDialog(messageId)
        }
    }

    override fun initLayout() {
        setContentView(R.layout.layout_activity_dialog)
    }

    /*重写DialogTrackEventActivity，获取对应的DialogId，DialogTag对应的两种dialog暂时没有DialogId*/
    override fun getDialogId(): String {
        return when (dialogTag) {
            1 -> ""
            2 -> ""
            else -> "error"
        }
    }
}
