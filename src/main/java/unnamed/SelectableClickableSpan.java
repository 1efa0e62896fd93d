/*
 * A clickable text span that paints a pressed background while its flag is set. The nested
 * LinkMovementMethod drives the flag. On touch down it first checks whether the point lies over a
 * character, and if not it clears its state and leaves the event to the base class. Otherwise it
 * finds the span under the touch, marks it pressed and selects its range. Moving off that span, or
 * any action other than down and move, clears the press and the selection. onClick does nothing
 * beyond its null check.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Rect;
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

import com.hihonor.uikit.hwresources.R;

import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.internal.Intrinsics;

// selectable text spans
public class SelectableClickableSpan extends ClickableSpan {

    /**
     * Read by updateDrawState to choose the background. It starts false.
     */
    public AtomicBoolean pressed;

    public static final class SpanTouchHandler extends LinkMovementMethod {

        /**
         * The span pressed by the last down event. It is cleared on move-away or release.
         */
        public SelectableClickableSpan activeSpan;

        /**
         * The character under the last down: "" while scanning, and null when none was hit.
         */
        public String selectedText;

        /**
         * Rebuilt for every offset checked, and set to null when the touch hits no character.
         */
        public Rect lineBounds;

        @Override
        public final boolean onTouchEvent(TextView textView, Spannable spannable,
                MotionEvent motionEvent) {
            Intrinsics.checkNotNullParameter(textView, "textView");
            Intrinsics.checkNotNullParameter(spannable, "spannable");
            Intrinsics.checkNotNullParameter(motionEvent, "event");

            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) { // find the character under the touch point
                int x = (int) motionEvent.getX();
                int y = (int) motionEvent.getY();
                SpanTouchHandler handler = this;
                handler.selectedText = "";
                // Scans the text one character at a time and stops at the first character whose
                // box contains the touch, so the work grows with text length on each down.
                for (int offset = 0; offset < textView.getText().length(); offset++) {
                    Layout layout = textView.getLayout();
                    Intrinsics.checkNotNullExpressionValue(layout, "textView.layout");
                    handler.lineBounds = new Rect();
                    layout.getLineBounds(layout.getLineForOffset(offset), handler.lineBounds);
                    Rect bounds = handler.lineBounds;
                    int lineBottom = bounds != null ? bounds.bottom : 0;
                    int lineTop = bounds != null ? bounds.top : 0;
                    int primaryHorizontal = (int) layout.getPrimaryHorizontal(offset);
                    int secondaryHorizontal = (int) layout.getSecondaryHorizontal(offset);
                    // When both horizontals are equal the box has zero width, so the character's
                    // measured width is added. Example: a horizontal of 40 and a width of 12 give
                    // a box from 40 to 52.
                    if (primaryHorizontal == secondaryHorizontal) {
                        Paint paint = textView.getPaint();
                        String character = textView.getText().toString()
                                .substring(offset, offset + 1);
                        Intrinsics.checkNotNullExpressionValue(character, "this as java.lang.String…ing(startIndex, endIndex)");
                        secondaryHorizontal += (int) paint.measureText(character);
                    }
                    // Layout coordinates become view coordinates by adding the total padding and
                    // subtracting the scroll. findSpanAt applies the reverse.
                    int offsetX = textView.getTotalPaddingLeft() - textView.getScrollX();
                    int offsetY = textView.getTotalPaddingTop() - textView.getScrollY();
                    Rect charBounds = new Rect(primaryHorizontal + offsetX,
                            lineTop + offsetY, secondaryHorizontal + offsetX,
                            lineBottom + offsetY);
                    // The comparisons are strict, so a touch exactly on a box edge counts as
                    // outside.
                    if (x < charBounds.right && x > charBounds.left
                            && y < charBounds.bottom && y > charBounds.top) {
                        String touchedCharacter = textView.getText().toString()
                                .substring(offset, offset + 1);
                        Intrinsics.checkNotNullExpressionValue(touchedCharacter, "this as java.lang.String…ing(startIndex, endIndex)");
                        handler.selectedText = touchedCharacter;
                        break;
                    }
                }
                // A down over no character, such as blank space after a line's end, presses
                // nothing and is handled by the base method alone.
                if (TextUtils.isEmpty(handler.selectedText)) {
                    handler.lineBounds = null;
                    handler.selectedText = null;
                    return super.onTouchEvent(textView, spannable, motionEvent);
                }
                // The span lookup is separate from the character scan and may still return null,
                // in which case nothing is pressed or selected.
                handler.activeSpan = handler
                        .findSpanAt(textView, spannable, motionEvent);

                SelectableClickableSpan downSpan = handler.activeSpan;
                if (downSpan != null) {
                    downSpan.setPressed(true);
                    // Selecting the span's range gives a highlight in addition to the pressed
                    // background color.
                    Selection.setSelection(spannable,
                            spannable.getSpanStart(handler.activeSpan),
                            spannable.getSpanEnd(handler.activeSpan));
                }
            } else if (2 == motionEvent.getAction()) { // ACTION_MOVE
                SelectableClickableSpan touchedSpan = this
                        .findSpanAt(textView, spannable, motionEvent);
                SelectableClickableSpan currentSpan = this.activeSpan;
                // Leaving the span cancels the press for the rest of the gesture. Moving back onto
                // it does not press it again.
                if (currentSpan != null
                        && touchedSpan != currentSpan) {
                    currentSpan.setPressed(false);
                    this.activeSpan = null;
                    Selection.removeSelection(spannable);
                }
            } else { // other touch actions
                Selection.removeSelection(spannable);
                SelectableClickableSpan releasedSpan = this.activeSpan;
                // With no active span the event is consumed here and not passed to
                // LinkMovementMethod, so the base class never handles this release or cancel.
                if (releasedSpan == null) {
                    return true;
                }
                releasedSpan.setPressed(false);
                this.activeSpan = null;
            }
            // The base LinkMovementMethod then handles the event, which on release over a span
            // includes invoking its onClick.
            return super.onTouchEvent(textView, spannable, motionEvent);
        }

        public final SelectableClickableSpan findSpanAt(TextView textView, Spannable spannable,
                MotionEvent motionEvent) {
            // Converts the touch point to layout coordinates by removing the padding and adding
            // the scroll, then maps it to a line and a character offset.
            int totalPaddingLeft = ((int) motionEvent.getX()) - textView.getTotalPaddingLeft();
            int totalPaddingTop = ((int) motionEvent.getY()) - textView.getTotalPaddingTop();
            int scrollX = totalPaddingLeft + textView.getScrollX();
            int scrollY = totalPaddingTop + textView.getScrollY();
            Layout layout = textView.getLayout();
            Intrinsics.checkNotNullExpressionValue(layout, "textView.layout");
            int offsetForHorizontal = layout
                    .getOffsetForHorizontal(layout.getLineForVertical(scrollY), scrollX);
            Object[] spans = spannable
                    .getSpans(offsetForHorizontal, offsetForHorizontal,
                            SelectableClickableSpan.class);
            Intrinsics.checkNotNullExpressionValue(spans, "spannable.getSpans(\n    …:class.java\n            )");
            SelectableClickableSpan[] selectableClickableSpanArr = (SelectableClickableSpan[]) spans;
            // When several spans cover the offset, only the first one in the returned array is
            // used.
            if (!(selectableClickableSpanArr.length == 0)) {
                return selectableClickableSpanArr[0];
            }
            return null;
        }
    }

    public SelectableClickableSpan() {
        AtomicBoolean atomicBoolean = new AtomicBoolean();
        pressed = atomicBoolean;
        atomicBoolean.set(false);
    }

    public final void setPressed(boolean z) {
        this.pressed.set(z);
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "widget");
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "ds");
        super.updateDrawState(textPaint);
        // A bgColor of 0 is fully transparent, so an unpressed span draws no background. The
        // pressed color is read through the global context.
        textPaint.bgColor =
                (this.pressed.get() ? AppContext.INSTANCE.getGlobalContext()
                        .getColor(R.color.magic_clickeffic_default_color)
                        : 0);
    }
}
