/*
 * A data-bound RecyclerView adapter in which every row uses the same layout. Each newly created
 * view holder is wired to the row click listeners of binderProvider and, when one is set, to a
 * shared touch listener.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public class SingleLayoutBindingAdapter<T> extends DataBoundListAdapter<T, ViewDataBinding> {

    public Function3<? super ViewDataBinding, ? super T, ? super RecyclerView.ViewHolder, Unit> bindListener;
    public final int layoutId;
    public final int viewType;
    /** Click listeners of the rows, wired to each new row. */
    public final BinderLazyProvider<T> binderProvider = new BinderLazyProvider<>(this::getItem);
    /** Touch listener of each new row (press scale, long-press menus), or null. */
    public android.view.View.OnTouchListener clickHelper;

    public SingleLayoutBindingAdapter(int layoutId) {
        // DefaultItemCallback decides item and content sameness when the list is diffed.
        super(null, (androidx.recyclerview.widget.DiffUtil.ItemCallback<T>) (Object) new DefaultItemCallback());
        this.layoutId = layoutId;
        this.viewType = 7667713;
    }

    @Override
    public final int getLayoutId(int position) {
        // The position is ignored, so every row uses this one layout.
        return this.layoutId;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        RecyclerView.ViewHolder holder = super.onCreateViewHolder(parent, viewType);
        binderProvider.attach(holder);
        // The field is read only when a holder is created, so setting clickHelper later affects
        // only holders created after that.
        if (clickHelper != null) {
            holder.itemView.setOnTouchListener(clickHelper);
        }
        return holder;
    }
}
