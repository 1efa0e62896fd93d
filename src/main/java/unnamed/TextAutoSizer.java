/*
 * Shrinks the text of an HwTextView so it fits the view's inner width within its line limit, and
 * restores the starting size when sizing is switched off. setEnabled(true) attaches a text watcher
 * and a layout listener, and both call autoSize, so every text edit or layout change measures
 * again. autoSize copies the view's paint and checks whether the text overflows at textSize. If it
 * does, the shared TextMeasurer binary-searches a smaller size. Listeners are notified only when
 * the applied size differs from the one before.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.SingleLineTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

import java.util.ArrayList;
import kotlin.Lazy;

public final class TextAutoSizer {
    /**
     * autoSize never applies a size below this value, because it takes the larger of the found
     * size and this one.
     */
    public float maxTextSize;
    /**
     * Set to 1 for a single-line transformation, otherwise to the view's getMaxLines; autoSize
     * skips sizing when it is not positive or is Integer.MAX_VALUE.
     */
    public int maxLines;
    public float originalTextSize;
    public float precision;
    /**
     * Upper end of every search, copied once from originalTextSize, so a search never returns a
     * larger size.
     */
    public float textSize;
    public boolean enabled;
    public boolean sizing;
    public final Lazy listeners;
    /**
     * Scratch paint reused for measuring, so the view's own paint is never resized during a
     * search.
     */
    public final TextPaint paint;
    public final HwTextView textView;
    public final TextChangeWatcher textWatcher;
    public final LayoutChangeWatcher layoutWatcher;
    /**
     * Has no fields and is shared by all instances; it changes only the paint passed in to it.
     */
    public static final TextMeasurer measurer = new TextMeasurer();

    public interface OnSizeChangedListener {
        void onTextSizeChanged();
    }

    public static final class TextMeasurer {
        // Binary search between low and high for a size at which the text fills exactly maxLines lines.
        public final float findTextSize(CharSequence text, TextPaint paint, float width, int maxLines, float low,
                float high, float precision, DisplayMetrics metrics) {
            float mid = (low + high) / 2.0F;
            int line = 0;
            // The value stays in pixels, since applyDimension with COMPLEX_UNIT_PX returns it
            // unchanged.
            paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, mid, metrics));
            StaticLayout layout;
            int lineCount;
            // Single-line text skips the StaticLayout and counts as one line; only its measured
            // width decides whether it fits.
            if (maxLines != 1) {
                layout = new StaticLayout(text, paint, (int) width, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);
                lineCount = layout.getLineCount();
            } else {
                layout = null;
                lineCount = 1;
            }
            // Too many lines lowers high and too few raises low. With exactly maxLines lines the
            // widest line decides, and mid is returned only when that line equals width exactly.
            if (lineCount <= maxLines) {
                if (lineCount >= maxLines) {
                    float widest = 0.0F;
                    if (maxLines == 1) {
                        widest = paint.measureText(text, 0, text.length());
                    } else {
                        for (; line < lineCount; line++) {
                            if (layout.getLineWidth(line) > widest) {
                                widest = layout.getLineWidth(line);
                            }
                        }
                    }
                    // Example with low 0, high 40 and precision 0.5: the range halves through 20,
                    // 10, 5, 2.5, 1.25 and 0.625, then 0.3125 is below precision and low is
                    // returned.
                    if (high - low < precision) {
                        return low;
                    }
                    if (widest > width) {
                        high = mid;
                    } else {
                        if (!(widest < width)) {
                            return mid;
                        }
                        low = mid;
                    }
                } else {
                    low = mid;
                }
            } else {
                if (high - low < precision) {
                    return low;
                }
                high = mid;
            }
            mid = findTextSize(text, paint, width, maxLines, low, high, precision, metrics);
            return mid;
        }

        public final int countLines(CharSequence text, TextPaint paint, float size, float width, DisplayMetrics metrics) {
            paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, size, metrics));
            // autoSize uses this line count to decide whether a search is needed at all.
            return (new StaticLayout(text, paint, (int) width, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true)).getLineCount();
        }
    }

    public final class TextChangeWatcher implements TextWatcher {
        @Override
        public final void afterTextChanged(Editable editable) {
        }

        @Override
        public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        @Override
        public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            TextAutoSizer.this.autoSize();
        }
    }

    public final class LayoutChangeWatcher implements View.OnLayoutChangeListener {
        @Override
        public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop,
                int oldRight, int oldBottom) {
            // A change in width changes the room available, so layout changes also run sizing
            // again.
            TextAutoSizer.this.autoSize();
        }
    }

    public TextAutoSizer(HwTextView textView) {
        this.textWatcher = new TextChangeWatcher();
        this.layoutWatcher = new LayoutChangeWatcher();
        this.listeners = kotlin.LazyKt.lazy(ListFactory.INSTANCE);
        Context context = textView.getContext();
        this.textView = textView;
        this.paint = new TextPaint();
        float currentSize = textView.getTextSize();
        // Must run before textSize is assigned below, because that assignment copies
        // originalTextSize.
        this.setOriginalTextSize(currentSize);
        float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        TransformationMethod transformationMethod = textView.getTransformationMethod();
        boolean singleLine;
        if (transformationMethod instanceof SingleLineTransformationMethod) {
            singleLine = true;
        } else {
            singleLine = false;
        }

        int lines;
        if (singleLine) {
            lines = 1;
        } else {
            lines = textView.getMaxLines();
        }

        this.maxLines = lines;
        // Eight scaled pixels; for example, a scaledDensity of 3 gives 24 pixels.
        this.maxTextSize = scaledDensity * (float) 8;
        this.textSize = this.originalTextSize;
        this.precision = 0.5F;
    }

    public final void autoSize() {
        // Kept so that afterwards the code can tell whether listeners need to hear of a change.
        float previousTextSize = this.textView.getTextSize();
        this.sizing = true;
        float size = this.textSize;
        int width;
        // Skipped when padding leaves no inner width; for example, a width of 300 with 16 padding
        // on each side leaves 268.
        if (this.maxLines > 0 && this.maxLines != Integer.MAX_VALUE
                && (width = this.textView.getWidth() - this.textView.getPaddingLeft()
                        - this.textView.getPaddingRight()) > 0) {
            CharSequence text = this.textView.getText();
            TransformationMethod transformationMethod = this.textView.getTransformationMethod();
            CharSequence transformed = transformationMethod != null
                    ? transformationMethod.getTransformation(text, this.textView)
                    : text;
            Context context = this.textView.getContext();
            Resources system = Resources.getSystem();
            // Falls back to the system display metrics when the view has no context.
            DisplayMetrics displayMetrics = (context != null ? context.getResources() : system).getDisplayMetrics();
            // Copies the view's paint so the typeface and other settings match the rendered text.
            this.paint.set(this.textView.getPaint());
            this.paint.setTextSize(size);
            // A single line that overflows goes straight to the search; otherwise the line count
            // at the current size decides.
            if (this.maxLines != 1 || !(this.paint.measureText(transformed, 0, transformed.length()) > width)) {
                if (measurer.countLines(transformed, this.paint, size, width, displayMetrics) > this.maxLines) {
                    size = measurer.findTextSize(transformed, this.paint, width, this.maxLines, 0.0F, size,
                            this.precision, displayMetrics);
                }
            } else {
                size = measurer.findTextSize(transformed, this.paint, width, this.maxLines, 0.0F, size,
                        this.precision, displayMetrics);
            }
            // Applies the larger of the found size and maxTextSize, in pixels.
            this.textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, !(size < this.maxTextSize) ? size : this.maxTextSize);
        }
        this.sizing = false;
        boolean unchanged;
        // A difference below 1e-8 from the size read before sizing counts as no change.
        if (Math.abs(previousTextSize - this.textView.getTextSize()) < 1.0E-8D) {
            unchanged = true;
        } else {
            unchanged = false;
        }

        if (!unchanged) {
            for (OnSizeChangedListener listener : (ArrayList<OnSizeChangedListener>) this.listeners.getValue()) {
                listener.onTextSizeChanged();
            }
        }
    }

    public final TextAutoSizer setEnabled(boolean enabled) {
        // Repeating the same value does nothing, so the watchers are never attached twice.
        if (this.enabled != enabled) {
            this.enabled = enabled;
            if (enabled) {
                this.textView.addTextChangedListener((TextWatcher) this.textWatcher);
                this.textView.addOnLayoutChangeListener(this.layoutWatcher);
                // Sizes at once instead of waiting for the next text or layout change.
                this.autoSize();
            } else {
                this.textView.removeTextChangedListener((TextWatcher) this.textWatcher);
                this.textView.removeOnLayoutChangeListener(this.layoutWatcher);
                // Disabling puts back originalTextSize, in pixels.
                this.textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.originalTextSize);
            }
        }
        return this;
    }

    public final void setOriginalTextSize(float size) {
        boolean same;
        // Sizes within 1e-8 of the current one are ignored. textSize is not updated here, so later
        // searches keep their earlier upper bound.
        if (Math.abs(this.originalTextSize - size) < 1.0E-8D) {
            same = true;
        } else {
            same = false;
        }

        if (!same) {
            this.originalTextSize = size;
        }
    }

}
