/*
 * Shows a notice panel whose icon, message and buttons are chosen by an integer state. Setting the
 * state logs it and notifies the change listener on a real change. It then looks up a DataBundle,
 * checking the per-instance overrides before the shared table, and posts a StateUpdateRunnable to
 * apply it. Taps on the two buttons or on the panel itself reach clickListener as codes 0, 1 or
 * -1, except in states 8 and 1. The button column count follows device type and orientation and is
 * recomputed when the configuration changes.
 */
package com.dorbebex.noticeview

import com.hihonor.servicecenter.R
import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.hihonor.servicecore.utils.DeviceUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.extension.screenDirection
import com.hihonor.uikit.phone.hwbutton.widget.HwButton
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView
import com.dorbebex.servicecore.widgetex.button.ButtonContainer
import unnamed.DataBundle
import unnamed.NoticeClickAction
import unnamed.StateChangeCallback
import unnamed.StateUpdateRunnable

class NoticeView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs), View.OnClickListener {
    var clickListener: NoticeClickAction? = null
    var stateChangeListener: StateChangeCallback? = null
    /**
     * Checked before stateConfigs, so putStateConfig can replace a shared entry for this view
     * alone.
     */
    val overrideConfigs = HashMap<Int, DataBundle>()


    var binding: View? = null
    var errorButton: HwButton? = null
    var natureButton: HwButton? = null
    var buttonContainer: ButtonContainer? = null
    var textView: HwTextView? = null
    var imageView: HwImageView? = null

    /**
     * Starts at 8, one of the two states in which onClick ignores every tap.
     */
    var state: Int = 8
        set(value) {
            LogUtils.d("NoticeView state changed from $field to $value")
            if (field != value) {
                field = value
                stateChangeListener?.execute()
            }
            // Runs even when the value is unchanged, so reassigning a state reapplies its bundle.
            // An override wins: if overrideConfigs holds 4, stateConfigs[4] is not used. A state
            // with no entry in either map hands null to the runnable.
            val dy = overrideConfigs[field] ?: stateConfigs[field]
            // post defers applying the bundle to the view's message queue instead of doing it
            // inside the setter.
            post(StateUpdateRunnable(this, dy, 2));
        }


    companion object {
        /**
         * Only states 1, 2, 4, 5 and 6 have defaults. State 1 gets a message but no icon, and only
         * state 2 gets a button label in dataMap[0].
         */
        val stateConfigs = HashMap<Int, DataBundle>()

        init {
            val dy1 = DataBundle()
            dy1.completedCount = R.drawable.ic_wlan_hos
            dy1.pendingCount = R.string.notice_view_network_disconnected
            dy1.dataMap[0] = R.string.notice_view_wifi_error_btn_setting
            stateConfigs[2] = dy1

            val dy6 = DataBundle()
            dy6.completedCount = R.drawable.ic_wlan_hos
            dy6.pendingCount = R.string.notice_view_network_disconnected
            stateConfigs[6] = dy6

            val dy2 = DataBundle()
            dy2.completedCount = R.drawable.ic_wlan_hos
            dy2.pendingCount = R.string.notice_view_server_error_desc
            stateConfigs[4] = dy2

            val dy3 = DataBundle()
            dy3.completedCount = R.drawable.ic_empty_data_hos
            dy3.pendingCount = R.string.notice_view_empty_error_desc
            stateConfigs[5] = dy3


            val dy5 = DataBundle()
            dy5.pendingCount = R.string.notice_view_loading
            stateConfigs[1] = dy5


        }

    }

    init {
        LogUtils.d("init inflate")
        // Because attachToRoot is true, binding is this view itself, and the findViewById calls
        // search the inflated children.
        binding = LayoutInflater.from(context).inflate(R.layout.widget_notice_view_hos, this, true)
        errorButton = binding?.findViewById(R.id.errorButton)
        natureButton = binding?.findViewById(R.id.natureButton)
        buttonContainer = binding?.findViewById(R.id.buttonContainer)
        textView = binding?.findViewById(R.id.textView)
        imageView = binding?.findViewById(R.id.imageView)

        errorButton?.setOnClickListener(this)
        natureButton?.setOnClickListener(this)
        // This makes a tap anywhere on the panel reach onClick, which reports it as -1.
        super.setOnClickListener(this)
        super.setVisibility(View.GONE)
    }

    /**
     * Takes precedence over stateConfigs but does not reapply the current state, so the new bundle
     * shows on the next state assignment.
     */
    fun putStateConfig(state: Int, dy: DataBundle) {
        overrideConfigs[state] = dy
    }

    fun updateButtonColumns() {
        val context = getContext()
        val screenDirection = context.screenDirection()

        // A notch device gets 3 columns in any orientation. A tablet gets 3 when screenDirection
        // returns 1 and 4 otherwise; for example, screenDirection 0 gives 4. Any other phone gets
        // 2.
        buttonContainer?.buttonColumn = (
            if (DeviceUtils.isNotch()) {
                //适配遮挡区域
                3
            } else {
                if (DeviceUtils.isTablet()) {
                    //适配平板
                    if (screenDirection == 1) 3 else 4
                } else {
                    //适配手机
                    2
                }
            }
        )
    }

    override fun onClick(v: View) {
        val state = state
        // States 8 and 1 swallow every tap. Otherwise errorButton sends code 0, natureButton sends
        // code 1, and any other view, including the panel itself, sends -1. With no clickListener
        // nothing is called.
        if (state == 8 || state == 1) {
            return
        }
        if (v == errorButton) {
            val listener = clickListener ?: return
            listener.onClick(v, 0, state)
        } else if (v == natureButton) {
            val listener = clickListener ?: return
            listener.onClick(v, 1, state)
        } else {
            val listener = clickListener ?: return
            listener.onClick(v, -1, state)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        // Columns are recomputed before the superclass handles the change, so a tablet moves
        // between 3 and 4 columns when its orientation changes.
        updateButtonColumns()
        super.onConfigurationChanged(newConfig)
    }

}
