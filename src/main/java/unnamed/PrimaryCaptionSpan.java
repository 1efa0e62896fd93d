/*
 * A character style that draws spanned text as a bold caption in the primary text color. It reads
 * both the color and the size from the stored context's resources every time the paint is updated.
 */
package unnamed;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.CharacterStyle;

import com.hihonor.servicecenter.R;
import kotlin.jvm.internal.Intrinsics;

public final class PrimaryCaptionSpan extends CharacterStyle {
    public final Context context;

    public PrimaryCaptionSpan(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "textPaint");
        textPaint.setColor(this.context.getColor(R.color.magic_color_text_primary));
        textPaint.setTextSize(this.context.getResources().getDimension(R.dimen.magic_text_size_caption1));
        // Bold is faked on the paint instead of coming from a bold typeface, and underline is set
        // off on every update.
        textPaint.setFakeBoldText(true);
        textPaint.setUnderlineText(false);

    }
}
