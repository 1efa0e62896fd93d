/*
 * Joins two adapters into one list: a single header row from headAdapter at position 0, followed
 * by every row of bodyAdapter. Position 0 gets the reserved view type 2147483646, and creating and
 * binding both pick an adapter by that type. Both adapters must be assigned before the list
 * queries this adapter, because each accessor throws on null through checkNotNull.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class HeaderBodyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public RecyclerView.Adapter<RecyclerView.ViewHolder> bodyAdapter;
    public RecyclerView.Adapter<RecyclerView.ViewHolder> headAdapter;

    @Override
    public final int getItemCount() {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = this.bodyAdapter;
        Intrinsics.checkNotNull(adapter);
        // The +1 is the header row, so an empty body still yields a count of 1.
        return adapter.getItemCount() + 1;
    }

    @Override
    public final int getItemViewType(int i) {
        // position 0 is the header and uses a reserved view type
        if (i == 0) {
            return 2147483646;
        }
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = this.bodyAdapter;
        Intrinsics.checkNotNull(adapter);
        // Body positions are shifted back by one: list position 3 asks the body for its position
        // 2.
        return adapter.getItemViewType(i - 1);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // The choice rests on the view type, so a body view type equal to 2147483646 would be
        // bound as the header.
        if (getItemViewType(i) == 2147483646) {
            RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = this.headAdapter;
            Intrinsics.checkNotNull(adapter);
            // The header adapter is always bound at position 0, whatever position this adapter was
            // given.
            adapter.onBindViewHolder(viewHolder, 0);
            return;
        }
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter2 = this.bodyAdapter;
        Intrinsics.checkNotNull(adapter2);
        adapter2.onBindViewHolder(viewHolder, i - 1);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder viewHolderOnCreateViewHolder;
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Creation is routed by view type alone, because no position is known here.
        if (i == 2147483646) {
            RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = this.headAdapter;
            Intrinsics.checkNotNull(adapter);
            viewHolderOnCreateViewHolder = adapter.onCreateViewHolder(viewGroup, i);
            Intrinsics.checkNotNullExpressionValue(viewHolderOnCreateViewHolder, "{\n            headAdapte…rent, viewType)\n        }");
        } else {
            RecyclerView.Adapter<RecyclerView.ViewHolder> adapter2 = this.bodyAdapter;
            Intrinsics.checkNotNull(adapter2);
            viewHolderOnCreateViewHolder = adapter2.onCreateViewHolder(viewGroup, i);
            Intrinsics.checkNotNullExpressionValue(viewHolderOnCreateViewHolder, "{\n            bodyAdapte…rent, viewType)\n        }");
        }
        return viewHolderOnCreateViewHolder;
    }
}
