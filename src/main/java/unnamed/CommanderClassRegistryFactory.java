/*
 * Kotlin zero-argument lambda that builds the registry mapping dispatch method names to the
 * handler classes that serve them. The map is freshly built on each invoke, and the lazy owner
 * calls it only once.
 */
package unnamed;

import java.util.HashMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CommanderClassRegistryFactory extends Lambda implements Function0 {
    public static final CommanderClassRegistryFactory INSTANCE = new CommanderClassRegistryFactory();

    public CommanderClassRegistryFactory() {
        super(0);
    }

    @Override
    public final HashMap<String, Class<? extends CpRequestService>> invoke() {
        // Keys must match the method string passed to dispatch exactly, case included; any name
        // not listed here gets the 1001 "no handler" response.
        HashMap<String, Class<? extends CpRequestService>> classToQuery = new HashMap<>();
        classToQuery.put("hosUUIDMethod", UuidMethod.class);
        classToQuery.put("hosUUIDUpdateMethod", UuidUpdateMethod.class);
        classToQuery.put("hosInstallAppMethod", InstallCPExecutor.class);
        classToQuery.put("remoteReachFreqCtrl", ReservedMethodExecutor.class);
        classToQuery.put("reportEvent", ReportEventCommander.class);
        classToQuery.put("hosCheckAppPermission", CheckAppPermissionExecutor.class);
        classToQuery.put("multiEntranceTrackMethod", MultiEntranceTrackExecutor.class);
        return classToQuery;
    }
}
