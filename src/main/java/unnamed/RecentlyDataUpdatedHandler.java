package unnamed;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecardcenter.feature.fastapp.presentation.model.FastAppRecentCategoryModel;
import com.hihonor.servicecore.utils.Logger;

import java.util.List;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Applies a new recent-category model to the header adapter and animates the header row at
 * position 0.
 */
public final class RecentlyDataUpdatedHandler extends Lambda implements Function1 {
    public final FastServiceShelfFragment fragment;

    public RecentlyDataUpdatedHandler(FastServiceShelfFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        FastAppRecentCategoryModel model = (FastAppRecentCategoryModel)o;
        Logger.Companion logger = Logger.Companion;
        List services = model.getServices();
        // services may be null; the log then shows size = null.
        Integer serviceCount = services != null ? Integer.valueOf(services.size()) : null;
        logger.i("FastServiceShelfFragment->", "recentlyDataUpdated size = " + serviceCount);
        FastServiceShelfRecentHeaderAdapter adapter = (FastServiceShelfRecentHeaderAdapter)this.fragment.categoryHelper.getValue();
        Objects.requireNonNull(adapter);
        int oldItemCount = adapter.getItemCount();
        // Runs only for the first model that has recent data. The flag is set even when no
        // recyclerView is attached, and then nothing is posted.
        if (!adapter.firstDataPosted && model.hasRecentData()) {
            adapter.firstDataPosted = true;
            View recyclerView = adapter.recyclerView;
            if (recyclerView != null) {
                recyclerView.post(new HeaderPostRunnable(adapter, 0));
            }
        }
        // Item counts are read before and after swapping the model, and their difference picks
        // insert, remove or change. Only position 0 is ever notified.
        adapter.recentModel = model;
        int newItemCount = adapter.getItemCount();
        logger.d(adapter.tag, "setNewData,currentItemCount=%s,newItemCount=%s", Integer.valueOf(oldItemCount),
                Integer.valueOf(newItemCount));
        if (newItemCount > oldItemCount) {
            RecyclerView recyclerView = adapter.recyclerView;
            if (recyclerView != null) {
                // The animator is set before the notify call so the insert animates; removal does
                // the same.
                recyclerView.setItemAnimator((DefaultItemAnimator) adapter.itemAnimator.getValue());
            }
            View delayedView = adapter.recyclerView;
            if (delayedView != null) {
                delayedView.postDelayed(new HeaderDelayedRunnable(adapter), 500L);
            }
            adapter.notifyItemInserted(0);
        } else if (newItemCount < oldItemCount) {
            RecyclerView recyclerView = adapter.recyclerView;
            if (recyclerView != null) {
                recyclerView.setItemAnimator((DefaultItemAnimator) adapter.itemAnimator.getValue());
            }
            View delayedView = adapter.recyclerView;
            if (delayedView != null) {
                delayedView.postDelayed(new HeaderDelayedRunnable(adapter), 500L);
            }
            adapter.notifyItemRemoved(0);
        } else if (newItemCount >= 1) {
            adapter.notifyItemChanged(0);
        }
        this.fragment.updateNoticeState();
        // Only the presence of data is reported; this handler never calls the callback with false.
        if (model.hasRecentData()) {
            Function1<Boolean, Unit> callback = this.fragment.hasDataCallback;
            if (callback != null) {
                callback.invoke(Boolean.TRUE);
            }

            // Launched in the corrected owner's lifecycle scope, so it is cancelled when that
            // lifecycle is destroyed.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment.getCorrectedLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShelfSaveCoroutine(null));
        }

        return Unit.INSTANCE;
    }
}
