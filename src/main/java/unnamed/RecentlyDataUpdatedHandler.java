/*
 * Runs whenever the recent fast-app category model is updated. It logs the service count, updates
 * the header adapter's model and compares item counts before and after to decide whether row 0 was
 * inserted, removed or changed. The fragment then refreshes its notice state. When the model has
 * recent data, the fragment's callback receives TRUE and a has-data flag is saved on the IO
 * dispatcher. The adapter notifications and view calls here belong on the main thread.
 */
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
import kotlinx.coroutines.Dispatchers;
import com.hihonor.servicecore.utils.SPUtils;
import kotlin.coroutines.EmptyCoroutineContext;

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
        // A null service list is logged as "size = null" rather than failing.
        Integer serviceCount = services != null ? Integer.valueOf(services.size()) : null;
        logger.i("FastServiceShelfFragment->", "recentlyDataUpdated size = " + serviceCount);
        FastServiceShelfRecentHeaderAdapter adapter = this.fragment.getCategoryHelper();
        // The fragment must already have its header adapter here, or this throws.
        Objects.requireNonNull(adapter);
        // The count taken before updateRecentModel is compared with the count after it to choose
        // which notification to send.
        int oldItemCount = adapter.getItemCount();
        // firstDataPosted flips only once per adapter. The scroll to the top therefore happens at
        // most once, for the first model that has recent data.
        if (!adapter.firstDataPosted && model.hasRecentData()) {
            adapter.firstDataPosted = true;
            RecyclerView recyclerView = adapter.getRecyclerView();
            if (recyclerView != null) {
                // The list is put back at the top so the new header row shows.
                recyclerView.post(() -> recyclerView.scrollToPosition(0));
            }
        }
        adapter.updateRecentModel(model);
        int newItemCount = adapter.getItemCount();
        logger.d(adapter.getLogTag(), "setNewData,currentItemCount=%s,newItemCount=%s", Integer.valueOf(oldItemCount),
                Integer.valueOf(newItemCount));
        // Example traces: 0 to 1 items notifies an insert at row 0, 1 to 0 notifies a removal,
        // equal counts of at least 1 mark row 0 changed, and 0 to 0 notifies nothing.
        if (newItemCount > oldItemCount) {
            RecyclerView recyclerView = adapter.getRecyclerView();
            if (recyclerView != null) {
                // The animator is attached just before the notification, so only this insertion or
                // removal animates. It is cleared again after 500 ms.
                recyclerView.setItemAnimator(adapter.getItemAnimator());
            }
            View delayedView = adapter.getRecyclerView();
            if (delayedView != null) {
                // Once the change has animated, the list goes back to having no item animator.
                delayedView.postDelayed(() -> {
                    RecyclerView list = adapter.getRecyclerView();
                    if (list != null) {
                        list.setItemAnimator(null);
                    }
                }, 500L);
            }
            adapter.notifyItemInserted(0);
        } else if (newItemCount < oldItemCount) {
            RecyclerView recyclerView = adapter.getRecyclerView();
            if (recyclerView != null) {
                recyclerView.setItemAnimator(adapter.getItemAnimator());
            }
            View delayedView = adapter.getRecyclerView();
            if (delayedView != null) {
                // Once the change has animated, the list goes back to having no item animator.
                delayedView.postDelayed(() -> {
                    RecyclerView list = adapter.getRecyclerView();
                    if (list != null) {
                        list.setItemAnimator(null);
                    }
                }, 500L);
            }
            adapter.notifyItemRemoved(0);
        } else if (newItemCount >= 1) {
            adapter.notifyItemChanged(0);
        }
        // Runs after the adapter update, so the notice state reflects the new model.
        this.fragment.updateNoticeState();
        if (model.hasRecentData()) {
            // The callback is called only when there is recent data, and it is never passed FALSE
            // from here.
            Function1<Boolean, Unit> callback = this.fragment.getCallback();
            if (callback != null) {
                callback.invoke(Boolean.TRUE);
            }

            // Launched in the corrected owner's lifecycle scope, so it is cancelled when that
            // lifecycle is destroyed.
            // (ShelfSaveCoroutine's private body, inlined: the stored has-data flag, written on the IO dispatcher.)
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment.getCorrectedLifecycleOwner()), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> {
                // Only ever writes true. Nothing in this handler clears the flag when recent data
                // disappears.
                SPUtils.INSTANCE.save(AppContext.getContext(), "featured_fragment", "featured_shelf_fragment_has_data", true);
                return Unit.INSTANCE;
            });
        }

        return Unit.INSTANCE;
    }
}
