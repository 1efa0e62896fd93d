/*
 * Base activity that opens as an untitled window with a translucent status bar and cutout drawing,
 * then calls isContentReady. A false answer schedules finish on the main looper after
 * getStartDelay milliseconds. Subclasses can show a cancelable loading dialog through
 * showProgressDialog, and starting another activity dismisses it. While the dialog is showing,
 * finish only dismisses the dialog instead of finishing the activity.
 */
package com.hihonor.servicecardcenter.activity

import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Window
import android.view.WindowManager

import androidx.activity.ComponentActivity

import com.hihonor.servicecenter.R
import com.hihonor.servicecore.utils.DialogUtils
import com.hihonor.servicecore.utils.HonorFrameworkUtils
import com.hihonor.servicecore.utils.Logger

import unnamed.ProgressDialogDismissListener

open class ProgressDialogActivity : ComponentActivity() {

    private var progressDialog: ProgressDialog? = null

    private fun dismissProgressDialog() {
        try {
            // Skipped while the activity is already finishing. The finally block clears the field
            // in every case, so a later finish call takes the super.finish path.
            if (!isFinishing && progressDialog != null && progressDialog?.isShowing == true) {
                progressDialog?.dismiss()
            }
        } catch (e: Exception) {
            Logger.e("ProgressDialogActivity",
                "Close progress dialog failed, safety catched it !")
        } finally {
            progressDialog = null
        }
    }

    override fun startActivity(intent: Intent?) {
        dismissProgressDialog()
        super.startActivity(intent)
    }

    override fun finish() {
        Logger.i("ProgressDialogActivity", "ProgressDialogActivity finish")
        if (progressDialog != null && progressDialog?.isShowing == true) {
            dismissProgressDialog()
        } else {
            super.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both window settings come before super.onCreate and before any content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        super.onCreate(savedInstanceState)
        Logger.v("ProgressDialogActivity", "onCreate " + javaClass.simpleName)
        //To Support PinHole Screen: Show In Cutout Area
        val params = window.attributes
        // Any failure in the cutout or side-mode setup is logged, and onCreate continues.
        try {
            // Short-edge cutout mode is applied from API 28 on.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                params.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
            HonorFrameworkUtils.setDisplaySideMode(window.attributes, 1)
        } catch (e: Throwable) {
            Logger.e("ProgressDialogActivity", e)
        }
        // Writing the attributes back makes the window apply the changed layout parameters.
        window.attributes = params

        if (!isContentReady()) {
            // With the default delay of 0, finish still runs on a later main-loop pass, after
            // onCreate has returned.
            Handler(Looper.getMainLooper()).postDelayed({
                finish()
            }, getStartDelay())
        }
    }

    /**
     * Defaults to false, so a subclass that does not override it finishes right after creation.
     */
    open fun isContentReady() = false

    open fun getStartDelay() : Long = 0

    fun showProgressDialog(cancelListener: DialogInterface.OnCancelListener?) {
        // The back key cancels through the given listener, and the dismiss listener is always a
        // ProgressDialogDismissListener bound to this activity.
        progressDialog = ProgressDialog(this).apply {
            // 设置ProgressDialog 提示信息
            setMessage(resources.getString(R.string.common_loading))
            // 设置点击对话框以外空白区域，对话框不消失
            setCanceledOnTouchOutside(false)
            // 设置ProgressDialog 是否可以按退回按键取消
            setCancelable(true)
            // 点击退回按钮触发的事件
            setOnCancelListener(cancelListener)
            setOnDismissListener(ProgressDialogDismissListener(this@ProgressDialogActivity))
        }

        try {
            // Not shown while the activity is finishing; any error while showing is logged.
            if (!isFinishing && progressDialog != null) {
                DialogUtils.showDialog(progressDialog)
            }
        } catch (e: Exception) {
            Logger.e("ProgressDialogActivity",
                "Show progress dialog failed, safety catched it !")
        }
    }
}
