/*
 * Forwards a click on the view this listener is set on to the held ad root view by calling its
 * performClick, so the root's own click handling runs instead.
 */
package unnamed;

import android.view.View;

import com.hihonor.adsdk.picturetextad.PictureTextAdRootView;
import kotlin.jvm.internal.Intrinsics;

public final class AdRootClickListener implements View.OnClickListener {
    public final PictureTextAdRootView adRoot;

    public AdRootClickListener(PictureTextAdRootView adRoot) {
        this.adRoot = adRoot;
    }

    @Override
    public final void onClick(View it) {
        PictureTextAdRootView adRoot = this.adRoot;
        Intrinsics.checkNotNullParameter(adRoot, "$adRoot");
        adRoot.performClick();
    }
}
