package unnamed;

import android.view.View;

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;

/**
 * Mini-game row of KKIconServiceAdapter.
 */
public final class ItemViewHolder extends IconRowHolder {
    public final SmallGameManager smallGameManager;

    public ItemViewHolder(View itemView, SmallGameManager smallGameManager, PageInfo2 pageInfo, String floor,
            String fontStyle, String categoryName) {
        super(itemView, pageInfo, floor, fontStyle, categoryName);
        this.smallGameManager = smallGameManager;
    }

    @Override
    public void open(UniformModel model) {
        smallGameManager.handleSmallGameClick(itemView.getContext(), model, pageInfo.tpId, false, null);
    }
}
