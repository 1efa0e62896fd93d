/*
 * Text span that sets the paint each time its text is drawn: the primary text color and the button
 * text size from the activity's resources, plus the typeface passed in. Resolving on every draw
 * means the values follow the activity's current resources.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.CharacterStyle;

import com.hihonor.uikit.hwresources.R;

public final class ButtonTextStyle extends CharacterStyle {
    public final Typeface typeface;
    public final Activity activity;

    public ButtonTextStyle(Activity activity, Typeface typeface) {
        this.activity = activity;
        this.typeface = typeface;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        textPaint.setColor(activity.getColor(R.color.magic_color_text_primary));
        textPaint.setTextSize(activity.getResources().getDimension(R.dimen.magic_text_size_button1));
        textPaint.setTypeface(typeface);
    }
}
