/*
 * A clickable text span that draws its text in a blue medium-weight font with no underline, adds a
 * pressed background while its highlighted flag is set, and runs a Kotlin callback when clicked.
 * The nested movement method drives that flag. On a down event it checks whether the touch hits a
 * character's box, and if so finds the span under the touch, highlights it and selects its text. A
 * move off that span clears the highlight and the selection. Any other action clears the selection
 * and any highlight. The flag is written by the movement method and read whenever the span is
 * drawn.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.hihonor.servicecenter.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * 纯文本链接样式span处理类
 */
public final class TextLinkSpan extends ClickableSpan {
    public final Function0<Unit> onClickAction;

    public final Context context;

    /**
     * Set and cleared by TextLinkMovementMethod; updateDrawState reads it to pick the background
     * colour.
     */
    public boolean highlighted;

    public TextLinkSpan(Context context, Function0<Unit> action) {
        this.context = context;
        this.onClickAction = action;
    }

    @Override
    public void onClick(View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        this.onClickAction.invoke();
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        super.updateDrawState(ds);
        if (highlighted) {
            Resources r = AppContext.getAppContext().getResources();
            // When no Resources are available, the background is 0, which is fully transparent.
            ds.bgColor = r != null ? r.getColor(R.color.magic_clickeffic_default_color) : 0;
        } else {
            ds.bgColor = 0;
        }

        // The typeface is created again on every draw, from the font-family name in the app's
        // string resources.
        Typeface typeface = Typeface.create(AppContext.getAppContext()
                .getString(R.string.magic_text_font_family_medium), Typeface.NORMAL);
        // The text colour comes from the span's own context, while the background and font come
        // from the application context.
        ds.setColor(context.getColor(R.color.magic_functional_blue));
        ds.setTypeface(typeface);
        ds.setUnderlineText(false);
    }

    /**
     * 自定义 MovementMethod，检测 ClickableSpan 的点击事件，并处理自定义的点击逻辑。
     */
    public static final class TextLinkMovementMethod extends LinkMovementMethod {
        /**
         * These fields carry state from a down event to the move and up events that follow it in
         * the same gesture.
         */
        public Rect linkBounds;
        public TextLinkSpan activeSpan;
        public String activeText;

        @Override
        public boolean onTouchEvent(TextView textView, Spannable spannable, MotionEvent event) {
            Intrinsics.checkNotNullParameter(textView, "textView");
            Intrinsics.checkNotNullParameter(spannable, "spannable");
            Intrinsics.checkNotNullParameter(event, "event");
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // The touch point is moved into layout coordinates by subtracting the padding and
                // adding the scroll offset.
                int x = (int) event.getX() - textView.getTotalPaddingLeft() + textView.getScrollX();
                int y = (int) event.getY() - textView.getTotalPaddingTop() + textView.getScrollY();
                activeText = "";
                // Every character is tested in turn. Its box spans its line's top and bottom, and
                // runs from its primary to its secondary horizontal position.
                for (int i = 0; i < textView.getText().length(); i++) {
                    Layout layout = textView.getLayout();
                    Intrinsics.checkNotNullExpressionValue(layout, "textView.layout");
                    linkBounds = new Rect();
                    int line = layout.getLineForOffset(i);
                    layout.getLineBounds(line, linkBounds);
                    Rect r = linkBounds;
                    int bottom = r != null ? r.bottom : 0;
                    Rect r2 = linkBounds;
                    int top = r2 != null ? r2.top : 0;
                    int start = (int) layout.getPrimaryHorizontal(i);
                    int end = (int) layout.getSecondaryHorizontal(i);
                    // When both positions are equal, the box width comes from measuring the single
                    // character. Example: a character at x 40 that measures 12 wide gets a box
                    // from 40 to 52.
                    if (start == end) {
                        Paint p = textView.getPaint();
                        String substring = textView.getText().toString().substring(i, i + 1);
                        Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                        end += (int) p.measureText(substring);
                    }
                    int scrollY = textView.getScrollY();
                    // The box and the touch point are both in layout coordinates. All comparisons
                    // are strict, so a touch exactly on an edge misses.
                    Rect rect = new Rect(start, top, end, bottom);
                    if ((x < rect.right && x > rect.left) && (y < rect.bottom && y > rect.top)) {
                        String substring = textView.getText().toString().substring(i, i + 1);
                        Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                        activeText = substring;
                        break;
                    }
                }
                // A touch that hits no character, such as one in the padding or past the end of a
                // line, clears the stored state and goes to LinkMovementMethod without any
                // highlight.
                if (TextUtils.isEmpty(activeText)) {
                    this.linkBounds = null;
                    this.activeText = null;
                    return super.onTouchEvent(textView, spannable, event);
                }
                // A character can be hit while no TextLinkSpan covers it; then activeSpan stays
                // null and nothing is highlighted.
                TextLinkSpan findSpanAt = findSpanAt(textView, spannable, event);
                activeSpan = findSpanAt;
                if (findSpanAt != null) {
                    findSpanAt.highlighted = true;
                    Selection.setSelection(spannable, spannable.getSpanStart(findSpanAt),
                            spannable.getSpanEnd(activeSpan));
                }

            } else if (MotionEvent.ACTION_MOVE == event.getAction()) {
                TextLinkSpan findSpanAt2 = findSpanAt(textView, spannable, event);
                // The highlight stays while the finger remains on the same span. Once it is
                // cleared, moving back onto the span does not restore it.
                if (activeSpan != null && findSpanAt2 != activeSpan) {
                    activeSpan.highlighted = false;
                    activeSpan = null;
                    Selection.removeSelection(spannable);
                }

            } else {
                // This branch handles up, cancel and every other action that is not down or move.
                Selection.removeSelection(spannable);
                TextLinkSpan textLinkSpan = activeSpan;
                if (textLinkSpan != null) {
                    textLinkSpan.highlighted = false;
                    activeSpan = null;
                } else {
                    // With no active span, the event is consumed here and LinkMovementMethod never
                    // sees it. So on ACTION_UP, a click can reach the span only if it stayed
                    // active from the down event.
                    return true;
                }
            }
            return super.onTouchEvent(textView, spannable, event);
        }

        /**
         * Maps the touch to a text offset: the line comes from y, and the nearest character offset
         * on that line comes from x. It returns the first TextLinkSpan at that offset, or null
         * when there is none.
         */
        public final TextLinkSpan findSpanAt(TextView textView, Spannable spannable, MotionEvent event) {
            int x = ((int) event.getX()) - textView.getTotalPaddingLeft();
            int y = ((int) event.getY()) - textView.getTotalPaddingTop();
            x += textView.getScrollX();
            y += textView.getScrollY();
            Layout layout = textView.getLayout();
            Intrinsics.checkNotNullExpressionValue(layout, "textView.layout");
            int line = layout.getLineForVertical(y);
            int offset = layout.getOffsetForHorizontal(line, x);
            // A zero-length query returns spans that contain the offset or start or end at it, so
            // a touch at a boundary can match a span that touches it.
            TextLinkSpan[] spans = spannable.getSpans(offset, offset, TextLinkSpan.class);
            Intrinsics.checkNotNullExpressionValue(spans, "spannable.getSpans(\n    \u2026:class.java\n            )");
            TextLinkSpan[] textLinkSpanArr = spans;
            if (!(textLinkSpanArr.length == 0)) {
                return textLinkSpanArr[0];
            }
            return null;
        }
    }
}
