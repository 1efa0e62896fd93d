/*
 * Base RecyclerView adapter that inflates one fixed layout for every row into a plain holder and
 * leaves binding to subclasses.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter over one item layout: every row inflates {@code layoutId}; subclasses fill it in
 * {@link #bindRecyclerViewHolder}. The item count is {@code count} unless a subclass overrides it.
 */
public abstract class BaseRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final int layoutId;
    private final int count;

    /**
     * With this constructor count is 0, so the list shows no rows unless a subclass overrides
     * getItemCount.
     */
    public BaseRecyclerAdapter(Context context, int layoutId) {
        this(context, layoutId, 0);
    }

    public BaseRecyclerAdapter(Context context, int layoutId, int count) {
        this.context = context;
        this.layoutId = layoutId;
        this.count = count;
    }

    public Context getContext() {
        return context;
    }

    @Override
    public int getItemCount() {
        return count;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the layout params resolve against it.
        return new ViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only this ViewHolder type; a subclass
        // that overrides creation with another holder class would fail here.
        bindRecyclerViewHolder((ViewHolder) holder, position);
    }

    public abstract void bindRecyclerViewHolder(ViewHolder holder, int position);

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
