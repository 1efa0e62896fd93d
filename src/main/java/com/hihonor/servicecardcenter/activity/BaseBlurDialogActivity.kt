/*
 * Base for blurred dialog activities. On create it lets content extend into cutouts and prepares
 * checkAccountIntent. On each resume it marks itself as in the foreground and may start the
 * account dialog dispatch. Dispatch needs both the agreement check to pass and needsDispatch() to
 * return true.
 */
package com.hihonor.servicecardcenter.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import com.hihonor.servicecardcenter.base.presentation.activity.InjectionActivity
import com.hihonor.servicecardcenter.contract.protocol.IPrivacyProtocol
import com.hihonor.servicecore.utils.HonorFrameworkUtils
import com.hihonor.servicecore.utils.Logger
import org.kodein.di.instance
import unnamed.AccountDialogDispatchHelper
import unnamed.HonorWidgetUtils

/***
 * description:
 * 处理刘海屏适配以及弹框分发
 */
open class BaseBlurDialogActivity : InjectionActivity() {
    /**
     * 标识activity是否处于前台
     */
    var resumed = false
    val protocol: IPrivacyProtocol by instance()

    /**
     * Carries the extra "checkAccount" set to 1, added in onCreate.
     */
    val checkAccountIntent = Intent()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Logger.v("BaseBlurDialogActivity", "onCreate %s", javaClass.simpleName)

        val attribute = window.attributes
        // Errors from the cutout or side-mode calls are logged and ignored; the attributes are
        // written back afterwards.
        try {
            // 允许内容延伸到刘海区域及曲面屏两侧
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                attribute.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
            HonorFrameworkUtils.setDisplaySideMode(
                window.attributes,
                1
            )
        } catch (exception: Throwable) {
            Logger.e("BaseBlurDialogActivity", exception)
        }
        window.attributes = attribute
        checkAccountIntent.putExtra("checkAccount", 1)
    }

    override fun onPause() {
        super.onPause()
        resumed = false
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        // Runs on every resume, after resumed is set, so a dialog check can start each time the
        // activity returns to the front.
        checkAndDispatch()
    }

    fun checkAndDispatch() {
        if (!HonorWidgetUtils.checkAgreementStatus()) {
            Logger.d("BaseBlurDialogActivity", "querySignStatus is false return!")
            return
        }
        if (!needsDispatch()) {
            Logger.d("BaseBlurDialogActivity", "do not need doDispatch return!")
            return
        }
        Logger.d("BaseBlurDialogActivity", "doDispatch start")
        AccountDialogDispatchHelper.startCheckIfIdle(this)
    }


    /**
     * Subclasses return false to skip dispatch; the agreement check still runs first.
     */
    open fun needsDispatch() = true
}
