/*
 * Forwards a dialog dismissal to a CustomShadowLayout's callback unless the layout has suppressed
 * it, then clears the suppression flag.
 */
package unnamed;

import android.content.DialogInterface;

import com.hihonor.servicecardcenter.widget.shadowlayout.CustomShadowLayout;
import kotlin.jvm.internal.Intrinsics;

public final class ShadowLayoutDismissListener implements DialogInterface.OnDismissListener {
    public final CustomShadowLayout shadowLayout;

    public ShadowLayoutDismissListener(CustomShadowLayout customShadowLayout) {
        this.shadowLayout = customShadowLayout;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        CustomShadowLayout shadowLayout = this.shadowLayout;
        // Kotlin's null check on the captured outer layout.
        Intrinsics.checkNotNullParameter(shadowLayout, "this$0");
        // Notify the layout's listener unless the callback was suppressed for this dismissal
        if (!shadowLayout.suppressDismissCallback) {
            CustomShadowLayout.TouchCallback listener = shadowLayout.callback;
            // With no callback set, the dismissal is not reported.
            if (listener != null) {
                listener.onRecallDismissed();
            }
        }
        // Cleared after every dismissal, whether or not the callback ran, so a suppression lasts
        // for one dismissal only.
        shadowLayout.suppressDismissCallback = false;
    }
}
