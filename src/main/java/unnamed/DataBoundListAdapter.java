package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A data-binding list adapter: each row inflates the layout getLayoutId gives for its view type,
 * and bindItem fills the row's binding with its item.
 */
public abstract class DataBoundListAdapter<T, B extends ViewDataBinding> extends ListAdapter<T, RecyclerView.ViewHolder> {

    public DataBoundListAdapter(Context context, DiffUtil.ItemCallback<T> itemCallback) {
        super(itemCallback);
    }

    public abstract int getLayoutId(int viewType);

    public void bindItem(B binding, T item, RecyclerView.ViewHolder holder) {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        B binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), getLayoutId(viewType), parent, false);
        return new RecyclerView.ViewHolder(binding.getRoot()) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        B binding = DataBindingUtil.getBinding(holder.itemView);
        if (binding != null) {
            bindItem(binding, getItem(position), holder);
            binding.executePendingBindings();
        }
    }
}
