/*
 * Hosts one rendered JS card and keeps its onShow/onHide calls in step with the view. initViews
 * clears the card and binds the child views, and loading is bracketed by beforeLoad, which hides
 * the card, and afterLoad, which re-enables it. showCard and hideCard update the shared showing
 * flag under its lock, so neither callback is sent twice in a row. Attaching to a window calls
 * showCard again.
 */
package com.hihonor.servicecardcenter.cardfactory.quickengine

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.hihonor.servicecenter.R
import com.hihonor.servicecardcenter.cardfactory.widget.MetaBgLayout
import com.hihonor.servicecore.utils.Logger
import com.hihonor.uikit.hwimageview.widget.HwImageView
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView
import java.util.concurrent.atomic.AtomicBoolean
import org.brivirel.card.api.Card
import unnamed.ScrollListener

class JsViewHolder @JvmOverloads constructor(context: Context, attr: AttributeSet) :
    FrameLayout(context, attr, 0), ScrollListener {
    var jsCard: Card? = null

    var cardName: String? = null
    var pageIds: String? = null
    @JvmField var renderOver = false

    /** 渲染完成后是否已执行过首次显示 */
    var firstShow = false

    var jsView: FrameLayout? = null
    var failView: LinearLayout? = null
    var failStr: HwTextView? = null
    var bgLayout: MetaBgLayout? = null
    var preloadImg: HwImageView? = null
    private var enabled = true
    var cardEnabled: Boolean
        get() = enabled
        set(value) { enabled = value }
    val isReady get() = enabled
    /**
     * Set after onShow and cleared after onHide or once the card is gone. Its monitor serialises
     * showCard and hideCard.
     */
    private var showing = AtomicBoolean(false)
    override fun onScrollChanged(scrollState: Int, scrollY: Int) {
        jsCard?.onCardScrollChanged(scrollState, scrollY)
        Logger.d("QuickEngine_TAG", "->onCardScrollChanged, scrollState:$scrollState")
    }

    // 重置卡片状态并绑定子视图
    fun initViews() {
        jsCard = null
        cardName = null
        // firstShow and renderOver keep their values across this reset.
        showing.set(false)
        preloadImg = findViewById(R.id.preload_img)
        jsView = findViewById(R.id.js_view)
        failView = findViewById(R.id.fail_layout)
        failStr = findViewById(R.id.failStr)
        bgLayout = findViewById(R.id.bg_layout)
    }


    fun beforeLoad() = hideCard()

    fun afterLoad() {
        enabled = true
    }

    fun hideCard() {
        synchronized(showing) {
            // A missing or destroyed card can't be hidden, so only the flag is cleared, which lets
            // a later card be shown.
            if (jsCard == null || jsCard?.isDestroyed == true) {
                showing.set(false)
            }
            if (jsCard?.isDestroyed == false && showing.get()) {
                jsCard?.onHide()
                showing.set(false)
                Logger.d("QuickEngine_TAG", "->card onHide(), cardName:" + cardName + ", pageIds:" + pageIds)
            }
        }
    }

    fun showCard() {
        synchronized(showing) {
            // Nothing is shown while disabled or before rendering has finished.
            if (!enabled) return
            if (!renderOver) return
            // The first show after rendering skips the attached-to-window check. firstShow is set
            // even when no card was shown, so every later call needs the view attached.
            if (!firstShow) {
                if (jsCard?.isDestroyed == false && !showing.get()) {
                    jsCard?.onShow()
                    showing.set(true)
                    Logger.d("QuickEngine_TAG", "->card onShow(), $cardName")
                }
                firstShow = true
                return
            }
            if (!showing.get() && isAttachedToWindow) {
                if (jsCard?.isDestroyed == false) {
                    jsCard?.onShow()
                    showing.set(true)
                    Logger.d("QuickEngine_TAG", "->card onShow(), cardName:" + cardName + ", pageIds:" + pageIds)
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        showCard()
    }
}
