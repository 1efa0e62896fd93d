/*
 * Long-click listener that passes the bound item, the pressed view and the holder's
 * binding-adapter position to the owner's onGameLongClick function. That function's Boolean is
 * returned as whether the long click was consumed.
 */
package unnamed;

import android.view.View;

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;
import kotlin.jvm.internal.Intrinsics;

public final class MoreGameItemLongClickListener implements View.OnLongClickListener {
	public final MoreGameItemProxy owner;
	public final UniformModel item;
	public final MoreGameItemProxy.MoreGameViewHolder $vh;

	@Override
	public final boolean onLongClick(View view) {
		MoreGameItemProxy owner = this.owner;
		UniformModel item = this.item;
		MoreGameItemProxy.MoreGameViewHolder vh = this.$vh;
		Intrinsics.checkNotNullParameter(owner, "this$0");
		Intrinsics.checkNotNullParameter(item, "$item");
		Intrinsics.checkNotNullParameter(vh, "$vh");
		// The position is read at click time, not at construction, so it follows later moves in
		// the adapter.
		return owner.onGameLongClick.invoke(item, view, Integer.valueOf(vh.getBindingAdapterPosition())).booleanValue();
	}

	public MoreGameItemLongClickListener(MoreGameItemProxy owner, UniformModel item, MoreGameItemProxy.MoreGameViewHolder vh) {
		this.owner = owner;
		this.item = item;
		this.$vh = vh;
	}
}
