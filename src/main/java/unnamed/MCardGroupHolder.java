package unnamed;

import android.view.View;
import com.hihonor.servicecardcenter.feature.smallgame.presentation.ui.widget.ExposureShadowLayout;
import com.hihonor.servicecenter.feature_small_game.R;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the views of a page with one M game card: its bottom title with the add button and name,
 * and the exposure container the card is shown in.
 */
public final class MCardGroupHolder {
    public final View itemView;
    public final View cardBottomTitle;
    public final View addButton;
    public final HwTextView serviceName;
    public final ExposureShadowLayout exposureContainer;

    public MCardGroupHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "itemView");
        this.itemView = view;
        this.cardBottomTitle = view.findViewById(R.id.ll_title_container);
        this.addButton = view.findViewById(R.id.bt_add);
        this.serviceName = (HwTextView) view.findViewById(R.id.tv_service_name);
        this.exposureContainer = (ExposureShadowLayout) view.findViewById(R.id.exposure_card_container);
    }
}
