/*
 * A notice widget that inflates its own image, text and two-button layout, starts hidden, and
 * redraws whenever state is assigned. Each assignment picks a display entry, from customStates
 * first and then the shared defaultStates table, and posts it in a ViewUpdateTask. Taps on either
 * button or on the view itself reach clickListener as a position code, and the button column count
 * follows device type and orientation on each configuration change.
 */
package com.hihonor.hosmananger.noticeview

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.hihonor.servicecenter.R
import com.dorbebex.servicecore.widgetex.button.ButtonContainer
import com.hihonor.servicecore.utils.extension.screenDirection
import com.hihonor.uikit.phone.hwbutton.widget.HwButton
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import unnamed.DeviceInfoHelper
import unnamed.IndexCounter
import unnamed.LogUtils4
import unnamed.OperationCallback
import unnamed.Releasable3
import unnamed.ViewUpdateTask

@NBSInstrumented
class NoticeView(
    context: Context, attrs: AttributeSet?,
) : FrameLayout(context, attrs), View.OnClickListener {

    /**
     * widget状态
     * @param value Int
     */
    var state = 8
        set(value) {
            LogUtils4.info("NoticeView state changed from $field to $value")
            // stateChangeListener is released only when the value really changes, but the lookup
            // and post below run on every assignment, even a repeat.
            if (field != value) {
                field = value
                // 此处填写通知状态更改监听器
                stateChangeListener?.release()
            }
            // A custom entry wins, and because customStates holds nullable values a stored null
            // also falls back to the default. For example, state 2 with no custom entry gives
            // hos_ic_wlan as size, the disconnected text as index and the set-network text under
            // counts key 0. State 8 has no default entry, so pair is null.
            val pair = customStates[field] ?: defaultStates[field]
            // post runs the update on the UI thread's queue after the setter returns, not inline.
            post(ViewUpdateTask(this, pair, 0))
        }

    /**
     * 状态改变监听器
     */
    var stateChangeListener: Releasable3? = null


    /**
     *  自定义状态列表
     */
    private val customStates = hashMapOf<Int, IndexCounter?>()

    /**
     * This table is shared by all instances. Keys 2 and 6 set the same size and index, but only 2
     * puts an entry in counts, and key 1 sets only index.
     */
    companion object {
        // 定义状态列表
        private val defaultStates = hashMapOf<Int, IndexCounter>().apply {
            // 断网
            put(
                2, IndexCounter().apply {
                    size = R.drawable.hos_ic_wlan
                    index = R.string.common_network_disconnected
                    counts.put(0, R.string.common_set_network)
                }
            )
            put(
                6, IndexCounter().apply {
                    size = R.drawable.hos_ic_wlan
                    index = R.string.common_network_disconnected
                }
            )

            // 服务繁忙
            put(
                4, IndexCounter().apply {
                    size = R.drawable.hos_ic_wlan
                    index = R.string.common_server_disconnected
                }
            )

            // 数据为空
            put(
                5, IndexCounter().apply {
                    size = R.drawable.hos_ic_empty_data_hos
                    index = R.string.common_empty_data_error_text
                }
            )

            // 正在加载
            put(
                1, IndexCounter().apply {
                    index = R.string.common_loading
                }
            )
        }
    }


    @JvmField var binding: View? = null
    @JvmField var errorButton: HwButton? = null
    @JvmField var natureButton: HwButton? = null
    @JvmField var buttonContainer: ButtonContainer? = null
    @JvmField var textView: HwTextView? = null
    @JvmField var imageView: HwImageView? = null

    init {
        LogUtils4.info("init inflate")
        // Because attachToRoot is true, inflate returns this view itself, so binding is this view
        // and the children are found beneath it.
        binding = LayoutInflater.from(context).inflate(R.layout.hos_widget_notice_view, this, true)
        errorButton = binding?.findViewById(R.id.errorButton)
        natureButton = binding?.findViewById(R.id.natureButton)
        buttonContainer = binding?.findViewById(R.id.buttonContainer)
        textView = binding?.findViewById(R.id.textView)
        imageView = binding?.findViewById(R.id.imageView)
        errorButton?.setOnClickListener(this)
        natureButton?.setOnClickListener(this)
        // Registering the view itself means taps outside both buttons also reach onClick.
        setOnClickListener(this)
        visibility = View.GONE
    }

    fun updateButtonColumn() {
        val orientation = context.screenDirection()
        buttonContainer?.apply {
            // The half-folded check comes first and gives 3 on any device. Otherwise phones get 2,
            // and tablets get 3 in portrait and 4 in any other orientation.
            buttonColumn = if (!DeviceInfoHelper.isHalfFoldedDevice()){
                if (!DeviceInfoHelper.isTabletDevice()){
                    //手机
                    2
                }else{
                    if (orientation == Configuration.ORIENTATION_PORTRAIT){
                        //平板竖屏
                        3
                    }else{
                        //平板横屏
                        4
                    }
                }
            }else{
                //半折叠
                3
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        // Columns are recomputed before the superclass handles the new configuration.
        updateButtonColumn()
        super.onConfigurationChanged(newConfig)
    }

    /**
     * 点击监听器
     */
    var clickListener: OperationCallback? = null

    override fun onClick(v: View) {
        NBSActionInstrumentation.onClickEventEnter(v, this)
        // 初始状态与加载中状态不响应点击
        if (state != 8 && state != 1) {
            // errorButton maps to 0 and natureButton to 1. Any other view maps to -1, and among
            // the registered listeners that can only be the notice view itself.
            when (v) {
                errorButton -> clickListener?.onItemClick(v, 0)
                natureButton -> clickListener?.onItemClick(v, 1)
                else -> clickListener?.onItemClick(v, -1)
            }
        }
        NBSActionInstrumentation.onClickEventExit()
    }
}
