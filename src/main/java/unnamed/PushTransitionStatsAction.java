/*
 * Callback that fills a tracking event map for the held activity and service card. The activity
 * first adds its own fields for the card, and then the stage and hot_type entries are set. Because
 * those two are put last, "3" and "0" overwrite any values the activity wrote for the same keys.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.servicecard.domain.model.desktopmodel.ServiceCardInfo;
import com.hihonor.servicecardcenter.feature.servicecard.presentation.ui.PushTransitionActivity;

import java.util.LinkedHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PushTransitionStatsAction extends Lambda<Unit> implements Function1<LinkedHashMap<String, String>, Unit> {
    public final PushTransitionActivity activity;
    public final ServiceCardInfo info;

    public PushTransitionStatsAction(PushTransitionActivity pushTransitionActivity, ServiceCardInfo serviceCardInfo) {
        super(1);
        this.activity = pushTransitionActivity;
        this.info = serviceCardInfo;
    }

    @Override
    public Unit invoke(LinkedHashMap<String, String> linkedHashMap) {
        LinkedHashMap<String, String> eventMap = linkedHashMap;
        Intrinsics.checkNotNullParameter(eventMap, "eventMap");
        this.activity.fillTrackingMap(eventMap, this.info);
        eventMap.put("stage", "3");
        eventMap.put("hot_type", "0");
        return Unit.INSTANCE;
    }
}
