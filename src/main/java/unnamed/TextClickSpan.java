/*
 * Clickable text span whose click only writes a log line. It draws with the default link style
 * minus the underline and shadow.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.hihonor.servicecore.utils.Logger;

public class TextClickSpan extends ClickableSpan {
    @Override
    public void onClick(View widget) {
        Logger.Companion.d("TextClickSpan", "onclick");
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
        // Color 1 is the ARGB value 0x00000001, which has zero alpha.
        ds.setColor(1);
        ds.clearShadowLayer();
    }
}
