/*
 * Translucent, title-less base activity that closes itself in onCreate unless a subclass's
 * isDialogAllowed returns true, and manages a single loading ProgressDialog. showProgressDialog
 * replaces progressDialog with a new cancelable dialog, and dismissProgressDialog dismisses it and
 * always clears the field. finish and startActivity are final and both handle the dialog first.
 * finish only dismisses a showing dialog, so a second call is needed to close the activity.
 * startActivity dismisses the dialog before launching.
 */
package com.hihonor.express.presentation.ui.activity

import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import androidx.activity.ComponentActivity
import com.hihonor.servicecenter.R
import com.hihonor.servicecore.utils.DialogUtils
import com.hihonor.servicecore.utils.FrameworkUtils
import com.hihonor.servicecore.utils.LogUtils
import unnamed.ProgressDismissListener

/**
 * progress DialogActivity
 */
open class ProgressDialogActivity : ComponentActivity() {
    /**
     * proress Dialog
     */
    var progressDialog: ProgressDialog? = null

    /**
     * isDialogAllowed  default  returns is false
     */
    open fun isDialogAllowed(): Boolean {
        // With the default false, any subclass that does not override this finishes during
        // onCreate.
        return false
    }

    /**
     * onCreate  dialogActivity
     */
    override open fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before content is added, so this comes before
        // super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        super.onCreate(savedInstanceState)
        LogUtils.d("log_express->onCreate " + this::class.java.simpleName)
        val windowManager = window.attributes
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                windowManager.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
            FrameworkUtils.setDisplaySideMode(window.attributes, 1)
        } catch (e: Throwable) {
            LogUtils.e("log_express->onCreate error:$e")
        }
        window.attributes = windowManager
        // No dialog exists yet here, so the overridden finish closes the activity directly.
        if (!isDialogAllowed()) finish()
    }

    /**
     * DialogInterface.OnCancelListener listener
     */
    fun showProgressDialog(listener: DialogInterface.OnCancelListener?) {
        // A previous dialog reference is overwritten without being dismissed.
        progressDialog = ProgressDialog(this)
        progressDialog?.setMessage(this.resources.getString(R.string.common_loading))
        progressDialog?.setCanceledOnTouchOutside(false)
        // Back can cancel the dialog and calls the listener, but touching outside it does not.
        progressDialog?.setCancelable(true)
        progressDialog?.setOnCancelListener(listener)
        progressDialog?.setOnDismissListener(ProgressDismissListener(this))
        try {
            // No dialog is shown once the activity is finishing, and errors while showing are
            // logged only.
            if (!this.isFinishing) progressDialog?.let { DialogUtils.showDialog(it) }
        } catch (e: Exception) {
            LogUtils.d("log_express->Show progress dialog failed, safety catched it !")
        }
    }

    /**
     * dismissProgressDialog
     */
    fun dismissProgressDialog() {
        // The field is cleared in finally, even when the activity is finishing or dismiss throws.
        try {
            if (!isFinishing) {
                progressDialog?.let {
                    if (it.isShowing) {
                        it.dismiss()
                    }
                }
            }
        } catch (e: Exception) {
            LogUtils.d("log_express->" + "Close progress dialog failed, safety catched it !")
        } finally {
            progressDialog = null
        }
    }

    final override fun finish() {
        // If the dialog is showing, the first finish call only dismisses it and returns. The next
        // call, with progressDialog now null, really finishes.
        if (progressDialog != null && progressDialog!!.isShowing) {
            dismissProgressDialog()
            return
        } else {
            super.finish()
        }
    }

    /**
     * Every launch through this class dismisses and clears the progress dialog first.
     */
    final override fun startActivity(intent: Intent) {
        //dismiss progress dialog before jumping to an `Activity`
        dismissProgressDialog()
        super.startActivity(intent)
    }

    companion object {
        /**
         * DEFAULT_CODE
         */
        const val DEFAULT_CODE = 0x0
    }

}
