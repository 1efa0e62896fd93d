package unnamed;

import com.hihonor.servicecardcenter.contracts.person.IRecentServiceManager;
import com.hihonor.servicecardcenter.feature.fastapp.data.database.model.FastAppEntityKt;
import com.hihonor.servicecardcenter.feature.fastapp.domain.model.FastApp;

import java.util.LinkedHashMap;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/**
 * Result callback for a fast app action. It forwards to onResult when one was given, then records
 * the app with the recent manager.
 */
public final class FastAppAction3 extends Lambda implements TernaryFunction {
    public final TernaryFunction<Boolean, String, LinkedHashMap<String, String>, Unit> onResult;
    public final ExposureTracker2 tracker;
    public final FastApp app;

    public FastAppAction3(TernaryFunction<? super Boolean, ? super String, ? super LinkedHashMap<String, String>, Unit> onResult, ExposureTracker2 tracker, FastApp app) {
        super(3);
        // Stored with exact type arguments; invoke only ever passes a Boolean, a String and a map.
        this.onResult = (TernaryFunction<Boolean, String, LinkedHashMap<String, String>, Unit>) (TernaryFunction) onResult;
        this.tracker = tracker;
        this.app = app;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        boolean booleanValue = (Boolean) o;
        String resMsg = (String) o1;
        LinkedHashMap map = (LinkedHashMap) o2;
        // The map must be non-null; resMsg may be null.
        Intrinsics.checkNotNullParameter(map, "map");
        TernaryFunction<Boolean, String, LinkedHashMap<String, String>, Unit> onResult = this.onResult;
        // The recent-app update runs whether or not onResult was supplied, and after it when it
        // was.
        if (onResult != null) {
            onResult.invoke(booleanValue, resMsg, map);
        }
        ((IRecentServiceManager) this.tracker.recentManager.getValue()).saveRecentFastApp(FastAppEntityKt.toInterface(FastAppMapperKt.toEntity(this.app)));
        return Unit.INSTANCE;
    }
}
