/*
 * Sets or clears a view's tooltip: API 26 and later use the platform call, while older versions
 * drop any hover popup on this view and then either remove long-click and hover handling for empty
 * or null text, or hand the view and text to a new TooltipPopup.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;

public final class TooltipUtils {

    public static void setTooltip(View view, CharSequence charSequence) {
        if (Build.VERSION.SDK_INT >= 26) {
            view.setTooltipText(charSequence);
            return;
        }
        TooltipPopup tooltipPopup = TooltipPopup.hoverPopup;
        if (tooltipPopup != null && tooltipPopup.anchorView == view) {
            TooltipPopup.setHoverPopup(null);
        }
        if (TextUtils.isEmpty(charSequence)) {
            TooltipPopup tooltipPopup2 = TooltipPopup.longClickPopup;
            if (tooltipPopup2 != null && tooltipPopup2.anchorView == view) {
                tooltipPopup2.hide();
            }
            view.setOnLongClickListener(null);
            view.setLongClickable(false);
            view.setOnHoverListener(null);
            return;
        }
        new TooltipPopup(view, charSequence);
    }
}
