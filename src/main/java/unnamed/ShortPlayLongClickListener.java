/*
 * Handles a long press on a row icon by calling SmallGameManager.Companion.show with the holder's
 * icon view, the scroll view that presenter.findScrollView finds for it, the icon's bottom
 * padding, and a LongClickBitmapAction bound to the adapter, holder, model and position.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;
import com.hihonor.hosmananger.widgetx.roundimage.RoundedImageView;
import kotlin.jvm.internal.Intrinsics;

public final class ShortPlayLongClickListener implements View.OnLongClickListener {
	public final SmallGameIconRowAdapter presenter;
	public final RecyclerView.ViewHolder holder;
	public final UniformModel uniformModel;
	/**
	 * Adapter position captured when the listener was created and passed on unchanged to
	 * LongClickBitmapAction.
	 */
	public final int position;

	public ShortPlayLongClickListener(SmallGameIconRowAdapter presenter, RecyclerView.ViewHolder holder, UniformModel uniformModel, int i) {
		this.presenter = presenter;
		this.holder = holder;
		this.uniformModel = uniformModel;
		this.position = i;
	}
	@Override
	public final boolean onLongClick(View view) {
		SmallGameIconRowAdapter presenter = this.presenter;
		RecyclerView.ViewHolder holder = this.holder;
		UniformModel uniformModel = this.uniformModel;
		int i = this.position;
		Intrinsics.checkNotNullParameter(presenter, "this$0");
		Intrinsics.checkNotNullParameter(holder, "$holder");
		SmallGameManager smallGameManager = presenter.smallGameManager;
		// The holder must be an IconViewHolder; any other type throws ClassCastException before
		// anything is shown.
		SmallGameIconRowAdapter.IconViewHolder iconViewHolder = (SmallGameIconRowAdapter.IconViewHolder) holder;
		RoundedImageView roundedImageView = iconViewHolder.binding.ivIcon;
		Intrinsics.checkNotNullExpressionValue(roundedImageView, "holder.binding.ivIcon");
		RoundedImageView roundedImageView2 = iconViewHolder.binding.ivIcon;
		Intrinsics.checkNotNullExpressionValue(roundedImageView2, "holder.binding.ivIcon");
		SmallGameManager.Companion.show(smallGameManager, roundedImageView, presenter.findScrollView(roundedImageView2), iconViewHolder.binding.ivIcon.getPaddingBottom(), null, new SmallGameIconRowAdapter.LongClickBitmapAction(presenter, holder, uniformModel, i), 8, null);
		// Returning true consumes the long press, so Android does not also deliver a click.
		return true;
	}
}
