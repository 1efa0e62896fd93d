/*
 * Caches the width of a string measured with a TextPaint styled from a Material TextAppearance.
 * The dirty flag decides whether measureText measures again. setFont and both font-callback
 * outcomes set the flag and notify the callback through onTextChanged. The callback is held only
 * weakly, so once it has been collected, no notices are sent.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import com.google.android.material.resources.TextAppearance;
import com.google.android.material.resources.TextAppearanceFontCallback;

import java.lang.ref.WeakReference;

public final class TextMeasurer {
    public TextAppearance font;
    public float measuredWidth;
    public final TextPaint paint = new TextPaint(1);
    public final TextAppearanceFontCallback typefaceCallback = new TextAppearanceFontCallback() {
        @Override
        public final void onFontRetrievalFailed(int reason) {
            // Both outcomes mark the cached width stale and notify the callback, if it can still
            // be reached.
            TextMeasurer.this.dirty = true;
            Callback2 callback2 = TextMeasurer.this.callbackRef.get();
            if (callback2 != null) {
                callback2.onTextChanged();
            }
        }

        @Override
        public final void onFontRetrieved(Typeface typeface, boolean silent) {
            // A silent retrieval changes nothing here: nothing is marked stale and no notice is
            // sent.
            if (silent) {
                return;
            }
            TextMeasurer.this.dirty = true;
            Callback2 callback2 = TextMeasurer.this.callbackRef.get();
            if (callback2 != null) {
                callback2.onTextChanged();
            }
        }
    };
    /**
     * Starts true, so the first measureText call always measures.
     */
    public boolean dirty = true;
    public WeakReference<Callback2> callbackRef = new WeakReference<>(null);

    public interface Callback2 {
        int[] getState();

        boolean onStateChange(int[] iArr);

        void onTextChanged();
    }

    public final float measureText(String str) {
        // The cache ignores which string is passed. While dirty is false, a different string
        // returns the earlier width, so a new text is measured only after dirty is set to true.
        if (!this.dirty) {
            return this.measuredWidth;
        }
        // Example: null gives 0.0, and that 0.0 is then cached like any other width.
        this.measuredWidth = str == null ? 0.0f : this.paint.measureText((CharSequence) str, 0, str.length());
        this.dirty = false;
        return this.measuredWidth;
    }

    public TextMeasurer(Callback2 callback2) {
        this.callbackRef = new WeakReference<>(callback2);
    }

    public final void setFont(TextAppearance textAppearance, Context context) {
        // Passing the same TextAppearance again does nothing, not even a notice.
        if (this.font != textAppearance) {
            this.font = textAppearance;
            // A null appearance clears font but leaves dirty and the paint unchanged, and the
            // callback is still notified below.
            if (textAppearance != null) {
                textAppearance.updateMeasureState(context, this.paint, this.typefaceCallback);
                Callback2 callback2 = this.callbackRef.get();
                if (callback2 != null) {
                    // Filled in before updateDrawState, so that call sees the callback's current
                    // drawable state.
                    this.paint.drawableState = callback2.getState();
                }
                textAppearance.updateDrawState(context, this.paint, this.typefaceCallback);
                this.dirty = true;
            }
            Callback2 callback22 = this.callbackRef.get();
            if (callback22 != null) {
                callback22.onTextChanged();
                // onStateChange receives the callback's own getState result.
                callback22.onStateChange(callback22.getState());
            }
        }
    }
}
