/*
 * Handles each recommend state from the view model on behalf of its fragment. A refresh success
 * logs the item count and extra, and relays out the fragment only when it asks for that and the
 * data is non-empty. It then submits the items to the fragment's adapter through its differ and
 * ends the refresh. A failure ends the refresh and logs it, and any other state leaves the
 * fragment untouched.
 */
package unnamed;

import com.hihonor.servicecore.utils.Logger;

import java.util.List;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RecommendCategoryHandler extends Lambda implements Function1 {
    public final RecommendCategoryFragment fragment;

    public RecommendCategoryHandler(RecommendCategoryFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        RecommendViewModel.RecommendState it = (RecommendViewModel.RecommendState) value;
        RecommendCategoryFragment fragment = this.fragment;
        Intrinsics.checkNotNullExpressionValue(it, "it");
        RecommendCategoryFragment.Companion companion = RecommendCategoryFragment.Companion;
        Objects.requireNonNull(fragment);
        if (it instanceof RecommendViewModel.RecommendState.RefreshSuccess) {
            Logger.Companion logger = Logger.Companion;
            RecommendViewModel.RecommendState.RefreshSuccess success = (RecommendViewModel.RecommendState.RefreshSuccess) it;
            logger.i("RecommendCategoryFragment->",
                    "HomeKingKong.RefreshSuccess data size:" + success.data.size() + "-" + success.extra);
            // Empty success data skips the relayout even when the fragment requests one, but the
            // adapter still receives the empty list.
            if (fragment.needRefreshLayout && !success.data.isEmpty()) {
                fragment.refreshLayout();
            }
            KingKongAdapter adapter = (KingKongAdapter) fragment.kingKongAdapter.getValue();
            List list = ListConversions.toMutableList(success.data);
            Objects.requireNonNull(adapter);
            adapter.getDiffer().submitList(list, new SubmitCallback(adapter));
            // The refresh ends right after submitList returns, without waiting for the differ to
            // apply the list or for SubmitCallback.
            fragment.finishRefresh();
        } else if (it instanceof RecommendViewModel.RecommendState.RefreshFailure) {
            // On failure the refresh ends before the log line is written.
            fragment.finishRefresh();
            Logger.Companion.i("RecommendCategoryFragment->", "HomeKingKong.RefreshFailure");
        }
        return Unit.INSTANCE;
    }
}
