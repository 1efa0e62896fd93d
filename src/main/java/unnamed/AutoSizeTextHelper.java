/*
 * Shrinks the text of an HwTextView so it fits within its line limit and padded width, and
 * restores the saved size when auto-sizing is turned off. setEnabled registers a text watcher and
 * a layout-change listener, and each of them calls fitText, so the size is worked out again after
 * every text change and relayout. fitText measures with a private TextPaint copied from the view
 * and asks the shared TextSearcher for the largest fitting size by bisection. It then raises the
 * result to an 8sp floor and applies it in pixels. Listeners in the lazily built list are told
 * only when the applied size really changes.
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
import kotlin.LazyKt;

public final class AutoSizeTextHelper {
    public final HwTextView textView;
    public final TextPaint textPaint;

    /**
     * Size in px to restore when auto-sizing is disabled; it is read from the view when the helper
     * is built.
     */
    public float originalTextSize;

    public boolean enabled;
    /**
     * True only while fitText is running.
     */
    public boolean resizing;

    /**
     * Upper bound in px for every fit, starting equal to originalTextSize; the search never
     * returns a size above it, though the 8sp floor can still apply.
     */
    public float currentTextSize;
    public float minTextSize;
    /**
     * Bisection stops once the search interval is narrower than this many pixels.
     */
    public float precision;
    /**
     * Either 1 or the view's maxLines; fitText does nothing when this is not positive or is
     * Integer.MAX_VALUE.
     */
    public int maxLines;

    /**
     * Built on first access by ListSupplier as an empty ArrayList holding AutoSizeListener
     * instances.
     */
    public final Lazy listeners = (Lazy) LazyKt.lazy(ListSupplier.INSTANCE);

    public final TextChangeWatcher textWatcher = new TextChangeWatcher();

    public final LayoutChangeWatcher layoutListener = new LayoutChangeWatcher();

    /**
     * Has no fields, so all helpers share it; each call works only on the TextPaint passed to it.
     */
    public static final TextSearcher searcher = new TextSearcher();

    public AutoSizeTextHelper(HwTextView view) {
        Context context = view.getContext();

        this.textView = view;
        this.textPaint = new TextPaint();

        this.setOriginalTextSize(view.getTextSize());

//      将对应的8sp转为px,从而根据屏幕像素密度进行适配
        float minTextSize = 8 * context.getResources().getDisplayMetrics().scaledDensity;
        // A SingleLineTransformationMethod forces one line whatever maxLines says, so fitText
        // takes its single-line path.
        this.maxLines = (view.getTransformationMethod() instanceof SingleLineTransformationMethod) ? 1 : view.getMaxLines();
        // With a scaledDensity of 3, the floor is 8 × 3 = 24 px.
        this.minTextSize = minTextSize;
//        初始化为originalTextSize
        this.currentTextSize = this.originalTextSize;
//        测量步长，这里是0.5个像素
        this.precision = 0.5F;
    }

    /**
     * This method is used to fit the text on the textview
     */
    public final void fitText() {
        this.resizing = true;
        HwTextView view = this.textView;
        // Kept so that, after resizing, the code can tell whether listeners must be notified.
        float previousTextSize = view.getTextSize();
        TextPaint textPaint = this.textPaint;
        float minTextSize = this.minTextSize;
        float newTextSize = this.currentTextSize;
        int maxLines = this.maxLines;
        float precision = this.precision;
//      可用绘制区域宽度
        int contentWidth;
        // Sizing needs a bounded line count and a positive content width; before the first layout
        // getWidth is 0, so nothing is resized then.
        if (maxLines > 0 && maxLines != Integer.MAX_VALUE
                && (contentWidth = view.getWidth() - view.getPaddingLeft() - view.getPaddingRight()) > 0) {
//          最终用于测量的文本
            CharSequence text = view.getText();
            TransformationMethod transformationMethod = view.getTransformationMethod();
            if (transformationMethod != null) {
                // Measure the transformed text, because that is what the view actually draws.
                text = transformationMethod.getTransformation(text, view);
            }

            Context context = view.getContext();
            // Falls back to system resources when the view has no context.
            Resources r = context == null ? Resources.getSystem() : context.getResources();
            DisplayMetrics displayMetrics = r.getDisplayMetrics();

//          将view的画笔属性复制
            textPaint.set(view.getPaint());
            textPaint.setTextSize(newTextSize);
            // One line only needs a plain width measure; for example, 300 px of text in a 250 px
            // box starts the search.
            if (maxLines == 1 && textPaint.measureText(text, 0, text.length()) > contentWidth) {
//              单行内容宽度超过了可填充的绘制区域宽度
                newTextSize = AutoSizeTextHelper.searcher.solveMaxDrawableTextSize(text, textPaint, contentWidth, maxLines, 0.0F, newTextSize, precision, displayMetrics);
            } else {
                // applyDimension with COMPLEX_UNIT_PX returns the value unchanged, so the paint
                // gets newTextSize in px.
                textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, newTextSize, displayMetrics));

//              通过内容创建布局以得到行数
                StaticLayout layout = new StaticLayout(text, textPaint, contentWidth, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);

//              行数超出限制时查找合适的字号
                if (layout.getLineCount() > maxLines) {
                    // Searches between 0 and the current size; with a current size of 40 px the
                    // first try is 20 px. A result below minTextSize is raised to that floor
                    // before it is applied.
                    newTextSize = AutoSizeTextHelper.searcher.solveMaxDrawableTextSize(text, textPaint, contentWidth, maxLines, 0.0F, newTextSize, precision, displayMetrics);
                }
            }

//          设置新的Textsize(单位为px)
            this.textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, newTextSize < minTextSize ? minTextSize : newTextSize);
        }

        // Cleared after the new size is applied, and also when sizing was skipped.
        this.resizing = false;

        // Sizes within 1e-8 px count as equal, so a refit that lands on the same size notifies no
        // one.
        boolean sizeUnchanged = Math.abs(previousTextSize - this.textView.getTextSize()) < 1.0E-8;

        if (!sizeUnchanged) {
            // Listeners run on the caller's thread, after resizing is already false.
            for (AutoSizeListener listener : (ArrayList<AutoSizeListener>) this.listeners.getValue()) {
                listener.onFit();
            }
        }
    }

    /**
     * Acts only when the state flips, so the watcher and listener are never registered twice.
     * Enabling fits at once instead of waiting for the next edit or layout. Returns this so calls
     * can be chained.
     */
    public final AutoSizeTextHelper setEnabled(boolean enabled) {
        if (this.enabled != enabled) {
            this.enabled = enabled;
            if (enabled) {
                this.textView.addTextChangedListener(this.textWatcher);
                this.textView.addOnLayoutChangeListener(this.layoutListener);
                this.fitText();
            } else {
                this.textView.removeTextChangedListener(this.textWatcher);
                this.textView.removeOnLayoutChangeListener(this.layoutListener);
//                恢复之前保存的字号
                this.textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.originalTextSize);
            }
        }

        return this;
    }

    /**
     * Replaces the saved size only when it differs by at least 1e-8 px; nearly equal values leave
     * it as it is.
     */
    public final void setOriginalTextSize(float originSize) {
        boolean isTextSizeChanged = Math.abs(this.originalTextSize - originSize) < 1.0E-8;
        if (!isTextSizeChanged) {
            this.originalTextSize = originSize;
        }
    }

    public static final class TextSearcher {
        /**
         * Bisects [minTextSize, maxTextSize] in px by recursion, looking for the largest size at
         * which the text fits in maxLineCount lines of maxDrawableWidth. Each step sets textPaint
         * to the midpoint and counts lines with a StaticLayout, assuming one line when
         * maxLineCount is 1. It raises the lower bound when the text fits with room to spare and
         * lowers the upper bound when it overflows. Example with bounds 0 and 40: try 20; if it
         * uses fewer lines, try 30 within [20, 40], and so on. textPaint is left at the last size
         * tried.
         */
        public final float solveMaxDrawableTextSize(CharSequence text, TextPaint textPaint, float maxDrawableWidth, int maxLineCount, float minTextSize, float maxTextSize, float precision, DisplayMetrics displayMetrics) {
            float newSize = (minTextSize + maxTextSize) / 2.0F;
            textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, newSize, displayMetrics));

            int lineCount = 1;
            StaticLayout staticLayout = null;
//          多行时才需要通过布局计算行数
            if (maxLineCount != 1) {
                staticLayout = new StaticLayout(text, textPaint, (int) maxDrawableWidth, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);

                lineCount = staticLayout.getLineCount();
            }

//          行数没有超出限制
            if (lineCount <= maxLineCount) {
                //行数少于限制，尝试更大的字号
                if (lineCount < maxLineCount) return solveMaxDrawableTextSize(
                        text, textPaint, maxDrawableWidth, maxLineCount, newSize, maxTextSize,
                        precision, displayMetrics);

                //找到能绘制的最大linelen
                float maxLineLen = 0;
                if (maxLineCount == 1) {
                    // No layout was built for one line, so the width comes from a direct measure.
                    maxLineLen = textPaint.measureText(text, 0, text.length());
                } else {
                    for (int i = 0; i < lineCount; i++) {
                        // Keeps the width of the widest laid-out line.
                        maxLineLen = staticLayout.getLineWidth(i) > maxLineLen ? staticLayout.getLineWidth(i) : maxLineLen;
                    }
                }

                // Once the interval is narrower than precision, return the lower bound, which is
                // either the starting minimum or a size already seen to fit.
                if (maxTextSize - minTextSize < precision) {
                    return minTextSize;
                } else if (maxLineLen > maxDrawableWidth) {
//                  每行内容最长长度>可填充的绘制区域宽度,那么指定多行的话就展示不完全了
                    maxTextSize = newSize;
                    return solveMaxDrawableTextSize(text, textPaint, maxDrawableWidth, maxLineCount, minTextSize, maxTextSize, precision, displayMetrics);
                } else if (maxLineLen < maxDrawableWidth) {
//                  每行内容最长长度<可填充的绘制区域宽度,尝试更大的字号
                    minTextSize = newSize;
                    return solveMaxDrawableTextSize(text, textPaint, maxDrawableWidth, maxLineCount, minTextSize, maxTextSize, precision, displayMetrics);
                } else {
//                  maxLineLen == maxDrawableWidth
                    return newSize;
                }
            } else if (maxTextSize - minTextSize < precision) {
//              最大字号-最小字号小于步长,直接返回最小字号(防止二分法会无限递归)
                return minTextSize;
            } else {
                //行数超出限制，调小字号
                maxTextSize = newSize;
                // Too many lines, so search the lower half.
                return this.solveMaxDrawableTextSize(text, textPaint, maxDrawableWidth, maxLineCount, minTextSize, maxTextSize, precision, displayMetrics);
            }
        }
    }

    /**
     * Called after fitText changes the applied text size.
     */
    public interface AutoSizeListener {
        void onFit();
    }

    public final class TextChangeWatcher implements TextWatcher {
        @Override
        public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            // Refits on every change to the text content.
            AutoSizeTextHelper.this.fitText();
        }

        @Override
        public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        @Override
        public final void afterTextChanged(Editable editable) {
        }
    }

    public final class LayoutChangeWatcher implements View.OnLayoutChangeListener {
        @Override
        public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            // Refits whenever the view's layout bounds change, since the content width may have
            // changed.
            AutoSizeTextHelper.this.fitText();
        }
    }
}
