/*
 * Receives a new item list for a fragment and forwards it, with the fragment's category code, to
 * the activity callback when one is attached. It then replaces the adapter's items with the list,
 * refreshes the notice state and queues a fresh refresh message.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.ebook.presentation.ui.EBookMorePageActivity;
import com.hihonor.servicecardcenter.feature.ebook.presentation.ui.EBookMorePageFragment;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EBookListCallback extends Lambda implements Function1 {
    public final EBookMorePageFragment fragment;

    public EBookListCallback(EBookMorePageFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        List list = (List) p1;

        EBookMorePageActivity.UniformModelsListener activity = this.fragment.getActivityCallback();
        if (activity != null) {
            String categoryCode = this.fragment.getCategoryCode();
            Intrinsics.checkNotNullExpressionValue(list, "it");
            activity.onUniformModelsChanged(categoryCode, list);
        }
        EBookMorePageFragment fragment = this.fragment;
        // A null list throws here even when no activity callback is attached, so the adapter never
        // receives null.
        Intrinsics.checkNotNullExpressionValue(list, "it");
        EbookMorePageAdapter adapter = fragment.getAdapter();
        if (adapter != null) {
            adapter.getItems().clear();
            adapter.getItems().addAll(list);
        }
        fragment.updateNoticeState();
        // Removing pending message 0 before sending stops repeated callbacks from piling up copies
        // of that refresh message.
        this.fragment.getRefreshHandler().removeMessages(0);
        this.fragment.getRefreshHandler().sendEmptyMessage(0);
        return Unit.INSTANCE;
    }
}
