/*
 * Puts an action-bar toolbar inside a blurred top container. attachToolbar builds the toolbar,
 * adds it as a child, gives it a transparent background and sets it as the activity's action bar.
 * DeviceUtils.isLowMagicVersion picks the toolbar class. On the low-version path the class is
 * loaded by name, and the platform Toolbar is the fallback.
 */
package com.hihonor.express.ui

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.widget.Toolbar
import com.hihonor.android.widget.HwToolbar
import com.hihonor.servicecore.utils.DeviceUtils
import com.hihonor.uikit.hnblurbasepattern.widget.HnBlurTopContainer
import java.lang.reflect.Constructor

class ExpressContainer(context: Context, attrs: AttributeSet?) :
    HnBlurTopContainer(context, attrs) {

    /**
     * Each call creates and adds another toolbar, so one call per activity is expected.
     */
    fun attachToolbar(activity: Activity) {
        if(!DeviceUtils.isLowMagicVersion()) {
            val hwToolbar =
                HwToolbar(context, null)
            addView(hwToolbar)
            hwToolbar.setBackgroundColor(context.getColor(android.R.color.transparent))
            activity.setActionBar(hwToolbar)
        }else{
            // 低版本通过反射创建厂商的 HwToolbar，失败时退回系统 Toolbar
            val className: String = DeviceUtils.EM_VENDOR + ".android.widget.HwToolbar"
            val toolbar: Toolbar = try {
                val aClass: Class<*> = Class.forName(className)
                val constructor: Constructor<*>? = aClass.getConstructor(Context::class.java)
                val obj: Any? = constructor?.newInstance(context)
                // A missing class, a missing (Context) constructor, or an object that is not a
                // Toolbar all throw here and end in the catch below.
                obj as Toolbar
            } catch (ex: Exception) {
                Log.e("getVendorToolBar", "getToolBar error" + ex.message)
                Toolbar(context)
            }
            addView(toolbar)
            toolbar.setBackgroundColor(context.getColor(android.R.color.transparent))
            activity.setActionBar(toolbar)
        }

    }
}
