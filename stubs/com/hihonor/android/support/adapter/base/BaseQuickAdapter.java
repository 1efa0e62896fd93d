// Stand-in for an unserved vendor SDK/library (support/feedback kit): BaseQuickAdapter, a plain RecyclerView adapter over a list
// of items; each row is inflated from the layout id and filled by convert(holder, item); row taps go to the OnItemClickListener.
package com.hihonor.android.support.adapter.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.hihonor.android.support.adapter.base.listener.OnItemClickListener;
import com.hihonor.android.support.adapter.base.module.BaseLoadMoreModule;
import com.hihonor.android.support.adapter.base.viewholder.BaseViewHolder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseQuickAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {
    private final int layoutResId;
    private List<T> data;
    private OnItemClickListener onItemClickListener;
    private BaseLoadMoreModule loadMoreModule;

    public BaseQuickAdapter(int layoutResId) { this(layoutResId, null); }
    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<>() : data;
    }

    protected abstract void convert(VH holder, T item);

    @SuppressWarnings("unchecked")
    @Override public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        VH holder = (VH) new BaseViewHolder(view);
        view.setOnClickListener(v -> d(holder, this, v));
        return holder;
    }
    @Override public void onBindViewHolder(VH holder, int position) {
        convert(holder, getItem(position));
        if (loadMoreModule != null && position >= getItemCount() - 1) loadMoreModule.loadMoreIfNeeded();
    }
    @Override public int getItemCount() { return data.size(); }

    public List<T> getData() { return data; }
    public T getItem(int position) { return position >= 0 && position < data.size() ? data.get(position) : null; }
    public void setList(Collection<? extends T> list) {
        data = new ArrayList<>();
        if (list != null) data.addAll(list);
        notifyDataSetChanged();
    }
    public void setNewData(List<T> list) { setList(list); }
    public void addData(Collection<? extends T> list) {
        if (list == null) return;
        data.addAll(list);
        notifyDataSetChanged();
    }
    public void addData(T item) { data.add(item); notifyDataSetChanged(); }
    public void setOnItemClickListener(OnItemClickListener listener) { this.onItemClickListener = listener; }
    public OnItemClickListener getOnItemClickListener() { return onItemClickListener; }
    public BaseLoadMoreModule getLoadMoreModule() {
        if (loadMoreModule == null) loadMoreModule = new BaseLoadMoreModule(this);
        return loadMoreModule;
    }

    /** Row tap: hands the adapter position to the item click listener. */
    public static void d(BaseViewHolder holder, BaseQuickAdapter adapter, View view) {
        int position = holder.getAdapterPosition();
        if (position != RecyclerView.NO_POSITION && adapter.onItemClickListener != null) {
            adapter.onItemClickListener.onItemClick(adapter, view, position);
        }
    }
}
