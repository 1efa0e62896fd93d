/*
 * Kotlin one-argument callback that fills a tracking map for a push transition. The activity first
 * adds its fields for the captured service card, then the map is marked with stage 4 and result
 * code 1.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.servicecard.domain.model.desktopmodel.ServiceCardInfo;
import com.hihonor.servicecardcenter.feature.servicecard.presentation.ui.PushTransitionActivity;

import java.util.LinkedHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PushStageCallback extends Lambda<Unit> implements Function1<LinkedHashMap<String, String>, Unit> {
    public final PushTransitionActivity activity;
    public final ServiceCardInfo info;

    @Override
    public final Unit invoke(LinkedHashMap<String, String> eventMap) {
        PushTransitionActivity activity = this.activity;
        ServiceCardInfo info = this.info;
        activity.fillTrackingMap(eventMap, info);
        // Written after fillTrackingMap, these two keys override any values it put under the same
        // names.
        eventMap.put("stage", "4");
        eventMap.put("result_code", "1");
        return Unit.INSTANCE;
    }

    public PushStageCallback(PushTransitionActivity activity, ServiceCardInfo info) {
        super(1);
        this.activity = activity;
        this.info = info;
    }
}
