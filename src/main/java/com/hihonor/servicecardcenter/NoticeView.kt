/*
 * Notice panel inflated from widget_notice_view that shows one ConfigValues option per integer
 * state and starts hidden. Assigning state resolves that state's option and posts a
 * ViewUpdateRunnable with it, so the update runs on the view's message queue. Clicks on the two
 * buttons or the panel reach clickListener with a position and the current state. Button columns
 * are recomputed on configuration changes.
 */
package com.hihonor.servicecardcenter

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.hihonor.servicecenter.R
import com.hihonor.servicecore.utils.DeviceUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.extension.screenDirection
import com.hihonor.uikit.phone.hwbutton.widget.HwButton
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView
import com.dorbebex.servicecore.widgetex.button.ButtonContainer
import unnamed.AppContext
import unnamed.ConfigValues
import unnamed.ViewPositionClickListener as NoticeEvent
import unnamed.Releasable3
import unnamed.ViewUpdateRunnable

class NoticeView constructor(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs), View.OnClickListener {
    var clickListener: NoticeEvent? = null
    var stateChangeListener: Releasable3? = null
    var binding: View? = null
    val optionsByState = HashMap<Int, ConfigValues>()
    /**
     * Starts at 8. The setter posts on every assignment, even when the value is unchanged, so
     * assigning the same state again redisplays an option replaced in optionsByState in the
     * meantime. stateChangeListener is released only on a real change.
     */
    var state: Int = 8
        set(value) {
            LogUtils.d("NoticeView state changed from $field to $value")
            if (field != value) {
                field = value
                stateChangeListener?.release()
            }
            post(
                ViewUpdateRunnable(
                    this@NoticeView,
                    ((optionsByState[field] ?: stateOptions[field]) as ConfigValues?),
                    2
                )
            )
        }

    var errorButton: HwButton? = null
    @JvmField var natureButton: HwButton? = null
    @JvmField var buttonContainer: ButtonContainer? = null
    @JvmField var textView: HwTextView? = null
    @JvmField var imageView: HwImageView? = null

    init {
        LogUtils.d("init inflate")
        binding = LayoutInflater.from(context).inflate(
            R.layout.widget_notice_view, this, true
        )
        errorButton = binding?.findViewById(R.id.errorButton)
        natureButton = binding?.findViewById(R.id.natureButton)
        buttonContainer = binding?.findViewById(R.id.buttonContainer)
        textView = binding?.findViewById(R.id.textView)
        imageView = binding?.findViewById<HwImageView>(R.id.imageView)
        errorButton?.setOnClickListener(this)
        natureButton?.setOnClickListener(this)
        setOnClickListener(this)
        visibility = GONE
    }

    /**
     * Accepts only a non-empty label, which replaces the option for state 5. Because the setter
     * always posts, the new option is shown even if state 5 was already current.
     */
    fun showNoticeOption(noticeViewOption: ConfigValues) {
        if (!noticeViewOption.label.isNullOrEmpty()) {
            optionsByState[5] = noticeViewOption
            state = 5
        }
    }

    /**
     * A full folding screen gives 3 columns, a tablet gives 3 in portrait and 4 otherwise, and any
     * other device gives 2.
     */
    fun updateButtonColumns() {
        val direction = AppContext.getContext().screenDirection()
        buttonContainer?.apply {
            this.buttonColumn = (
                if (DeviceUtils.isFoldingScreenFull()) {
                    3
                } else {
                    if (DeviceUtils.isTablet()) {
                        if (direction == Configuration.ORIENTATION_PORTRAIT) {
                            3
                        } else {
                            4
                        }
                    } else {
                        2
                    }
                }
            )
        }
    }

    /**
     * Registers [option] to be shown for [state] instead of the default one.
     */
    fun putOption(state: Int, option: ConfigValues) {
        // Takes effect on the next state assignment, because the setter reads the map only then.
        optionsByState[state] = option
    }

    override fun onClick(v: View) {
        when (state) {
            // Clicks are ignored in state 8 and in state 1, which the defaults map to the loading
            // text. Otherwise the error button reports 0, the second button 1, and the panel or
            // any other view -1.
            8, 1 -> {
                return
            }
            else -> {
                when (v) {
                    errorButton -> {
                        clickListener?.onClick(v, 0, state) ?: return
                    }

                    natureButton -> {
                        clickListener?.onClick(v, 1, state) ?: return
                    }

                    else -> clickListener?.onClick(v, -1, state) ?: return
                }
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        updateButtonColumns()
        super.onConfigurationChanged(newConfig)
    }

    companion object {
        /**
         * Public shared defaults. limit holds a drawable resource, count a string resource and
         * indexByKey[0] a further string resource. State 6 matches state 2 but without indexByKey.
         */
        @JvmField val stateOptions = HashMap<Int, ConfigValues>().apply {
            put(2, ConfigValues().apply {
                limit = R.drawable.ic_wlan
                count = R.string.notice_view_network_disconnected
                indexByKey[0] = R.string.notice_view_wifi_error_btn_setting
            })
            put(6, ConfigValues().apply {
                limit = R.drawable.ic_wlan
                count = R.string.notice_view_network_disconnected
            })
            put(4, ConfigValues().apply {
                limit = R.drawable.ic_wlan
                count = R.string.notice_view_server_error_desc
            })
            put(5, ConfigValues().apply {
                limit = R.drawable.ic_empty_data
                count = R.string.notice_view_empty_error_desc
            })
            put(1, ConfigValues().apply {
                count = R.string.notice_view_loading
            })
        }
    }
}
