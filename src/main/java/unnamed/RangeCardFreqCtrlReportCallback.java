/*
 * Click callback for one range card. On a valid click it takes the card's resource
 * frequency-control list and reports it through the host adapter's scope.
 */
package unnamed;

import com.hihonor.hos.api.operation.model.FrequencyCtrlInfoModel;
import com.hihonor.servicecardcenter.feature.cardshelf.domain.model.RangeCard;
import com.hihonor.servicecardcenter.widget.shadowlayout.CustomShadowLayout;

import java.util.List;

public final class RangeCardFreqCtrlReportCallback implements CustomShadowLayout.ValidClickCallback {
    public final RangeCard card;
    public final CardAdapter2 host;

    public RangeCardFreqCtrlReportCallback(RangeCard rangeCard, CardAdapter2 cardAdapter) {
        this.card = rangeCard;
        this.host = cardAdapter;
    }

    @Override
    public final void onClick() {
        List<FrequencyCtrlInfoModel> resourceFreqCtrlList = card.getResourceFreqCtrlList();
        if (resourceFreqCtrlList != null) {
            // An empty list is treated like null, so a report is made only when the list has at
            // least one entry.
            if (resourceFreqCtrlList.isEmpty()) {
                resourceFreqCtrlList = null;
            }
            if (resourceFreqCtrlList != null) {
                host.getScope().reportCategoryList(resourceFreqCtrlList);
            }
        }
    }
}
