/*
 * Runs one of several deferred actions on a stored target, chosen by the kind given at
 * construction, so one Runnable class can be posted for unrelated components. The target is cast
 * to the type its kind expects, so a mismatched pair fails with a ClassCastException when run.
 * Kinds 0 to 6 each have a case; any other value treats the target as an exposure helper, marks
 * its page visible and triggers an exposure data record.
 */
package unnamed;

import android.animation.ObjectAnimator;

import androidx.room.InvalidationTracker;

import com.google.android.exoplayer2.source.SequenceableLoader;
import com.hihonor.adsdk.base.net.glide.GlideLoadBuild;
import com.hihonor.android.support.adapter.base.module.BaseLoadMoreModule;
import com.hihonor.servicecardcenter.base.presentation.view.BaseNestedScrollLayout;
import com.hihonor.servicecore.utils.LogUtils;
import com.hihonor.servicecore.utils.Logger;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchTask2 implements Runnable {
    // Selects which deferred action run() performs on target.
    public final int kind;
    /**
     * Cast in run() to the type required by kind.
     */
    public final Object target;

    public DispatchTask2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ((InvalidationTracker) this.target).onAutoCloseCallback();
                return;
            // Does nothing once the extractor is released; otherwise its callback must be set or
            // requireNonNull throws.
            case 1:
                MediaExtractor mediaExtractor = (MediaExtractor) this.target;
                if (mediaExtractor.released) {
                    return;
                }
                SequenceableLoader.Callback sequenceableLoaderCallback = mediaExtractor.callback;
                Objects.requireNonNull(sequenceableLoaderCallback);
                sequenceableLoaderCallback.onContinueLoadingRequested(mediaExtractor);
                return;
            case 2:
                GlideLoadBuild.load((GlideLoadBuild) this.target);
                return;
            case 3:
                BaseLoadMoreModule.b((BaseLoadMoreModule) this.target);
                return;
            case 4:
                BaseNestedScrollLayout baseNestedScrollLayout = (BaseNestedScrollLayout) this.target;
                int i = BaseNestedScrollLayout.classInitMarker;
                Intrinsics.checkNotNullParameter(baseNestedScrollLayout, "this$0");
                // No snapping while a fling is running or when nested scrolling is off.
                if (baseNestedScrollLayout.flinging || !baseNestedScrollLayout.canNestedScroll) {
                    return;
                }
                // A scroll from the midpoint (topViewHeight + topViewTitleHeight) / 2 up to
                // topViewHeight snaps to topViewHeight; e.g. heights 200 and 40 give a midpoint of
                // 120, so scrollY 150 animates to 200.
                if (baseNestedScrollLayout.getScrollY() >= (baseNestedScrollLayout.topViewHeight + baseNestedScrollLayout.topViewTitleHeight) / 2 && baseNestedScrollLayout.getScrollY() < baseNestedScrollLayout.topViewHeight) {
                    baseNestedScrollLayout.getScrollY();
                    baseNestedScrollLayout.getScrollY();
                    Math.max(0L, 100L);
                    LogUtils.Companion.d("restore ");
                    // Animates the view's scrollY property over 100 ms.
                    ObjectAnimator.ofInt(baseNestedScrollLayout, "scrollY", baseNestedScrollLayout.getScrollY(), baseNestedScrollLayout.topViewHeight).setDuration(Math.max(0L, 100L)).start();
                    return;
                }
                // A scroll above 0 but below the midpoint snaps back to 0; with the numbers above,
                // scrollY 60 animates to 0. A scroll of 0, or at or past topViewHeight, is left
                // alone.
                if (baseNestedScrollLayout.getScrollY() > 0 && baseNestedScrollLayout.getScrollY() < (baseNestedScrollLayout.topViewHeight + baseNestedScrollLayout.topViewTitleHeight) / 2) {
                    baseNestedScrollLayout.getScrollY();
                    baseNestedScrollLayout.getScrollY();
                    Math.max(0L, 100L);
                    LogUtils.Companion.d("expand ");
                    ObjectAnimator.ofInt(baseNestedScrollLayout, "scrollY", baseNestedScrollLayout.getScrollY(), 0).setDuration(Math.max(0L, 100L)).start();
                    return;
                }
                return;
            case 5:
                ((ObjectAnimator) this.target).start();
                return;
            case 6:
                GameFeaturedCategoryAdapter categoryAdapter2 = (GameFeaturedCategoryAdapter) this.target;
                Intrinsics.checkNotNullParameter(categoryAdapter2, "this$0");
                // Runs the adapter's pending runnable if one is set; otherwise does nothing.
                Runnable runnable = categoryAdapter2.pendingRunnable;
                if (runnable != null) {
                    runnable.run();
                    return;
                }
                return;
            // Every kind without a case lands here, including any value outside 0 to 6.
            default:
                RecyclerViewExposureHelper recyclerViewExposureHelper = (RecyclerViewExposureHelper) this.target;
                Intrinsics.checkNotNullParameter(recyclerViewExposureHelper, "this$0");
                recyclerViewExposureHelper.isPageVisible = true;
                Logger.Companion.d("RecyclerViewExposureHelper2->", "external told RecyclerView can be seen");
                recyclerViewExposureHelper.triggerExposureDataRecord();
                return;
        }
    }
}
