package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.CategoryInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.IconBaseInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.IconInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.PresentInfo;
import com.hihonor.servicecardcenter.feature.smallgame.databinding.GameVideoBottomBinding;
import com.hihonor.servicecardcenter.widget.exposure.view.ExposureLinearLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Base of the small-game video and image cards (and the empty placeholder holder). bindBottomInfo
 * fills the shared bottom bar (logo, title, category, brief, open button) the way the common-ui
 * ServiceViewHolder.bindService does, marks the card for exposure and routes both the bar and its
 * open button to the item click callback.
 */
public class BaseGameViewHolder extends RecyclerView.ViewHolder {

    public BaseGameViewHolder(View itemView) {
        super(itemView);
    }

    public final void bindBottomInfo(GameVideoBottomBinding bottom, ExposureLinearLayout exposureRoot,
            final MiniGameTrackModel item, final int cornerRadius,
            final Function3<? super Context, ? super MiniGameTrackModel, ? super Integer, Unit> onItemClick,
            final int position) {
        IconInfo iconInfo = item.model.getIconInfo();
        PresentInfo presentInfo = iconInfo != null ? iconInfo.getPresentInfo() : null;
        IconBaseInfo baseInfo = iconInfo != null ? iconInfo.getIconBaseInfo() : null;
        CategoryInfo categoryInfo = baseInfo != null ? baseInfo.getCategoryInfo() : null;
        bottom.tvTitle.setText(presentInfo != null ? presentInfo.getServiceName() : null);
        bottom.tvCategory.setText(categoryInfo != null ? categoryInfo.getLeafCategoryName() : null);
        bottom.tvDesc.setText(presentInfo != null ? presentInfo.getBrief() : null);
        ImageLoader.INSTANCE.load(bottom.ivLogo, presentInfo != null ? presentInfo.getIconUrl() : null, options -> {
            options.setBitmapConfig(Bitmap.Config.RGB_565);
            options.setRoundCorner(cornerRadius);
            return Unit.INSTANCE;
        });
        // The card itself is what the page's exposure helper reports (it handles MiniGameTrackModel).
        exposureRoot.setExposureBindData(item);
        View.OnClickListener open = v -> onItemClick.invoke(v.getContext(), item, position);
        bottom.btnOpen.setOnClickListener(open);
        bottom.getRoot().setOnClickListener(open);
    }
}
