/*
 * Generic RecyclerView adapter that inflates each row with data binding and leaves the per-item
 * binding to subclasses through bindItem. Items live in a list that setItems replaces. getItem
 * maps adapter positions to list indexes by subtracting offset, and onBindViewHolder feeds the
 * row's binding plus that item into bindItem before flushing pending bindings. onCreateViewHolder
 * treats the view type as a layout id and wires focus, click and long-click listeners to each new
 * holder. getLayoutManager requires layoutManager to have been assigned first.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter that binds its items through data binding.
 */
public abstract class ItemAdapter<M, B extends ViewDataBinding> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Number of leading adapter positions that have no backing item; getItem subtracts it before
     * indexing items.
     */
    public int offset;

    public Context context;

    public ArrayList items;

    public int spanCount;

    /**
     * Unset until assigned from outside; getLayoutManager throws an uninitialized-property error
     * if it is read before then.
     */
    public GridLayoutManager layoutManager;

    public int focusedPosition;

    public LifecycleOwner lifecycleOwner;

    public ItemAdapter() {
        this(null);
    }


    public static final class ItemViewHolder extends RecyclerView.ViewHolder {

        public ItemViewHolder(View itemView) {
            super(itemView);
            new AnimatorSet();
        }

    }


    public ItemAdapter(Context context) {
        this.context = context;
        items = new ArrayList(0);
        // Starts at -1, outside any valid index.
        focusedPosition = -1;

    }


    /**
     * Replaces the contents in place, so the list object itself is kept, and null simply empties
     * it. No change notification is sent here.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setItems(List<? extends M> items) {
        if (items != null) {
            this.items.clear();
            this.items.addAll(items);
        } else {
            this.items.clear();
        }
    }

    public abstract int getSpanSize(int position);

    public final GridLayoutManager getLayoutManager() {
        GridLayoutManager gridLayoutManager = this.layoutManager;
        if (gridLayoutManager != null) {
            return gridLayoutManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
        throw null;
    }


    public final M getItem(int i) {
        // For example, with offset 2, position 5 reads index 3, while position 1 gives -1 and
        // throws IllegalStateException.
        int requestIndex = i - offset;
        int listSize = items.size();
        if (requestIndex >= 0 && requestIndex < listSize) {
            return (M) items.get(requestIndex);
        }
        throw new IllegalStateException("index out of stack: required position:" + requestIndex + ", current list size:" + listSize);
    }

    @Override
    public int getItemCount() {
        // Counts only stored items; offset positions are not added.
        return items.size();
    }


    public boolean hasMore() {
        return false;
    }




    public abstract void onSpanSizeChanged(int oldSpanCount, int newSpanCount);




    public void onViewAttached() {
    }


    public void onViewDetached() {
    }

    public void attachLifecycle(LifecycleOwner lifecycleOwner1) {
        this.lifecycleOwner = lifecycleOwner1;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        ViewDataBinding binding = DataBindingUtil.getBinding(viewHolder.itemView);
        if (binding != null) {
            // Rows without a binding are skipped; executePendingBindings applies the new values at
            // once instead of on the next frame.
            bindItem((B) binding, getItem(position), viewHolder);
            binding.executePendingBindings();
        }

    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");

        // Context is taken from the first parent when none was given to the constructor.
        if (this.context == null) {
            this.context = viewGroup.getContext();
        }


        // viewType is used directly as the layout resource to inflate, and the root is not
        // attached to the parent, as RecyclerView requires.
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), viewType, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate<B>(\n            …, parent, false\n        )");
        View root = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");

        ItemViewHolder holder = new ItemViewHolder(root);
        holder.itemView.setOnFocusChangeListener(new HolderFocusListener(this, holder));

        holder.itemView.setOnClickListener(new ItemHolderClickListener(this, holder));
        holder.itemView.setOnLongClickListener(new HolderLongClickListener(this, holder));

        return holder;
    }


    public abstract void bindItem(B b, M m, RecyclerView.ViewHolder holder);

    public void onScrollChanged(RecyclerView recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
    }



    @Override
    public final String toString() {
        return getClass()
                .getSimpleName() + "(offset=" + this.offset + ", itemCount:" + getItemCount() + ")";
    }

}
