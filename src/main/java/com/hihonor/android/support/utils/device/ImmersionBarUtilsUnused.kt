// Holds the two setStatusBar overloads of ImmersionBarUtils (support SDK) that nothing calls, moved verbatim
// (they use the obfuscated ImmersionBar names); this file stays out of the build.
package com.hihonor.android.support.utils.device

import android.app.Activity
import com.hihonor.android.support.R
import unnamed.aa3

object ImmersionBarUtilsUnused {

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

}
