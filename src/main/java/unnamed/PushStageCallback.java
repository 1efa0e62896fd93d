package unnamed;

import com.hihonor.servicecardcenter.feature.servicecard.domain.model.desktopmodel.ServiceCardInfo;
import com.hihonor.servicecardcenter.feature.servicecard.presentation.ui.PushTransitionActivity;

import java.util.LinkedHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PushStageCallback extends Lambda implements Function1 {
    public final PushTransitionActivity activity;
    public final ServiceCardInfo info;

    @Override
    public final Object invoke(Object o) {
        LinkedHashMap eventMap = (LinkedHashMap) o;
        PushTransitionActivity activity = this.activity;
        ServiceCardInfo info = this.info;
        activity.putCardParams(eventMap, info);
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
