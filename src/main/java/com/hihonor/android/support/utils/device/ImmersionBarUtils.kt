package com.hihonor.android.support.utils.device

import android.app.Activity
import android.content.res.Configuration
import android.os.Build
import com.hihonor.android.support.R
import androidx.core.content.ContextCompat
import com.gyf.immersionbar.ImmersionBar

/**
 * 状态栏工具类
 */
object ImmersionBarUtils {

    /**
     * 设置头部状态栏背景颜色、图标、文字
     *
     * @param activity 上下文，判断是否夜间模式
     */
    fun setStatusBar(activity: Activity) {
        val sdkInt = Build.VERSION.SDK_INT
        // True only above API 33, so API 33 itself passes false.
        val activityStatus = sdkInt > Build.VERSION_CODES.TIRAMISU
        ImmersionBar.with(activity)
            .apply {
                barParams.fullScreen = false
                fitsSystemWindows(activityStatus)
                // The same colour resource goes to navigationBarColor() and to the status bar colour; change both together.
                val bgColor = R.color.magic_support_color_support_bg
                navigationBarColor(bgColor)
                barParams.statusBarColor = ContextCompat.getColor(activity, bgColor)
                // Both get true only outside night mode.
                statusBarDarkFont(!isDarkMode(activity))
                navigationBarDarkIcon(!isDarkMode(activity))
                init()
            }
    }

    /**
     * 判断当前是否是深色模式
     *
     * @return boolean true如果当前是深色模式，false否则
     */
    fun isDarkMode(activity: Activity): Boolean {
        val uiMode = activity.resources.configuration.uiMode
        // Infix and binds tighter than !=, so this tests just the night-yes bit; undefined and
        // night-no both give false.
        return uiMode and Configuration.UI_MODE_NIGHT_YES != 0
    }
}
