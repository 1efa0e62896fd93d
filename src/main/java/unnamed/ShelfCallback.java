package unnamed;

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;
import com.hihonor.servicecardcenter.commonui.category.model.UiService;

import java.util.Map;

public final class ShelfCallback implements EventParams {
    public final UiService uiService;
    public final ShelfServiceListener owner;

    @Override
    public final Map<String, Object> getParams() {
        return null;
    }

    @Override
    public final Object getData() {
        return this.uiService;
    }

    public ShelfCallback(UiService uiService, ShelfServiceListener owner) {
        this.uiService = uiService;
        this.owner = owner;
    }

    @Override
    public final void putCount(String key, Integer value) {
        final UiService.ShelfService shelfService = this.uiService instanceof UiService.ShelfService ? (UiService.ShelfService) this.uiService : null;
        if (shelfService == null) {
            return;
        }
        HomeFastServiceTrackParamsBuilder params = HomeFastServiceTrackParamsBuilder.copyWith((HomeFastServiceTrackParamsBuilder) this.owner.sharedParams.getValue(), 0, null, shelfService.getCategory(), false, null, null, null, null, 8171);
        SmallGameManager manager = SmallGameManager.Companion.getInstance();
        UniformModel service = shelfService.getService();
        SmallGameManager instance = (SmallGameManager) manager;
        instance.putExtras(instance.buildParams(service, params));
    }
}
