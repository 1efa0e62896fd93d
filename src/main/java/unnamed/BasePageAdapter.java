/*
 * Abstract base for item binders that sit in a RecyclerView through RecyclerViewCallbacks. Its
 * lifecycle callbacks only null-check their arguments, and several are final, so subclasses cannot
 * hook attach, detach, position or release events through them. Every bind, with or without
 * payloads, goes to bindWithState together with the Parcelable state, and onViewRecycled saves
 * none by default. Subclasses name their layout through getItemLayoutType, and pageInfo must be
 * assigned before getPageInfo is read.
 */
package unnamed;

import android.os.Parcelable;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecore.utils.NumberUtils;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public abstract class BasePageAdapter<T, V extends RecyclerView.ViewHolder> extends BaseItemBinder<T> implements RecyclerViewCallbacks<T, V> {
    public LifecycleOwner lifecycleOwner;
    public PreInflateHelper loadState;
    public RecyclerViewExposureHelper3<?> dataSource;
    public PageInfo2 pageInfo;
    public RecyclerView recyclerView;
    public final String logTag = ExecuteInsertFunction.concat(getClass().getSimpleName(), "->");

    @Override
    public final void onAttachedToRecyclerView2(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
    }

    public void onRelease() {
    }

    @Override
    public final void onPositionChanged(int i) {
    }

    @Override
    public final void onViewDetachedFromWindow(V holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
    }

    /**
     * Parses both score strings. When toIntSafely yields null, the content score falls back to 1
     * and the recall score to 0, so two unparsable strings still give multiplyAdd(1, 100,
     * position, 0). The weighting itself is done inside multiplyAdd.
     */
    public final int computeScore(int position, String contScoreStr, String recallScoreStr) {
        NumberUtils numberUtils = NumberUtils.INSTANCE;
        Integer parsedContScore = numberUtils.toIntSafely(contScoreStr);
        int contScore = parsedContScore != null ? parsedContScore.intValue() : 1;
        Integer parsedRecallScore = numberUtils.toIntSafely(recallScoreStr);
        int recallScore = parsedRecallScore != null ? parsedRecallScore.intValue() : 0;
        return ExecuteInsertFunction.multiplyAdd(contScore, 100, position, recallScore);
    }

    @Override
    public void onViewAttachedToWindow(V holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
    }

    /**
     * Called when a holder is shown again; delegates reset offsets left from earlier use.
     */
    @Override
    public void onViewAttached(V holder) {
    }

    public abstract int getItemLayoutType();

    /**
     * Returns null, so no per-holder state is saved unless a subclass overrides this.
     */
    @Override
    public Parcelable onViewRecycled(V holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        return null;
    }

    @Override
    public final void onDetachedFromRecyclerView2(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
    }

    public final void onViewHolderReleased(V holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
    }

    /**
     * Reading pageInfo before it is assigned throws UninitializedPropertyAccessException. The
     * throw null after that call is never reached; it only gives the method an exit on every path.
     */
    public final PageInfo2 getPageInfo() {
        PageInfo2 pageInfo = this.pageInfo;
        if (pageInfo != null) {
            return pageInfo;
        }
        Intrinsics.throwUninitializedPropertyAccessException("pageInfo");
        throw null;
    }

    /**
     * Payloads are ignored, so every bind, partial or not, is a full bindWithState.
     */
    @Override
    public void bindWithPayloads(V holder, T item, int position, List<? extends Object> payloads, Parcelable parcelable) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        bindWithState(holder, item, position, parcelable);
    }
}
