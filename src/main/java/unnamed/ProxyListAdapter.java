/*
 * ListAdapter that hands view types, holder creation, binding and attach/detach callbacks to a
 * BaseItemProxy. submitList can cut the list down to maxCount. Once the diff has been applied,
 * onListCommitted stores the item count on the proxy, runs the proxy's update action and sends the
 * divider payload to every item. The payload overload of onBindViewHolder routes that payload to
 * proxy.updateItemState instead of a full bind.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Objects;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class ProxyListAdapter<T, V extends RecyclerView.ViewHolder> extends ListAdapter<T, V> {
    public final BaseItemProxy<T, V> proxy;
    /**
     * Null means no limit.
     */
    public Integer maxCount;

    public ProxyListAdapter(BaseItemProxy<T, V> proxy, DiffUtil.ItemCallback<T> diffCallback) {
        super(diffCallback);
        Intrinsics.checkNotNullParameter(proxy, "proxy");
        Intrinsics.checkNotNullParameter(diffCallback, "diffCallback");
        this.proxy = proxy;
    }

    @Override
    public final int getItemViewType(int position) {
        Integer viewType = proxy.getItemViewType(getItem(position), position);
        // A null from the proxy falls back to RecyclerView's default view type, which is 0.
        return viewType == null ? super.getItemViewType(position) : viewType;
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // The proxy is told before the base adapter in both attach and detach.
        proxy.onAttachedToRecyclerView(recyclerView);
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public final void onBindViewHolder(V holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        proxy.onBindViewHolder(holder, getItem(position), position);
    }

    @Override
    public final void onBindViewHolder(V holder, int position, List<Object> payloads) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        // With no payloads, the base method calls the two-argument onBindViewHolder, which does a
        // full bind through proxy.onBindViewHolder.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else if (Intrinsics.areEqual(CollectionsKt.getOrNull(payloads, 0), "pay_load_update_item_divider")) {
            proxy.updateItemState(holder, getItem(position), position);
        } else {
            proxy.onBindPayloads(holder, getItem(position), payloads, position);
        }
    }

    @Override
    public final V onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Unchecked cast: the proxy is expected to return a holder of type V.
        return (V) proxy.onCreateViewHolder(parent, viewType);
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        proxy.onDetachedFromRecyclerView(recyclerView);
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public final void onViewAttachedToWindow(V holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Only checks that proxy is non-null, then keeps the base behaviour; the same holds for
        // the detach and recycle callbacks.
        Objects.requireNonNull(proxy);
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public final void onViewDetachedFromWindow(V holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Objects.requireNonNull(proxy);
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public final void onViewRecycled(V holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Objects.requireNonNull(proxy);
        super.onViewRecycled(holder);
    }

    @Override
    public final void submitList(List<T> list) {
        List<T> list2;
        // A null list counts as size 0.
        int size = list == null ? 0 : list.size();
        // the list is cut down to maxCount items when a limit is set
        if (maxCount != null) {
            int intValue = maxCount.intValue();
            List<T> list3 = list;
            // For example, maxCount 3 with 5 items keeps subList(0, 3), which is a view of the
            // first three items, while 2 items pass unchanged. A negative maxCount makes subList
            // throw.
            if (size > intValue) {
                list2 = list != null ? list.subList(0, intValue) : null;
                // list2 can be null only when list is null. A null list therefore stays null when
                // maxCount is 0 or more.
                if (list2 == null) {
                    list2 = EmptyList.INSTANCE;
                }
            } else {
                list2 = list3;
            }
            if (list2 != null) {
                list = list2;
            }
        }
        // onListCommitted (DispatchRunnable5 kind 5) runs as the commit callback once the new list has been applied.
        super.submitList(list, this::onListCommitted);
    }

    /**
     * Kind 5 of DispatchRunnable5 (whose other kinds are library copies): stores the count, runs
     * the proxy's update action and redraws every item's divider.
     */
    private void onListCommitted() {
        // The count is read after the commit, so it reflects the list after any maxCount cut.
        proxy.count = getItemCount();
        kotlin.jvm.functions.Function0 updateAction = proxy.getUpdateAction();
        if (updateAction != null) {
            updateAction.invoke();
        }
        // Every item is sent the divider payload, so bound rows go through updateItemState rather
        // than a full rebind. With 0 items, the range is empty.
        notifyItemRangeChanged(0, getItemCount(), "pay_load_update_item_divider");
    }
}
