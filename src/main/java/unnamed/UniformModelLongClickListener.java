/*
 * Long-click handler that opens the small-game more menu, anchored at the game logo of a
 * GameVideoViewHolder. It takes the SmallGameManager and the scroll view from the owning adapter.
 * It passes a MenuBitmapCallback carrying the adapter, holder, data and position captured when the
 * listener was created.
 */
package unnamed;

import android.view.View;

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;

public final class UniformModelLongClickListener implements View.OnLongClickListener {
    public final GameVideoItemAdapter owner;
    public final BaseGameViewHolder holder;
    public final UniformModel data;
    public final int position;

    public UniformModelLongClickListener(GameVideoItemAdapter owner, BaseGameViewHolder holder, UniformModel data, int position) {
        this.owner = owner;
        this.holder = holder;
        this.data = data;
        this.position = position;
    }

    @Override
    public final boolean onLongClick(View view) {
        GameVideoItemAdapter owner = this.owner;
        BaseGameViewHolder holder = this.holder;
        UniformModel data = this.data;
        int position = this.position;
        SmallGameManager smallGameManager2 = owner.getSmallGameManager();
        // The holder must be a GameVideoViewHolder, or this cast throws.
        GameVideoViewHolder gameVideoViewHolder = (GameVideoViewHolder) holder;
        HwImageView hwImageView = gameVideoViewHolder.binding.wxGameBottomContainer.ivLogo;
        HwImageView hwImageView2 =
                gameVideoViewHolder.binding.wxGameBottomContainer.ivLogo;
        // The logo's bottom padding is passed along with the logo and its scroll view, and the
        // fourth argument is null.
        smallGameManager2.showMoreMenu(hwImageView, owner.findScrollView(hwImageView2),
                gameVideoViewHolder.binding.wxGameBottomContainer.ivLogo.getPaddingBottom(), null,
                new MenuBitmapCallback(owner, holder, data, position));
        // Returning true consumes the long click, so no ordinary click follows it.
        return true;
    }
}
