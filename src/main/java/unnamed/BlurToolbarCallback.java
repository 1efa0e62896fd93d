/*
 * Blur callback for the game shelf screen that swaps the toolbar background as top blur turns on
 * and off. The toolbar is transparent while blur is on and gets the stored placeholder drawable
 * while it is off. Bottom blur events are ignored. Both top handlers read the activity's
 * dataBinding, so they must not run before that binding is set.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.hihonor.servicecardcenter.feature.smallgame.databinding.ActivityWxgameShelfBinding;
import com.hihonor.servicecardcenter.feature.smallgame.presentation.wxgame.WXGameShelfActivity;
import com.hihonor.uikit.hnblurbasepattern.widget.HnBlurCallBack;
import kotlin.jvm.internal.Intrinsics;

public final class BlurToolbarCallback implements HnBlurCallBack {
    public final WXGameShelfActivity activity;
    public final Drawable placeholderBackground;

    public BlurToolbarCallback(WXGameShelfActivity activity, Drawable placeholderBackground) {
        this.activity = activity;
        this.placeholderBackground = placeholderBackground;
    }

    @Override
    public final void topBlurEnabled() {
        WXGameShelfActivity wXGameShelfActivity = this.activity;
        ActivityWxgameShelfBinding viewDataBinding = wXGameShelfActivity.dataBinding;
        // An unset binding raises Kotlin's uninitialized-property exception; that call never
        // returns, so the throw null only satisfies the compiler.
        if (viewDataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
            throw null;
        }
        // Color 0 is fully transparent, so the blur behind the toolbar shows through.
        viewDataBinding.toolbar.setBackground(new ColorDrawable(0));
    }

    @Override
    public final void bottomBlurEnabled() {
    }

    @Override
    public final void bottomBlurDisabled() {
    }

    @Override
    public final void topBlurDisabled() {
        WXGameShelfActivity wXGameShelfActivity = this.activity;
        ActivityWxgameShelfBinding viewDataBinding = wXGameShelfActivity.dataBinding;
        if (viewDataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
            throw null;
        }
        viewDataBinding.toolbar.setBackground(this.placeholderBackground);
    }
}
