/*
 * Switches two views of the host fragment between a transparent background and saved drawables as
 * the top blur turns on or off. The sub tab widget and the search content layout are each skipped
 * when null. The two drawables are captured at construction, so they must be read from the views
 * before the top blur is first enabled, or the transparent colour would be saved instead. The
 * bottom blur callbacks do nothing.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.hihonor.uikit.hnblurbasepattern.widget.HnBlurCallBack;

/**
 * Callback passed to the blur widget; it holds the fragment and the drawables to put back.
 */
public final class BlurCallbackImpl implements HnBlurCallBack {
    public final CardServiceFragment host;
    public final Drawable savedTopBackground;
    public final Drawable savedBottomBackground;

    public BlurCallbackImpl(CardServiceFragment host, Drawable savedTopBackground, Drawable savedBottomBackground) {
        this.host = host;
        this.savedTopBackground = savedTopBackground;
        this.savedBottomBackground = savedBottomBackground;
    }

    @Override
    public void topBlurEnabled() {
        View it = host.subTabWidget;
        if (it != null) {
            // Setting a transparent colour replaces the view's background drawable, which is why
            // the original is kept in savedTopBackground.
            it.setBackgroundColor(Color.TRANSPARENT);
        }
        it = host.searchContentLayout;
        if (it != null) {
            it.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    @Override
    public void topBlurDisabled() {
        View it = host.subTabWidget;
        if (it != null) {
            // Disabling puts back the exact Drawable objects captured at construction,
            // savedTopBackground on the sub tab widget.
            it.setBackground(savedTopBackground);
        }
        it = host.searchContentLayout;
        if (it != null) {
            it.setBackground(savedBottomBackground);
        }
    }

    @Override
    public void bottomBlurEnabled() {
    }

    @Override
    public void bottomBlurDisabled() {
    }
}
