package unnamed;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

/**
 * Item helper of a binder (BaseBindingAdapter) inside a MultiTypeAdapter: gives the item at an
 * adapter position (itemAt, supplied by the adapter) and wires the click listeners registered on
 * it to every holder the binder creates (attach). Child listeners are keyed by the child view id.
 */
public class BinderLazyProvider<T> {
    /** The adapter's item at a position; a position outside the list throws. */
    public final Function1<Integer, T> itemAt;

    public OnItemClickListener2<T> onItemClickListener;
    public Object onItemLongClickListener;
    public Object onItemChildClickListener;

    /** View id -> click binder, registered by the binder in onItemHelperAttached. */
    public final SparseArray<ClickBinder> clickBinders = new SparseArray<>();
    /** Further child listeners by view id, created on first use. */
    public SparseArray<Object> extraChildListeners;

    public BinderLazyProvider(Function1<Integer, T> itemAt) {
        this.itemAt = itemAt;
    }

    /** A click on the child view with this id reaches binder.onMoreClick(item, view, position). */
    public final void addClickListener(int viewId, ClickBinder binder) {
        clickBinders.put(viewId, binder);
    }

    /** A further listener for the child view with this id. */
    public final void addChildClickListener(int viewId, Object listener) {
        if (extraChildListeners == null) {
            extraChildListeners = new SparseArray<>(2);
        }
        extraChildListeners.put(viewId, listener);
    }

    /** Wires the registered listeners to a new holder. */
    public final void attach(RecyclerView.ViewHolder holder) {
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new ItemClickHandler(holder, onItemClickListener, this));
        }
        for (int i = 0; i < clickBinders.size(); i++) {
            View child = holder.itemView.findViewById(clickBinders.keyAt(i));
            if (child == null) {
                continue;
            }
            final ClickBinder binder = clickBinders.valueAt(i);
            child.setOnClickListener(view -> {
                int position = holder.getBindingAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    binder.onMoreClick(itemAt.invoke(position), view, position);
                }
            });
        }
    }

    /** A click on a registered child view of an item. */
    public interface ClickBinder {
        void onMoreClick(Object item, View view, int position);
    }

    /** A click on an item. */
    public interface OnItemClickListener {
        void onItemClick(Object item, int position);
    }

    /** A click on an item, typed. */
    public interface OnItemClickListener2<T> {
        void onItemClick(T item, int position);
    }

    /** Binds one item's view (search result items). */
    public interface ItemBinder<T> {
        void bindView(View view, T item, int position);
    }

    /** Scales an item view while it is pressed. */
    public interface TouchScaleBinder {
        void onTouchScale(View view, android.view.MotionEvent event);
    }

    /** A touch on a registered child view. */
    public interface ChildTouchCallback {
        void onChildTouch(View view, android.view.MotionEvent event);
    }
}
