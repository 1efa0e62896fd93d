/*
 * Callback contract for an adapter part that creates and binds holders VH for items T and follows
 * their attach, detach and recycle events. onViewRecycled returns a Parcelable, and each bind
 * method takes one alongside the item.
 */
package unnamed;

import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public interface RecyclerViewCallbacks<T, VH extends RecyclerView.ViewHolder> {
    void onAttachedToRecyclerView2(RecyclerView recyclerView);

    void onDetachedFromRecyclerView2(RecyclerView recyclerView);

    void onPositionChanged(int i);

    void onViewAttached(VH vh);

    void onViewAttachedToWindow(VH vh);

    void onViewDetachedFromWindow(VH vh);

    Parcelable onViewRecycled(VH vh);

    void bindWithPayloads(VH vh, T t, int i, List<? extends Object> list, Parcelable parcelable);

    void bindWithState(VH vh, T t, int i, Parcelable parcelable);

    VH createViewHolder(ViewGroup viewGroup, int i);

    public static final class DefaultImpls {
        // Default implementation does nothing.
        public static void checkHolder(RecyclerView.ViewHolder holder) {
        }
    }
}
