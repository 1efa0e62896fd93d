/*
 * Caches the views of a game item that holds two cards. For each card, it finds the bottom title
 * and exposure container in the item view, then the add button and the service name text inside
 * that title.
 */
package unnamed;

import android.view.View;

import com.hihonor.servicecardcenter.feature.smallgame.presentation.ui.widget.ExposureShadowLayout;
import com.hihonor.servicecenter.feature_small_game.R;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;
import kotlin.jvm.internal.Intrinsics;

public final class GameCardViewHolder {
    public final View itemView;
    public final View firstCardBottomTitle;
    public final HwTextView firstServiceName;
    public final View firstAddButton;
    public final ExposureShadowLayout firstExposureContainer;
    public final View secondCardBottomTitle;
    public final HwTextView secondServiceName;
    public final View secondAddButton;
    public final ExposureShadowLayout secondExposureContainer;

    public GameCardViewHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "itemView");
        this.itemView = view;
        // A missing title view makes the next lookup throw NullPointerException. A view of the
        // wrong type fails its cast with ClassCastException.
        View firstTitle = view.findViewById(R.id.game_card_bottom_title_1);
        this.firstCardBottomTitle = firstTitle;
        // Both titles contain children with ids bt_add and tv_service_name, so each is found
        // inside its own title. Searching the item view would return only the first match.
        View firstAdd = firstTitle.findViewById(R.id.bt_add);
        this.firstAddButton = firstAdd;
        View firstName = firstTitle.findViewById(R.id.tv_service_name);
        this.firstServiceName = (HwTextView) firstName;
        View firstContainer = view.findViewById(R.id.exposure_card_container_1);
        this.firstExposureContainer = (ExposureShadowLayout) firstContainer;
        View secondTitle = view.findViewById(R.id.game_card_bottom_title_2);
        this.secondCardBottomTitle = secondTitle;
        View secondAdd = secondTitle.findViewById(R.id.bt_add);
        this.secondAddButton = secondAdd;
        View secondName = secondTitle.findViewById(R.id.tv_service_name);
        this.secondServiceName = (HwTextView) secondName;
        View secondContainer = view.findViewById(R.id.exposure_card_container_2);
        this.secondExposureContainer = (ExposureShadowLayout) secondContainer;
    }
}
