package unnamed;

import com.hihonor.servicecardcenter.commonui.category.model.UiService;
import com.hihonor.servicecardcenter.feature.smallgame.domain.model.GameUniformModel;

import java.util.Map;

/**
 * Exposure callback of one game in the featured page's slide lists (ShelfServiceListener.getActionState):
 * when the list counts the item as exposed, one game item event is sent with the page's tp id and name.
 * GUESS: event type 0 stands for exposure (1 is click, 7 add to desk in the same reports).
 */
public final class ShelfCallback implements EventParams {
    public final UiService service;
    public final ShelfServiceListener listener;

    public ShelfCallback(UiService service, ShelfServiceListener listener) {
        this.service = service;
        this.listener = listener;
    }

    @Override
    public Map<String, Object> getParams() {
        return null;
    }

    @Override
    public Object getData() {
        return null;
    }

    @Override
    public void putCount(String key, Integer num) {
        if (!(service instanceof UiService.ShelfService)) {
            return;
        }
        UiService.ShelfService shelfService = (UiService.ShelfService) service;
        GameFeaturedPageTrackUtils.INSTANCE.reportGameItemTrackEvent(0, shelfService.getCategory(),
                new GameUniformModel("1", shelfService.getService()), null, listener.host.tpId, listener.host.tpName);
    }
}
