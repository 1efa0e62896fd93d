/*
 * Callback run once a mini-game open attempt ends. On failure it only logs. On success it builds a
 * track model for the item, sends a tracking event that merges the caller's map with the page
 * info, and asks the game manager whether the game can be opened, giving it the category code and
 * the item position.
 */
package unnamed;

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;
import com.hihonor.servicecardcenter.uniteshelf.domain.model.ShelfCategoryServicesFitModel;
import com.hihonor.servicecore.utils.Logger;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WxGameOpenCallback extends Lambda<Unit> implements Function2<LinkedHashMap<String, String>, Boolean, Unit> {
    public final UniformModel model;
    public final SubjectLayoutDelegate parent;
    public final int position;
    public final int indexInGroup;
    public final long clickTime;

    public WxGameOpenCallback(UniformModel uniformModel, SubjectLayoutDelegate wxGameSubjectAdapter, int i, int i1, long l) {
        super(2);
        this.model = uniformModel;
        this.parent = wxGameSubjectAdapter;
        this.position = i;
        this.indexInGroup = i1;
        this.clickTime = l;
    }

    @Override
    public final Unit invoke(LinkedHashMap<String, String> obj, Boolean obj2) {
        MiniGameTrackModel cardData;
        LinkedHashMap eventMap = (LinkedHashMap) obj;
        boolean booleanValue = obj2.booleanValue();
        Intrinsics.checkNotNullParameter(eventMap, "eventMap");
        // A failed open logs a line and sends no tracking event.
        if (!booleanValue) {
            Logger.Companion.i("WXGameSubjectLayoutProx", "open wx game failed.");
        } else {
            ShelfCategoryServicesFitModel currentModel;
            ShelfCategoryServicesFitModel currentModel2;
            Integer categoryPosition;
            // The category comes from the parent's current model, or null when there is none. The
            // index in the group becomes 1-based, so 0 becomes 1. The category position is -1 when
            // findCategoryPosition returns null.
            cardData = new MiniGameTrackModel(this.model,
                    (currentModel = this.parent.getCurrentModel()) != null ? currentModel.getCategory() : null,
                    this.position, this.indexInGroup + 1, this.parent.getPageInfo().getTpId(),
                    (categoryPosition = this.parent.getAdapter().findCategoryPosition(
                            (currentModel2 = this.parent.getCurrentModel()) != null ? currentModel2.getCategory() : null)) != null
                            ? categoryPosition.intValue() : -1);
            GameFeaturedPageTrackUtils analytics = GameFeaturedPageTrackUtils.INSTANCE;
            LinkedHashMap trackMap = analytics.buildTrackParams(cardData, 1, cardData.posCardInCategory);
            // Entries from the caller's map replace same-named keys from buildTrackParams. tp_id
            // and tp_name are put after that, so they always win.
            trackMap.putAll(eventMap);
            trackMap.put("tp_id", this.parent.getPageInfo().getTpId());
            trackMap.put("tp_name", this.parent.getPageInfo().getTpName());
            analytics.reportGameItemTrackEvent(trackMap);
            // The first position counts the adapter items before this position, and the second is
            // the same 1-based index as above. The category code is null when there is no
            // category.
            this.parent.getMSmallGameManager().canOpenGame(this.parent.getActivity(), cardData.model,
                    cardData.category != null ? cardData.category.getCategoryCode() : null,
                    new GameEventPosition(this.parent.getAdapter().countItemsBefore(this.position), this.indexInGroup + 1));
        }
        return Unit.INSTANCE;
    }
}
