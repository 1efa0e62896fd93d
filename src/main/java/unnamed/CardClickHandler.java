/*
 * Handles a valid click on a home card by reporting the card's resource frequency-control entries
 * through the adapter's exposure tracker.
 */
package unnamed;

import com.hihonor.hos.api.operation.model.FrequencyCtrlInfoModel;
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.HomeCardModel;
import com.hihonor.servicecardcenter.widget.shadowlayout.CustomShadowLayout;

import java.util.List;

public final class CardClickHandler implements CustomShadowLayout.ValidClickCallback {
    public final HomeCardModel homeCard;
    public final CardShelfPagerAdapter cardHost;

    public CardClickHandler(HomeCardModel model, CardShelfPagerAdapter adapter) {
        this.homeCard = model;
        this.cardHost = adapter;
    }

    @Override
    public final void onClick() {
        List<FrequencyCtrlInfoModel> list;
        List<FrequencyCtrlInfoModel> resourceFreqCtrlList = this.homeCard.getResourceFreqCtrlList();
        // A null or empty list becomes null, so cards without entries report nothing. Only a
        // non-empty list reaches report, with the fixed arguments "1" and an empty string.
        if (resourceFreqCtrlList != null && !resourceFreqCtrlList.isEmpty()) {
            list = resourceFreqCtrlList;
        } else {
            list = null;
        }
        if (list != null) {
            this.cardHost.exposureTracker.report("1", list, "");
        }
    }
}
