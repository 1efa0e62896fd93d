/*
 * Zero-argument function that builds the table from command code strings to commander classes;
 * CommanderRegistry wraps INSTANCE in a lazy value, so the table is built on the first lookup and
 * then reused.
 */
package unnamed;

import java.util.HashMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CommanderClassMap extends Lambda implements Function0 {

    public static final CommanderClassMap INSTANCE =
            new CommanderClassMap();

    public CommanderClassMap() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Keys must match a RequestCommand's cmdCode exactly, since lookups are plain HashMap
        // gets, and a code absent here makes getCommander return null.
        HashMap hashMap = new HashMap();
        // A class added here needs an accessible no-argument constructor, because
        // CommanderRegistry creates it with Class.newInstance.
        hashMap.put("exeExposureTrack", ExposureTrackCommander.class);
        hashMap.put("exeClickTrack", TrackClickCommander.class);
        hashMap.put("exeSpecialEventTrack", SpecialEventCommander.class);
        hashMap.put("remoteResourceData", GetResourceCommander.class);
        hashMap.put("remoteSpaceConfig", GetSpaceConfigCommander.class);
        hashMap.put("exeExceptionTrack", ExceptionTrackCommander.class);
        hashMap.put("exeCommonEventTrack", TrackEventCommander.class);
        hashMap.put("exeSfDownOrRecallApp", AppInstallCommander.class);
        hashMap.put("remoteCommonRes", ReqIdCommonResourceCommander.class);
        hashMap.put("exeSfWeChatService", ServicePullCommander.class);
        hashMap.put("exeSfDirectInstallApp", DirectInstallCommander.class);
        hashMap.put("exeSfOpenAppPermission",
                AppPermissionCommander.class);
        hashMap.put("remoteSceneBizRes", SceneBizResourceCommander.class);
        hashMap.put("multiEntranceTrack",
                MultiEntranceTrackCommander.class);
        hashMap.put("reportEvent", ReportEventCommander.class);
        return hashMap;
    }
}
