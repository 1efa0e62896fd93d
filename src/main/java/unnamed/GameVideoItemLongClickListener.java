/*
 * Long-click handler for a game item that opens the small game manager's more menu, anchored at
 * the item's logo. It captures the adapter, holder, model and position when it is created and
 * hands all four to a MenuBitmapCallback passed with the menu.
 */
package unnamed;

import android.view.View;

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import kotlin.jvm.internal.Intrinsics;

public final class GameVideoItemLongClickListener implements View.OnLongClickListener {
    public final BaseGameViewHolder holder;
    public final UniformModel data;
    public final int position;
    public final GameVideoItemAdapter adapter;

    public GameVideoItemLongClickListener(GameVideoItemAdapter gameVideoItemAdapter, BaseGameViewHolder baseViewHolder2, UniformModel uniformModel, int position) {
        this.adapter = gameVideoItemAdapter;
        this.holder = baseViewHolder2;
        this.data = uniformModel;
        this.position = position;
    }

    @Override
    public final boolean onLongClick(View view) {
        GameVideoItemAdapter gameVideoItemAdapter = this.adapter;
        BaseGameViewHolder baseViewHolder2 = this.holder;
        UniformModel uniformModel = this.data;
        int position = this.position;
        // The three checks throw if any captured reference is null, before any view is touched.
        Intrinsics.checkNotNullParameter(gameVideoItemAdapter, "this$0");
        Intrinsics.checkNotNullParameter(baseViewHolder2, "$holder");
        Intrinsics.checkNotNullParameter(uniformModel, "$data");
        // Assumes the holder is a GameImageViewHolder; any other BaseGameViewHolder fails here
        // with a ClassCastException.
        GameImageViewHolder gameImageViewHolder = (GameImageViewHolder) baseViewHolder2;
        HwImageView logoView = gameImageViewHolder.binding.wxGameBottomContainer.ivLogo;
        Intrinsics.checkNotNullExpressionValue(logoView, "holder.binding.wxGameBottomContainer.ivLogo");
        SmallGameManager smallGameManager2 = gameVideoItemAdapter.getSmallGameManager();
        HwImageView anchorLogoView = gameImageViewHolder.binding.wxGameBottomContainer.ivLogo;
        Intrinsics.checkNotNullExpressionValue(anchorLogoView, "holder.binding.wxGameBottomContainer.ivLogo");
        // Alongside the logo anchor go the scroll view found from the logo and the logo's bottom
        // padding; the fourth argument is null.
        smallGameManager2.showMoreMenu(logoView, gameVideoItemAdapter.findScrollView(anchorLogoView), gameImageViewHolder.binding.wxGameBottomContainer.ivLogo.getPaddingBottom(), null, new MenuBitmapCallback(gameVideoItemAdapter, baseViewHolder2, uniformModel, position));
        // Returning true consumes the long press, so the view does not also report a click.
        return true;
    }
}
