/*
 * Handles a long press on a game item by opening a more-options menu through the adapter's
 * SmallGameManager. It uses the adapter, view holder and item captured at construction. The menu
 * action it passes carries those same three objects.
 */
package unnamed;

import android.view.View;

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import kotlin.jvm.internal.Intrinsics;

public final class UniformItemLongClickListener implements View.OnLongClickListener {

    public final WxGameItemAdapter adapter;

    public final BaseGameViewHolder holder;

    public final UniformModel item;

    public UniformItemLongClickListener(WxGameItemAdapter wxGameItemAdapter, BaseGameViewHolder baseGameViewHolder, UniformModel uniformModel) {
        this.adapter = wxGameItemAdapter;
        this.holder = baseGameViewHolder;
        this.item = uniformModel;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        WxGameItemAdapter wxGameItemAdapter = this.adapter;
        BaseGameViewHolder baseGameViewHolder = this.holder;
        UniformModel uniformModel = this.item;
        // Each check throws NullPointerException carrying the captured name if that object is
        // null.
        Intrinsics.checkNotNullParameter(wxGameItemAdapter, "this$0");
        Intrinsics.checkNotNullParameter(baseGameViewHolder, "$holder");
        Intrinsics.checkNotNullParameter(uniformModel, "$item");
        SmallGameManager exposureTracker = wxGameItemAdapter.getExposureTracker();
        // The holder must be a GameImageViewHolder; any other BaseGameViewHolder subtype throws
        // ClassCastException here.
        GameImageViewHolder gameHolder = (GameImageViewHolder) baseGameViewHolder;
        HwImageView hwImageView = gameHolder.binding.wxGameBottomContainer.ivLogo;
        Intrinsics.checkNotNullExpressionValue(hwImageView, "holder.binding.wxGameBottomContainer.ivLogo");
        // Passes the logo view, the adapter's container, the logo's bottom padding, null and a new
        // WxGameItemMenuAction.
        exposureTracker.showMoreMenu(hwImageView, wxGameItemAdapter.container, gameHolder.binding.wxGameBottomContainer.ivLogo.getPaddingBottom(), null, new WxGameItemMenuAction(baseGameViewHolder, uniformModel, wxGameItemAdapter));
        // Returning true marks the long press as consumed, so Android does not also fire a click
        // for it.
        return true;
    }
}
