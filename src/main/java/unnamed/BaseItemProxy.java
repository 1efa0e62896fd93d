package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * What ProxyListAdapter hands each item of a "more services" list to: holder creation, full and
 * partial binds, the view type, the span and the list attach/detach callbacks.
 */
public abstract class BaseItemProxy<T, V extends RecyclerView.ViewHolder> {
    /**
     * The view type every item gets unless a proxy decides per item (the host page sets it).
     */
    public Integer viewTypeOverride;

    /**
     * Item count of the list after its last commit (ProxyListAdapter stores it before it redraws
     * the dividers).
     */
    public int count;

    public abstract V onCreateViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindViewHolder(V holder, T item, int position);

    /**
     * Partial bind for a non-empty payload list; by default a full bind.
     */
    public void onBindPayloads(V holder, T item, List<Object> payloads, int position) {
        onBindViewHolder(holder, item, position);
    }

    /**
     * Rebinds only the item's divider ("pay_load_update_item_divider"); nothing by default.
     */
    public void updateItemState(V holder, T item, int position) {
    }

    /**
     * Null lets the adapter use its default view type.
     */
    public Integer getItemViewType(T item, int position) {
        return viewTypeOverride;
    }

    /**
     * Grid span of the item; null lets the page decide.
     */
    public Integer getSpanSize(T item, int position) {
        return null;
    }

    /**
     * What a retry click (failed page or item) runs; none by default.
     */
    public Function0<Unit> getRetryCallback() {
        return null;
    }

    /**
     * Runs after each committed list, before the dividers are redrawn; none by default.
     */
    public Function0<Unit> getUpdateAction() {
        return null;
    }

    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
    }

    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
    }
}
