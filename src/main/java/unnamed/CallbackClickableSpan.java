/*
 * A clickable text span that passes each tap to an optional callback with the value 2, and styles
 * its text with the supplied typeface, a blue and a button text size taken from the activity's
 * resources, and no underline.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.hihonor.uikit.hwresources.R;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackClickableSpan extends ClickableSpan {
    public final Activity activity;
    public final ResultCallback3<View, Integer> callback;
    public final Typeface typeface;

    public CallbackClickableSpan(ResultCallback3<View, Integer> callback4, Activity activity2, Typeface typeface2) {
        this.callback = callback4;
        this.activity = activity2;
        this.typeface = typeface2;
    }

    @Override
    public void onClick(View view) {
        ResultCallback3<View, Integer> callback4;
        Intrinsics.checkNotNullParameter(view, "widget");
        // When no callback was supplied, taps are ignored.
        if (this.callback != null && (callback4 = this.callback) != null) {
            callback4.onCallbackResult(view, 2);
        }
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "ds");
        // The super call runs first so that the color and underline set below replace the default
        // link styling.
        super.updateDrawState(textPaint);
        // The color and size are read from the activity on every redraw.
        textPaint.setColor(this.activity.getColor(R.color.magic_functional_blue));
        textPaint.setTextSize(this.activity.getResources().getDimension(R.dimen.magic_text_size_button1));
        textPaint.setTypeface(this.typeface);
        textPaint.setUnderlineText(false);
    }
}
