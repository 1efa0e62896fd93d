/*
 * Long-click listener bound to one adapter, item and view holder. On a click it forwards the item
 * and the holder's itemView to the adapter's long-click callback.
 */
package unnamed;

import android.view.View;

import com.hihonor.servicecardcenter.commonui.category.model.UiService;
import kotlin.jvm.internal.Intrinsics;

/**
 * Long click listener for service cards
 *
 * @param presenter HorizontalListAdapter presenter
 * @param itemModel Current item model
 * @param holder ServiceViewHolder
 */
public final class ServiceLongClickListener implements View.OnLongClickListener {
	public final HorizontalListAdapter $presenter;
	public final UiService $itemModel;
	public final HorizontalListAdapter.ServiceViewHolder $holder;

	@Override // android.view.View.OnLongClickListener
	public final boolean onLongClick(View view) {
		HorizontalListAdapter presenter = this.$presenter;
		UiService itemModel = this.$itemModel;
		HorizontalListAdapter.ServiceViewHolder holder = this.$holder;
		// Throws if any captured value is null.
		Intrinsics.checkNotNullParameter(presenter, "");
		Intrinsics.checkNotNullParameter(itemModel, "$itemModel");
		Intrinsics.checkNotNullParameter(holder, "$holder");
		// The callback is read at click time, so one set after binding is still used. With none,
		// false is returned and the long click is not consumed.
		ServiceLongClickCallback callback = presenter.getLongClickCallback();
		// The clicked view argument is not used; holder.itemView is passed instead.
		return callback != null ? callback.onLongClick(itemModel, holder.itemView) : false;
	}

	public ServiceLongClickListener(HorizontalListAdapter presenter, UiService itemModel, HorizontalListAdapter.ServiceViewHolder holder) {
		this.$presenter = presenter;
		this.$itemModel = itemModel;
		this.$holder = holder;
	}
}
