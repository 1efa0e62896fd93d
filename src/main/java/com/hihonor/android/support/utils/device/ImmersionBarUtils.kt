package com.hihonor.android.support.utils.device

import android.app.Activity
import android.content.res.Configuration
import android.os.Build
import com.hihonor.android.support.R
import unnamed.aa3
import unnamed.mq0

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
        aa3.p(activity)
            .apply {
                l.e = false
                c(activityStatus)
                // The same colour resource goes to h() and to mq0.d.a; change both together.
                val bgColor = R.color.magic_support_color_support_bg
                h(bgColor)
                l.a = mq0.d.a(a_4, bgColor)
                // Both n() and i() get true only outside night mode.
                n(!isDarkMode(activity))
                i(!isDarkMode(activity))
                e()
            }
    }

    /**
     * 设置头部状态栏(开启沉浸式)
     *
     */
    fun setStatusBar(activity: Activity, isDarkStatusBg: Boolean, isDarkStatusText: Boolean) {
        aa3.p(activity)
            .apply {
                // With a dark background isDarkStatusText is ignored; otherwise both branches set
                // l.f to 4 and differ only in c(true).
                if (isDarkStatusBg) {
                    l.f = 2
                } else {
                    if (!isDarkStatusText) {
                        l.f = 4
                        c(true)
                    } else {
                        l.f = 4
                    }
                    l.g = true
                    g()
                }
                j(true)
                h(R.color.white)
                e()
            }
    }

    /**
     * 设置头部状态栏(开启沉浸式)
     *
     */
    fun setStatusBar(activity: Activity,
                     isDarkStatusBg: Boolean,
                     isDarkStatusText: Boolean,
                     navigationColor: Int,
                     isCompactToolBar: Boolean) {
        aa3.p(activity)
            .apply {
                // A dark background ignores navigationColor and isCompactToolBar; only l.f is set
                // before e().
                if (isDarkStatusBg) {
                    l.f = 3
                } else {
                    // The branches differ only in c(true) and in whether l.l is set before or
                    // after g().
                    if (!isDarkStatusText) {
                        l.f = 4
                        c(true)
                        l.l = isCompactToolBar
                        l.g = true
                        g()
                    } else {
                        l.f = 4
                        l.g = true
                        g()
                        l.l = isCompactToolBar
                    }
                    j(true)
                    h(navigationColor)
                }
                e()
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
