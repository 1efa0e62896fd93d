/*
 * Holds a numeric state for a tip view and forwards clicks to a NoticeClickAction, passing a
 * button code together with the current state. Every state assignment is logged, but the change
 * listener is notified only when the value differs. A table shared by all instances maps states 2
 * to 5 to a message string resource kept in pendingCount.
 */
package com.dorbebex.noticeview

import com.hihonor.servicecenter.R
import android.view.View
import android.widget.FrameLayout
import com.hihonor.servicecore.utils.LogUtils
import com.dorbebex.noticeview.databinding.WidgetNoticeInTopViewHosBinding
import unnamed.DataBundle
import unnamed.NoticeClickAction
import unnamed.StateChangeCallback

class NetWorkNoticeTipView protected constructor() : FrameLayout(null), View.OnClickListener {

    lateinit var binding: WidgetNoticeInTopViewHosBinding

    var stateChangeListener: StateChangeCallback? = null

    /**
     * Reassigning the current value still logs, but does not call the listener; for example,
     * setting 3 twice gives one callback.
     */
    var state: Int = 0
        set(value) {
            LogUtils.d("NoticeTipView state changed from $field to $value")
            if (field != value) {
                field = value
                stateChangeListener?.execute()
            }

        }

    var clickListener: NoticeClickAction? = null

    companion object {
        /**
         * Filled once, when the companion is first loaded. Only keys 2, 3, 4 and 5 exist, and
         * lookups for any other state return null.
         */
        val stateConfigs = HashMap<Int, DataBundle>()

        init {
            val dy = DataBundle()
            dy.pendingCount = R.string.notice_view_network_disconnected
            stateConfigs[2] = dy

            val dy1 = DataBundle()
            dy1.pendingCount = R.string.notice_view_network_connect_unstable
            stateConfigs[3] = dy1

            val dy2 = DataBundle()
            dy2.pendingCount = R.string.notice_view_server_error_desc
            stateConfigs[4] = dy2
            val dy3 = DataBundle()
            dy3.pendingCount = R.string.notice_view_empty_error_desc
            stateConfigs[5] = dy3
        }
    }


    /**
     * In state 8 every click is ignored. Otherwise textSetting reports code 1 and any other view
     * reports -1, both with the current state, and nothing is called if no clickListener is set.
     */
    override fun onClick(v: View) {
        if (state == 8) {
            return
        }
        if (v == binding.textSetting) {
            LogUtils.d("NetWork_Notice_TipView_Test_TextSetting")
            val listener = clickListener ?: return
            listener.onClick(v, 1, state)
        } else {
            clickListener?.onClick(v, -1, state)
            LogUtils.d("NetWork_Notice_TipView_Test_ClickView")

        }
    }
}
