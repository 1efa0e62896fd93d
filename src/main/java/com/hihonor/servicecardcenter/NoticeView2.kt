/*
 * A notice panel, inflated from widget_notice_view2, that lists one or more hint texts in a
 * RecyclerView instead of a single text. Assigning state picks the per-instance option or the
 * private default and posts a ViewUpdateTask carrying it. Clicks are routed by state as in
 * NoticeView. The companion's updateOption renders an option: null hides the whole view. Otherwise
 * it fills the hint list, buttons, image and progress bar from the option's fields and only then
 * makes the view visible.
 */
package com.hihonor.servicecardcenter

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hihonor.servicecenter.R
import com.hihonor.servicecore.utils.DeviceUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.extension.screenDirection
import com.hihonor.uikit.phone.hwbutton.widget.HwButton
import com.hihonor.uikit.phone.hwcolumnlayout.widget.HwColumnRelativeLayout
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView
import com.hihonor.uikit.phone.hwprogressbar.widget.HwProgressBar
import com.dorbebex.servicecore.widgetex.button.ButtonContainer
import unnamed.AppContext
import unnamed.ConfigValues
import unnamed.ViewPositionClickListener as NoticeEvent
import unnamed.NoticeHintAdapter
import unnamed.Releasable3
import unnamed.ViewUpdateTask

class NoticeView2 constructor(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs), View.OnClickListener {
    /**
     * Created on first access, which is the adapter assignment in init. updateOption rewrites its
     * items.
     */
    private val mAdapter by lazy { NoticeHintAdapter() }
    var clickListener: NoticeEvent? = null
    var stateChangeListener: Releasable3? = null
    var binding: View? = null
    val optionsByState = HashMap<Int, ConfigValues>()
    /**
     * Starts at 8, which has no option. Every assignment posts, even a repeated one, while
     * stateChangeListener is released only when the value changes.
     */
    var state: Int = 8
        set(value) {
            LogUtils.d("NoticeView state changed from $field to $value")
            if (field != value) {
                field = value
                stateChangeListener?.release()
            }
            post(
                ViewUpdateTask(this@NoticeView2,
                    ((optionsByState[field] ?: stateOptions[field]) as ConfigValues?),
                    1
                )
            )
        }

    var errorButton: HwButton? = null
    private var natureButton: HwButton? = null
    private var buttonContainer: ButtonContainer? = null
    private var imageView: HwImageView? = null
    private var hintList: RecyclerView? = null
    private var contentContainer: HwColumnRelativeLayout? = null

    init {
        binding = LayoutInflater.from(context).inflate(
            R.layout.widget_notice_view2, this, true
        )
        errorButton = binding?.findViewById(R.id.errorButton)
        natureButton = binding?.findViewById(R.id.natureButton)
        buttonContainer = binding?.findViewById(R.id.buttonContainer)
        imageView = binding?.findViewById(R.id.imageView)
        hintList = binding?.findViewById(R.id.rv_hint_list)
        hintList?.layoutManager = LinearLayoutManager(context)
        hintList?.adapter = mAdapter
        contentContainer = binding?.findViewById(R.id.column_content_container)
        errorButton?.setOnClickListener(this)
        natureButton?.setOnClickListener(this)
        setOnClickListener(this)
        visibility = GONE
    }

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
        // Read only when state is next assigned, so registering an option does not change what is
        // already on screen.
        optionsByState[state] = option
    }

    fun setContentContainerColumnType(type: Int) {
        contentContainer?.setColumnType(type)
    }

    override fun onClick(v: View) {
        when (state) {
            // No click reaches the listener in state 8 or 1. Otherwise the error button reports 0,
            // the second button 1, and the panel itself or any other view -1.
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
        private val stateOptions = HashMap<Int, ConfigValues>().apply {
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

        fun updateOption(noticeView: NoticeView2, option: ConfigValues?) {
            // A null option, as for state 8, hides the panel and skips every other update.
            if (null == option) {
                LogUtils.d("NoticeView visibility changed to GONE")
                noticeView.visibility = GONE
            } else {
                LogUtils.d("NoticeView visibility changed to VISIBLE")
                // Columns are refreshed on each show, not only on configuration changes. In the
                // chain below, ids [0, 0] filter to an empty list and fall through to label. An
                // empty label falls through to count, and a count that is null or 0 leaves the
                // list null.
                noticeView.updateButtonColumns()
                // Hint texts: positive resource ids first, then the label, then the single text resource
                val charSequenceList = option.ids
                    ?.takeIf { it.isNotEmpty() }
                    ?.filter { it > 0 }
                    ?.takeIf { it.isNotEmpty() }
                    ?.map {
                        // Each kept id is resolved with resources.getText, which returns a
                        // CharSequence and keeps any styling in the resource.
                        noticeView.resources.getText(it)
                    }
                    ?: option.label
                        ?.takeIf { it.isNotEmpty() }
                        ?.let { listOf(it) }
                    ?: option.count?.takeIf { it > 0 }
                        ?.let {
                            listOf(noticeView.resources.getText(it))
                        }
                // A null or empty list hides only the RecyclerView. The adapter is still cleared
                // below, so no stale hints remain.
                if (charSequenceList.isNullOrEmpty()) {
                    noticeView.hintList?.visibility = GONE
                } else {
                    noticeView.hintList?.visibility = VISIBLE
                }
                // Items are cleared before adding so old and new hints never mix. defaultValue
                // becomes the adapter's text color, and notifyDataSetChanged redraws the whole
                // list.
                noticeView.mAdapter.run {
                    this.items.clear()
                    if (charSequenceList != null) {
                        this.items.addAll(charSequenceList)
                    }
                    this.textColor = option.defaultValue
                    notifyDataSetChanged()
                }
                // An empty indexByKey hides the whole container and leaves the individual buttons
                // as they were. Otherwise key 0 drives the error button and key 1 the second
                // button, and each is hidden when its key is missing or 0. The state-2 default
                // holds only key 0, so it shows the error button and hides the other.
                if (option.indexByKey.isEmpty()) {
                    noticeView.buttonContainer?.visibility = GONE
                } else {
                    option.indexByKey[0].let {
                        if (it == null || it == 0) {
                            noticeView.errorButton?.visibility = GONE
                        } else {
                            noticeView.errorButton?.text = noticeView.resources.getText(it)
                            noticeView.errorButton?.visibility = VISIBLE
                        }
                    }
                    option.indexByKey[1].let {
                        if (it == null || it == 0) {
                            noticeView.natureButton?.visibility = GONE
                        } else {
                            noticeView.natureButton?.text = noticeView.resources.getText(it)
                            noticeView.natureButton?.visibility = VISIBLE
                        }
                    }
                    noticeView.buttonContainer?.visibility = VISIBLE
                }
                // limit is a drawable resource id, and a value of 0 or less hides the image.
                if (option.limit > 0) {
                    noticeView.imageView?.setImageResource(option.limit)
                    noticeView.imageView?.visibility = VISIBLE
                } else {
                    noticeView.imageView?.visibility = GONE
                }
                // Looked up by id on each call. It is visible only when the view's state, read at
                // render time rather than taken from the option, is 1.
                noticeView.binding?.findViewById<HwProgressBar>(R.id.progressBar)
                    ?.visibility =
                    if (noticeView.state == 1) VISIBLE else GONE
                // The view is made visible only after every child has been updated.
                noticeView.visibility = VISIBLE
            }
        }
    }
}
