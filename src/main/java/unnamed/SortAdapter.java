/*
 * Binds Category rows of a sort list, showing the row at selectedPosition in functional blue and
 * all others in the primary text color. Taps report the row's position to onItemClickListener.
 * setSelectedPosition moves the highlight by refreshing the newly and previously selected rows.
 */
package unnamed;

import android.content.Context;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecardcenter.commonmodel.model.category.Category;
import com.hihonor.servicecardcenter.feature.smallgame.databinding.ItemGameSortBinding;
import kotlin.jvm.internal.Intrinsics;

public final class SortAdapter extends DataBoundListAdapter {
    public final Context context;
    public int previousPosition;
    public int selectedPosition;
    /** Receives the tapped row's adapter position. */
    public kotlin.jvm.functions.Function1<? super Integer, kotlin.Unit> onItemClickListener;

    public SortAdapter(Context context, DiffUtil.ItemCallback itemCallback) {
        super(context, itemCallback);
        this.context = context;
    }

    @Override
    public final int getLayoutId(int i) {
        return com.hihonor.servicecenter.feature_small_game.R.layout.item_game_sort;
    }

    @Override
    public final void bindItem(ViewDataBinding viewDataBinding, Object obj, RecyclerView.ViewHolder viewHolder) {
        ItemGameSortBinding itemGameSortBinding = (ItemGameSortBinding) viewDataBinding;
        Category category = (Category) obj;
        Intrinsics.checkNotNullParameter(category, "item");
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        itemGameSortBinding.setSortBean(category);
        // The position is read at tap time, not bind time, so it follows items that have moved. It
        // can be RecyclerView.NO_POSITION (-1) while a row is being removed. A null listener makes
        // taps do nothing.
        viewHolder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.invoke(viewHolder.getBindingAdapterPosition());
            }
        });
        TextView textView = itemGameSortBinding.tvSort;
        int i = this.selectedPosition;
        Context context = this.context;
        // The highlight is decided at bind time, so a change of selectedPosition shows only after
        // the row is rebound.
        textView.setTextColor((i == viewHolder.getBindingAdapterPosition()
                ? context.getColor(com.hihonor.servicecenter.R.color.magic_functional_blue)
                : context.getColor(com.hihonor.servicecenter.R.color.magic_color_text_primary)));
    }

    /**
     * Example: highlight at 2, then select 5: rows 5 and 2 are redrawn and 5 becomes
     * previousPosition. Both fields start at 0, so the first call also refreshes row 0.
     */
    public final void setSelectedPosition(int i) {
        this.selectedPosition = i;
        notifyItemChanged(i);
        notifyItemChanged(this.previousPosition);
        this.previousPosition = this.selectedPosition;
    }
}
