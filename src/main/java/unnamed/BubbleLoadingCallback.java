/*
 * Runs as a no-argument callback once the recommend category list finishes loading. It finds where
 * the list's first child sits on screen and stores that vertical position in the fragment's bubble
 * manager. It also sets the manager's loading-complete flag, then asks the manager to show the
 * introduce bubble for the fragment's activity.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.hihonor.servicecore.utils.Logger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BubbleLoadingCallback extends Lambda implements Function0 {
    public final RecommendCategoryFragment fragment;

    public BubbleLoadingCallback(RecommendCategoryFragment recommendCategoryFragment) {
        super(0);
        this.fragment = recommendCategoryFragment;
    }

    @Override
    public final Object invoke() {
        Logger.Companion.d("RecommendCategoryFragment->", "introduce bubble : loadingCompleteCallBack");
        // Stays {0, 0} when the fragment has no recycler view or the list has no child yet, so
        // recentTop then becomes 0.
        int[] location = new int[2];
        ViewGroup viewGroup = this.fragment.recyclerView;
        View view = null;
        if (viewGroup != null) {
            view = viewGroup.getChildAt(0);
        }
        if (view != null) {
            view.getLocationOnScreen(location);
        }
        // anchor the bubble to the on-screen top of the first child
        this.fragment.getBubbleManager().recentTop = location[1];
        this.fragment.getBubbleManager().isShowLoadingComplete = true;
        this.fragment.getBubbleManager().showIntroduceBubble(this.fragment.getActivity());
        return Unit.INSTANCE;
    }
}
