package unnamed;

import com.hihonor.servicecardcenter.feature.fastapp.data.database.model.FastAppEntityKt;
import com.hihonor.servicecardcenter.feature.fastapp.domain.model.FastApp;

import java.util.LinkedHashMap;

/**
 * Result callback for a fast app action. It forwards to onResult when one was given, then records
 * the app with the recent manager.
 */
public final class FastAppAction3 extends BaseLambda implements TernaryFunction {
    public final TernaryFunction<Boolean, String, LinkedHashMap<String, String>, UnitValue> onResult;
    public final ExposureTracker2 tracker;
    public final FastApp app;

    public FastAppAction3(TernaryFunction<? super Boolean, ? super String, ? super LinkedHashMap<String, String>, UnitValue> onResult, ExposureTracker2 tracker, FastApp app) {
        super(3);
        // Stored with exact type arguments; invoke only ever passes a Boolean, a String and a map.
        this.onResult = (TernaryFunction<Boolean, String, LinkedHashMap<String, String>, UnitValue>) (TernaryFunction) onResult;
        this.tracker = tracker;
        this.app = app;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        boolean booleanValue = (Boolean) o;
        String resMsg = (String) o1;
        LinkedHashMap map = (LinkedHashMap) o2;
        // The map must be non-null; resMsg may be null.
        RuntimeIntrinsics.checkNotNullParameter(map, "map");
        TernaryFunction<Boolean, String, LinkedHashMap<String, String>, UnitValue> onResult = this.onResult;
        // The recent-app update runs whether or not onResult was supplied, and after it when it
        // was.
        if (onResult != null) {
            onResult.invoke(booleanValue, resMsg, map);
        }
        ((ServiceTypeInfo) this.tracker.recentManager.getValue()).update(FastAppEntityKt.toInterface(FastAppMapperKt.toEntity(this.app)));
        return UnitValue.INSTANCE;
    }
}
