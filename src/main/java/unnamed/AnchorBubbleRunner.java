/*
 * Runnable that shows a shared bubble view pointing at a given anchor view and then marks the page
 * as having shown its bubble. The bubble and its on-shown callback are read from static
 * BubbleState fields, so whichever bubble is stored there is the one that is reused. When no
 * bubble is stored, only the page flag changes.
 */
package unnamed;

import android.view.View;

import com.hihonor.servicecore.utils.Logger;
import com.hihonor.servicecore.utils.extension.ContextExtendsKt;
import com.hihonor.uikit.phone.hnbubble.widget.HnBubbleView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class AnchorBubbleRunner implements Runnable {
    public final View anchorView;

    public final MainPage page;

    public AnchorBubbleRunner(View anchorView, MainPage page) {
        this.anchorView = anchorView;
        this.page = page;
    }

    @Override
    public final void run() {
        View anchorView = this.anchorView;
        MainPage page = this.page;
        KProperty<Object>[] delegatedProperties = MainPage.$$delegatedProperties;
        Intrinsics.checkNotNullParameter(page, "this$0");
        Logger.Companion.d("MainPage->", "getAnchorView() anchorView=" + anchorView);
        Intrinsics.checkNotNullParameter(anchorView, "anchorView");
        // Read at run time rather than at construction, so the bubble shown is the one stored when
        // the runnable finally executes.
        HnBubbleView bubbleView = BubbleState.bubbleView;
        if (bubbleView != null) {
            bubbleView.setAnchorView(anchorView);
            bubbleView.setApplySafeInsets(false);
            // Sets a 4 dp gap between the arrow and the anchor, converted to pixels for the
            // current display density.
            bubbleView.setArrowPointSpace(ContextExtendsKt.dp2px(AppContext.getContext(), 4.0F));
            bubbleView.setIsShowAnim(false);
            bubbleView.show();
            Function0 onShown = BubbleState.onShown;
            if (onShown != null) {
                onShown.invoke();
            }
        }
        // Set even when no bubble was stored, so the page counts the bubble as shown in both
        // cases.
        page.bubbleShown = true;
    }
}
