/*
 * Kotlin lambda that fills a tracking map for a push transition. First the activity adds fields
 * taken from the card info. Then fixed values for "stage" and "hot_type" are set.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.servicecard.domain.model.desktopmodel.ServiceCardInfo;
import com.hihonor.servicecardcenter.feature.servicecard.presentation.ui.PushTransitionActivity;

import java.util.LinkedHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PushEventCallback extends Lambda<Unit> implements Function1<LinkedHashMap<String, String>, Unit> {
    public final PushTransitionActivity activity;
    public final ServiceCardInfo info;

    public PushEventCallback(PushTransitionActivity pushTransitionActivity, ServiceCardInfo serviceCardInfo) {
        super(1);
        this.activity = pushTransitionActivity;
        this.info = serviceCardInfo;
    }

    @Override
    public final Unit invoke(LinkedHashMap<String, String> obj) {
        LinkedHashMap<String, String> map2 = obj;
        // Runs before the two puts, so the fixed values overwrite any "stage" or "hot_type" that
        // fillTrackingMap set.
        this.activity.fillTrackingMap(map2, this.info);
        map2.put("stage", "3");
        map2.put("hot_type", "1");
        // The caller's map is changed in place; nothing is copied.
        return Unit.INSTANCE;
    }
}
