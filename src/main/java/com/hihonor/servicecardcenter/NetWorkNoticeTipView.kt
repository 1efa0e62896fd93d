/*
 * Tracks an integer notice state and forwards clicks to clickListener together with that state.
 * binding is lateinit and onClick reads it, so it must be assigned before any click arrives.
 */
package com.hihonor.servicecardcenter

import android.view.View
import android.widget.FrameLayout
import com.hihonor.servicecardcenter.noticeview.R
import com.hihonor.servicecardcenter.noticeview.databinding.WidgetNoticeInTopViewBinding
import com.hihonor.servicecore.utils.LogUtils
import unnamed.ConfigValues
import unnamed.ViewPositionClickListener as NoticeEvent
import unnamed.Releasable3

class NetWorkNoticeTipView protected
constructor() : FrameLayout(null), View.OnClickListener {
    lateinit var binding: WidgetNoticeInTopViewBinding

    var clickListener: NoticeEvent? = null
    var stateChangeListener: Releasable3? = null

    // The setter logs every assignment, even a repeated one, but stores the value and calls
    // release on stateChangeListener only when it differs. Assigning 3 twice releases once.
    var state: Int = 0
        set(value) {
            LogUtils.d("NoticeTipView state changed from $field to $value")
            if (field != value) {
                field = value
                stateChangeListener?.release()
            }
        }

    override fun onClick(v: View) {
        // In state 8 every click is dropped before the listener sees it.
        if (state == 8) {
            return
        }
        // The setting text reports position 1, and any other view reports -1.
        if (v == binding.textSetting) {
            LogUtils.d("NetWork_Notice_TipView_Test_TextSetting")
            clickListener?.onClick(v, 1, state)
        } else {
            clickListener?.onClick(v, -1, state)
            LogUtils.d("NetWork_Notice_TipView_Test_ClickView")
        }
    }

    companion object {
        /**
         * Maps states 2 to 5 to a string resource held in count.
         */
        private val stateOptions = HashMap<Int, ConfigValues>().apply {
            put(2, ConfigValues().apply {
                count = R.string.notice_view_network_disconnected
            })
            put(3, ConfigValues().apply {
                count = R.string.notice_view_network_connect_unstable
            })
            put(4, ConfigValues().apply {
                count = R.string.notice_view_server_error_desc
            })
            put(5, ConfigValues().apply {
                count = R.string.notice_view_empty_error_desc
            })
        }
    }
}
