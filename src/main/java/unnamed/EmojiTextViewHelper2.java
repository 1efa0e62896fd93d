/*
 * Adds emoji handling to one TextView through a single EmojiTextViewHelper built in the
 * constructor. initEmojiEnabled reads the emojiCompatEnabled style attribute and passes the result
 * to applyEnabled. filterInputs and setEnabled forward straight to the same helper, so every call
 * works on that one shared helper instance.
 */
package unnamed;

import android.content.res.TypedArray;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.TextView;

import com.hihonor.servicecenter.R;

public final class EmojiTextViewHelper2 {

    public final TextView textView;

    public final EmojiTextViewHelper emojiTextViewHelper;

    public EmojiTextViewHelper2(TextView textView) {
        this.textView = textView;
        this.emojiTextViewHelper = new EmojiTextViewHelper(textView);
    }

    public final InputFilter[] filterInputs(InputFilter[] inputFilterArr) {
        return this.emojiTextViewHelper.a.getFilters(inputFilterArr);
    }

    public final void initEmojiEnabled(AttributeSet attributeSet, int i) {
        // Resolves attributes from the given set against the AppCompatTextView styleable, using i
        // as the default style attribute and no default style resource.
        TypedArray obtainStyledAttributes = this.textView.getContext().obtainStyledAttributes(attributeSet, R.styleable.AppCompatTextView, i, 0);
        boolean enabled;
        try {
            int i2 = R.styleable.AppCompatTextView_emojiCompatEnabled;
            // A missing attribute counts as enabled, so emoji handling stays on unless a layout or
            // style sets it to false.
            enabled = obtainStyledAttributes.hasValue(i2) ? obtainStyledAttributes.getBoolean(i2, true) : true;
        } finally {
            // Recycling in finally releases the TypedArray even when reading throws, and
            // applyEnabled runs only after a successful read.
            obtainStyledAttributes.recycle();
        }
        applyEnabled(enabled);
    }

    public final void setEnabled(boolean z) {
        this.emojiTextViewHelper.a.c(z);
    }

    public final void applyEnabled(boolean z) {
        this.emojiTextViewHelper.a.d(z);
    }
}
