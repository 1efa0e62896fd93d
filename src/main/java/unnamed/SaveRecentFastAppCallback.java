/*
 * Three-argument callback that first forwards its arguments to an optional outer callback, then
 * records the app as a recent fast app through the tracker's recent manager.
 */
package unnamed;

import com.hihonor.servicecardcenter.contracts.person.IRecentServiceManager;
import com.hihonor.servicecardcenter.feature.fastapp.data.database.model.FastAppEntityKt;
import com.hihonor.servicecardcenter.feature.fastapp.domain.model.FastApp;

import java.util.LinkedHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class SaveRecentFastAppCallback extends Lambda<Unit> implements Function3<Boolean, String, LinkedHashMap<String, String>, Unit> {
    public final Function3<Boolean, String, LinkedHashMap<String, String>, Unit> onResult;
    public final FastAppMenuManager tracker;
    public final FastApp app;

    public SaveRecentFastAppCallback(Function3<? super Boolean, ? super String, ? super LinkedHashMap<String, String>, Unit> onResult, FastAppMenuManager tracker, FastApp app) {
        super(3);
        // Narrows the wildcard type so the callback can be invoked; it may be null.
        this.onResult = (Function3<Boolean, String, LinkedHashMap<String, String>, Unit>) (Function3) onResult;
        this.tracker = tracker;
        this.app = app;
    }

    @Override
    public final Unit invoke(Boolean o, String o1, LinkedHashMap<String, String> o2) {
        boolean booleanValue = o;
        String resMsg = o1;
        LinkedHashMap<String, String> map = o2;
        // A null map fails here before anything is forwarded or saved.
        Intrinsics.checkNotNullParameter(map, "map");
        Function3<Boolean, String, LinkedHashMap<String, String>, Unit> onResult = this.onResult;
        if (onResult != null) {
            onResult.invoke(booleanValue, resMsg, map);
        }
        // Saves on every call, whether the flag is true or false and whether onResult is set; the
        // app is mapped to an entity and then to the interface form the manager takes.
        this.tracker.getRecentManager().saveRecentFastApp(FastAppEntityKt.toInterface(FastAppMapperKt.toEntity(this.app)));
        return Unit.INSTANCE;
    }
}
