/*
 * Handles a click on one row of a CpListAdapter list: when the row is not already the selected
 * one, it starts a coroutine on the main dispatcher that runs the adapter's select task for this
 * holder.
 */
package unnamed;

import android.view.View;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ItemClickListener6 implements View.OnClickListener {
    public final CpListAdapter owner;
    public final CpListAdapter.MyViewHolder holder;

    @Override
    public final void onClick(View view) {
        CpListAdapter cpListAdapter = this.owner;
        CpListAdapter.MyViewHolder myViewHolder = this.holder;
        Intrinsics.checkNotNullParameter(cpListAdapter, "this$0");
        Intrinsics.checkNotNullParameter(myViewHolder, "this$1");
        int selectedPosition = cpListAdapter.selectedPosition;
        int position = myViewHolder.position;
        // Clicking the row that is already selected does nothing; the coroutine starts only if the
        // items list exists and the item at this position is non-null with a non-null name.
        if (selectedPosition != position) {
            List items = cpListAdapter.items;
            if (items != null) {
                CpItem item = (CpItem) items.get(position);
                if (item != null && item.getName() != null) {
                    GlobalCoroutineScope scope = GlobalCoroutineScope.instance;
                    DispatcherBase dispatcher = DispatcherProvider.defaultDispatcher;
                    BuildersKt.launch(scope, MainDispatcherProvider.dispatcher, CoroutineStart.DEFAULT, new CpListAdapter$MyViewHolder$SelectTask(cpListAdapter, myViewHolder, null));
                }
            }
        }
    }

    public ItemClickListener6(CpListAdapter cpListAdapter, CpListAdapter.MyViewHolder myViewHolder) {
        this.owner = cpListAdapter;
        this.holder = myViewHolder;
    }
}
