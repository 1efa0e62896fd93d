/*
 * Forwards each fast-scroll change reported by a scrollbar view to
 * HnPatternHelper.postContentScrollCorrection, passing the stored blur content and view along with
 * the three scroll values in the order received.
 */
package unnamed;

import android.view.View;

import com.hihonor.uikit.hnblurbasepattern.widget.HnPatternHelper;
import com.hihonor.uikit.hnblurcontentinterface.widget.HnBlurContentInterface;
import com.hihonor.uikit.hwscrollbarview.widget.HwScrollbarView;

public final class BlurScrollListener implements HwScrollbarView.OnFastScrollListener {
    /**
     * Typed Object and cast only inside onFastScrollChanged, so a wrong type fails with
     * ClassCastException on the first fast scroll, not at construction.
     */
    public final Object blurContent;
    public final Object view;
    public final int type;

    public BlurScrollListener(Object blurContent, Object view, int type) {
        this.type = type;
        this.blurContent = blurContent;
        this.view = view;
    }

    @Override
    public final void onFastScrollChanged(int lastVisibleItem, int firstVisibleItem, float speed) {
        HnPatternHelper.postContentScrollCorrection((HnBlurContentInterface) blurContent, (View) view, lastVisibleItem, firstVisibleItem, speed);
    }
}
