/*
 * Draws tappable agreement and privacy links and opens the matching screen when one is tapped.
 * PrivacyClickableSpan maps its numeric type to an activity name and passes that name, with the
 * stored intent, to an IPrivacyJump looked up through the application's DI container.
 * LinkTouchMovement follows one press through DOWN, MOVE and UP: it sets the span's highlighted
 * flag and the text selection, and updateDrawState reads that flag to paint a pressed background.
 */
package unnamed

import android.content.Intent
import android.graphics.Rect
import android.graphics.Typeface
import android.text.Selection
import android.text.Spannable
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

import com.hihonor.servicecenter.R
import com.hihonor.servicecore.utils.LogUtils

import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.instanceOrNull
import com.hihonor.servicecardcenter.contract.protocol.IPrivacyJump

class PrivacyClickableSpan(private val type: Int, private val jumpIntent: Intent) : ClickableSpan(), DIAware {

    private var highlighted = false

    /**
     * Resolved on first use from the application context, which must implement DIAware or the cast
     * throws ClassCastException.
     */
    override val di: DI by lazy { (AppContext.context as DIAware).di }

    /**
     * Null when the container has no IPrivacyJump binding; onClick then does nothing, whatever the
     * type.
     */
    private val privacyCtrl: IPrivacyJump? by instanceOrNull()

    override fun onClick(widget: View) {
        LogUtils.d("onClick type : $type")
        // Only types 1, 2, 4 and 5 lead anywhere; any other value, 3 for example, only logs.
        when (type) {
            1 -> {
                privacyCtrl?.privacyJumpByName(
                    "UserAgreementActivity",
                    context = widget.context, intent = jumpIntent,
                )
            }

            2 -> {
                privacyCtrl?.privacyJumpByName(
                    "PrivacyActivity",
                    context = widget.context, intent = jumpIntent,
                )
            }

            4 -> {
                privacyCtrl?.privacyJumpByName(
                    "RecommendAgreementActivity",
                    context = widget.context, intent = jumpIntent,
                )
            }

            5 -> {
                privacyCtrl?.privacyJumpByName(
                    "RecommendPrivacyActivity",
                    context = widget.context, intent = jumpIntent,
                )
            }
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        // super applies the default link colour and underline, so the colour, typeface and
        // underline settings below must come after it to take effect.
        super.updateDrawState(ds)
        if (highlighted) {
            val color =
                AppContext.context.resources
                    ?.getColor(R.color.magic_clickeffic_default_color) ?: 0
            ds.bgColor = color
        } else {
            ds.bgColor = 0
        }
        ds.color = AppContext.context.getColor(R.color.magic_functional_blue)
        ds.typeface =
            Typeface.create(
                AppContext.context.getString(R.string.magic_text_font_family_medium),
                Typeface.NORMAL,
            )
        ds.isUnderlineText = false
    }

    class LinkTouchMovement : LinkMovementMethod() {
        /**
         * These three fields carry state from ACTION_DOWN to the later MOVE and UP events, and
         * they are shared by every TextView that uses this instance.
         */
        private var bounds: Rect? = null
        private var highlightText: String? = null
        private var highlightSpan: PrivacyClickableSpan? = null

        override fun onTouchEvent(
            textView: TextView,
            spannable: Spannable,
            event: MotionEvent,
        ): Boolean {
            // DOWN first checks that the touch lands on an actual character and only then looks
            // for a span, so a tap in empty space past a line's end highlights nothing.
            if (android.view.MotionEvent.ACTION_DOWN == event.action) {
                val x = event.x.toInt()
                val y = event.y.toInt()
                highlightText = ""

                for (index in textView.text.indices) {
                    val layout = textView.layout
                    bounds = Rect()
                    layout.getLineBounds(
                        layout.getLineForOffset(index),
                        bounds,
                    )
                    val bottom = bounds?.bottom ?: 0
                    val top = bounds?.top ?: 0
                    val left = layout.getPrimaryHorizontal(index).toInt()
                    var width = layout.getSecondaryHorizontal(index).toInt()
                    //当某个字符左右的横坐标相同时,横向扩大其宽度,避免点倒刊例
                    if (left == width) {
                        width += textView.paint.measureText(textView.text.substring(index, index + 1)).toInt()
                    }
                    // Moves the layout box into view coordinates. Example: left 40, widened width
                    // 52, totalPaddingLeft 16 and scrollX 0 give a horizontal range of 56 to 68;
                    // because the comparisons below are strict, a touch at exactly 56 or 68
                    // misses.
                    val rect =
                        Rect(
                            left + (textView.totalPaddingLeft) - (textView.scrollX),
                            top + (textView.totalPaddingTop) - (textView.scrollY),
                            width + (textView.totalPaddingLeft) - (textView.scrollX),
                            bottom + (textView.totalPaddingTop) - (textView.scrollY),
                        )

                    if (((x < rect.right) && (x > rect.left) && (y < rect.bottom) && (y > rect.top))) {
                        highlightText = textView.text.substring(index, index + 1)
                        break
                    }
                }

                // No character was hit, so the state is reset and the event goes straight to
                // LinkMovementMethod without any span being marked.
                if (TextUtils.isEmpty(highlightText)) {
                    bounds = null
                    highlightText = null
                    return super.onTouchEvent(textView, spannable, event)
                }

                // 按下的时候设置超链接为选中状态
                val link = findSpanAt(textView, spannable, event)
                highlightSpan = link
                if (link != null) {
                    link.highlighted = true
                    Selection.setSelection(
                        spannable,
                        spannable.getSpanStart(link),
                        spannable.getSpanEnd(link),
                    )
                }
            } else if (android.view.MotionEvent.ACTION_MOVE == event.action) {
                // 移动的时候 如果移动到其他Span了，取消前一个Span的选中状态
                val link = findSpanAt(textView, spannable, event)
                // The highlight is cleared only when a span is already pressed and the finger
                // moves off it. Moving back onto that span does not restore the highlight, and
                // moving onto another span does not highlight the new one.
                highlightSpan?.let {
                    if (link != it) {
                        it.highlighted = false
                        highlightSpan = null
                        Selection.removeSelection(spannable)
                    }
                }
            } else {
                // UP 取消所有Selection
                Selection.removeSelection(spannable)
                // Every other action, CANCEL included, ends up here. With no pressed span the
                // method returns true without calling super, so LinkMovementMethod never sees the
                // UP and no onClick fires. A click needs a DOWN that highlighted a span and no
                // MOVE away from it.
                val link = highlightSpan ?: return true
                link.highlighted = false
                highlightSpan = null
            }
            return super.onTouchEvent(textView, spannable, event)
        }

        private fun findSpanAt(
            view: TextView,
            spannable: Spannable,
            event: MotionEvent,
        ): PrivacyClickableSpan? {
            // Undoes the mapping used in onTouchEvent: view coordinates minus padding, plus
            // scroll, give layout coordinates.
            val x = (event.x.toInt() - (view.totalPaddingLeft)) + (view.scrollX)
            val y = (event.y.toInt() - (view.totalPaddingTop)) + (view.scrollY)
            val layout = view.layout
            val line = layout.getLineForVertical(y)
            val offset = layout.getOffsetForHorizontal(line, x.toFloat())
            // A zero-length range returns the spans that cover that offset; when several overlap,
            // the first in the array wins.
            val spans = spannable.getSpans(offset, offset, PrivacyClickableSpan::class.java)
            return if (spans.isNotEmpty()) {
                spans[0]
            } else {
                null
            }
        }
    }
}
