/*
 * Serves a RecyclerView ListAdapter that shows several kinds of item, each handled by a
 * RecyclerViewCallbacks binder registered under a view-type number. getItemViewType asks the
 * resolver for a type. onCreateViewHolder looks up that type's binder and stores it as the item
 * view's plain tag, and the later bind, attach, detach and recycle calls read it back through
 * getBinder. Per-item Parcelable state produced when a view detaches is kept in savedStates, keyed
 * by the item model, and handed back to the binder on the next bind. Holders whose binding is a
 * HomePageLoadMoreFooterBinding are skipped by every bind path.
 */
package unnamed;

import android.os.Parcelable;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecenter.R;
import com.hihonor.servicecardcenter.feature.mainpage.databinding.HomePageLoadMoreFooterBinding;
import com.hihonor.servicecore.utils.LogUtils;
import com.hihonor.servicecore.utils.Logger;

import java.util.LinkedHashMap;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public class MultiTypeAdapter<T> extends ListAdapter<T, RecyclerView.ViewHolder> {
    /**
     * Maps a view-type number to its binder, with an initial capacity of 1. Registering the same
     * type again replaces the earlier binder.
     */
    public final SparseArray<RecyclerViewCallbacks<T, RecyclerView.ViewHolder>> binderSparseArray;
    /**
     * May be null, and the resolver may return null; in both cases getItemViewType falls back to
     * RecyclerView's default type.
     */
    public final ViewTypeResolver<T> viewTypeResolver;
    /**
     * Lookup uses the item's equals and hashCode, so two equal items share one saved state. A
     * newer state for the same item overwrites the older one.
     */
    public final LinkedHashMap<Object, Parcelable> savedStates = new LinkedHashMap<>();

    public interface ViewTypeResolver<T> {
        /**
         * Receives the adapter's current list with the position so it can decide the type from
         * neighbouring items too; null means use the default.
         */
        Integer getViewType(int position, List<? extends T> list);
    }

    public MultiTypeAdapter(DiffUtil.ItemCallback<T> diff, ViewTypeResolver<T> resolver) {
        super(diff);
        this.viewTypeResolver = resolver;
        this.binderSparseArray = new SparseArray<>(1);
    }

    /**
     * Forwards the same position to every registered binder in ascending view-type order.
     */
    public final void notifyBindersPosition(int position) {
        SparseArray<RecyclerViewCallbacks<T, RecyclerView.ViewHolder>> sparseArray = this.binderSparseArray;
        int size = sparseArray.size();
        for (int i = 0; i < size; i++) {
            sparseArray.keyAt(i);
            sparseArray.valueAt(i).onPositionChanged(position);
        }
    }

    /**
     * For example, a resolver answering 3 for position 5 makes that row use the binder registered
     * under 3. A null answer falls through to super.
     */
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemViewType(int position) {
        ViewTypeResolver<T> viewTypeResolver = this.viewTypeResolver;
        if (viewTypeResolver != null) {
            List<T> currentList = getCurrentList();
            Integer typeViewType = viewTypeResolver.getViewType(position, currentList);
            if (typeViewType != null) {
                return typeViewType.intValue();
            }
        }
        return super.getItemViewType(position);
    }

    /**
     * Binders that are BaseBindingAdapter get an itemHelper that lazily wraps a position-to-item
     * function bound to this adapter, so they can look up neighbouring items. Returns this so
     * registrations can be chained.
     */
    public final <V extends RecyclerView.ViewHolder> MultiTypeAdapter<T> registerItemType(int itemViewType, RecyclerViewCallbacks<T, V> binder) {
        if (binder instanceof BaseBindingAdapter) {
            // Gives the binder access to the item at a given adapter position.
            final class ItemAtPosition extends Lambda implements Function1 {
                public ItemAtPosition() {
                    super(1);
                }

                @Override
                public final Object invoke(Object o) {
                    // The argument must be a Number. getItem reads the current list, so an
                    // out-of-range position throws.
                    int intValue = ((Number) o).intValue();
                    return MultiTypeAdapter.this.getItem(intValue);
                }
            }
            ((BaseBindingAdapter) binder).itemHelper = new BinderLazyProvider<>(new ItemAtPosition());
        }
        this.binderSparseArray.put(itemViewType, (RecyclerViewCallbacks) binder);
        return this;
    }

    /**
     * Returns null for load-more footers and for views whose plain tag is not a binder. The tag is
     * only set in onCreateViewHolder, so holders created elsewhere have no binder.
     */
    public final RecyclerViewCallbacks<T, RecyclerView.ViewHolder> getBinder(RecyclerView.ViewHolder viewHolder) {
        if ((viewHolder instanceof BindingViewHolder2) && (((BindingViewHolder2) viewHolder).binding instanceof HomePageLoadMoreFooterBinding)) {
            return null;
        }
        Object objF = viewHolder.itemView.getTag();
        if (objF instanceof RecyclerViewCallbacks) {
            return (RecyclerViewCallbacks) objF;
        }
        return null;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if ((holder instanceof BindingViewHolder2) && (((BindingViewHolder2) holder).binding instanceof HomePageLoadMoreFooterBinding)) {
            return;
        }
        T item = getItem(position);
        if (item == null) {
            return;
        }
        RecyclerViewCallbacks<T, RecyclerView.ViewHolder> binder = getBinder(holder);
        if (binder != null) {
            binder.bindWithState(holder, item, position, this.savedStates.get(item));
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        LogUtils.Companion companion = LogUtils.Companion;
        companion.d("MultiAdapter-> onBindViewHolder position is " + position + " payloads is " + payloads.size());
        if ((holder instanceof BindingViewHolder2) && (((BindingViewHolder2) holder).binding instanceof HomePageLoadMoreFooterBinding)) {
            return;
        }
        T item = getItem(position);
        if (item == null) {
            return;
        }
        // The item is stored under a separate key before either bind path runs, so
        // onViewDetachedFromWindow can later key saved state by this exact model.
        holder.itemView.setTag(R.id.multi_adapter_item_model, item);
        if (payloads.isEmpty()) {
            companion.d("MultiAdapter-> onBindViewHolder position is " + position + " payloads is empty!");
            onBindViewHolder(holder, position);
            return;
        }
        RecyclerViewCallbacks<T, RecyclerView.ViewHolder> binder = getBinder(holder);
        if (binder != null) {
            binder.bindWithPayloads(holder, item, position, payloads, this.savedStates.get(item));
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        LogUtils.Companion.d("MultiAdapter-> onAttachedToRecyclerView");
        super.onAttachedToRecyclerView(recyclerView);
        SparseArray<RecyclerViewCallbacks<T, RecyclerView.ViewHolder>> binderSparseArray = this.binderSparseArray;
        int size = binderSparseArray.size();
        for (int i = 0; i < size; i++) {
            binderSparseArray.keyAt(i);
            binderSparseArray.valueAt(i).onAttachedToRecyclerView2(recyclerView);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LogUtils.Companion.d("MultiAdapter-> onCreateViewHolder " + viewType);
        // The type must have been registered with registerItemType first; otherwise get returns
        // null and the createViewHolder call cannot proceed.
        RecyclerViewCallbacks<T, RecyclerView.ViewHolder> recyclerViewCallbacksValueAt = this.binderSparseArray.get(viewType);
        RecyclerView.ViewHolder holderCreateViewHolder = recyclerViewCallbacksValueAt.createViewHolder(parent, viewType);
        // Storing the binder as the view's plain tag is what lets getBinder find it again for this
        // holder's whole life.
        holderCreateViewHolder.itemView.setTag(recyclerViewCallbacksValueAt);
        return holderCreateViewHolder;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        try {
            if (holder.getBindingAdapterPosition() == -1) {
                return;
            }
            RecyclerViewCallbacks<T, RecyclerView.ViewHolder> binder = getBinder(holder);
            if (binder != null) {
                binder.onViewDetachedFromWindow(holder);
            }
        } catch (Exception e) {
            Logger.Companion companion = Logger.Companion;
            companion.e("MultiAdapter->", "onViewRecycled exception: " + e.getMessage());
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        LogUtils.Companion.d("MultiAdapter-> onDetachedFromRecyclerView");
        super.onDetachedFromRecyclerView(recyclerView);
        SparseArray<RecyclerViewCallbacks<T, RecyclerView.ViewHolder>> binderSparseArray = this.binderSparseArray;
        int size = binderSparseArray.size();
        for (int i = 0; i < size; i++) {
            binderSparseArray.keyAt(i);
            binderSparseArray.valueAt(i).onDetachedFromRecyclerView2(recyclerView);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        LogUtils.Companion.d("MultiAdapter-> onViewAttachedToWindow");
        super.onViewAttachedToWindow(holder);
        RecyclerViewCallbacks<T, RecyclerView.ViewHolder> binder = getBinder(holder);
        if (binder != null) {
            binder.onViewAttached(holder);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        Logger.Companion.d("MultiAdapter->", "onViewDetachedFromWindow: holder = " + holder);
        try {
            RecyclerViewCallbacks<T, RecyclerView.ViewHolder> binder = getBinder(holder);
            if (binder != null) {
                Parcelable parcelableOnViewRecycled = binder.onViewRecycled(holder);
                if (parcelableOnViewRecycled != null) {
                    Object tag = holder.itemView.getTag(R.id.multi_adapter_item_model);
                    if (tag == null) {
                        tag = null;
                    }
                    if (tag != null) {
                        this.savedStates.put(tag, parcelableOnViewRecycled);
                    }
                }
            }
            RecyclerViewCallbacks<T, RecyclerView.ViewHolder> binder2 = getBinder(holder);
            if (binder2 != null) {
                binder2.onViewAttachedToWindow(holder);
            }
            super.onViewDetachedFromWindow(holder);
        } catch (ClassCastException e) {
            Logger.Companion.e("MultiAdapter->", "the view tag value class cast error: " + e);
        }
    }
}
