/*
 * Routes a named method call to a request handler and returns that handler's response. On the
 * first call for a method name, it looks up the registered handler class, creates an instance by
 * reflection and caches it for this manager; later calls reuse the cached instance. Unknown names
 * get a code-1001 response with null payloads, and the dispatch is logged at the start and end.
 * The class registry and the instance cache are both built lazily, on first access.
 */
package unnamed;

import kotlin.LazyKt;

import com.hihonor.hosmananger.provider.model.CPResponse;

import java.util.HashMap;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class CPServiceManager {
    public static final Companion Companion = new Companion();
    
    /**
     * Process-wide manager, created on the first getValue through the factory; the companion
     * object has no members, so callers reach the manager through this Lazy.
     */
    public static final Lazy instanceLazy = (Lazy) LazyKt.lazy(CPServiceManagerFactory.INSTANCE);
    /**
     * The map from method name to handler class is built once per manager, the first time a method
     * name is missing from the cache.
     */
    public final Lazy commanderClassesLazy = (Lazy) LazyKt.lazy(CommanderClassRegistryFactory.INSTANCE);
    public final Lazy commanderCacheLazy = (Lazy) LazyKt.lazy(CommanderCacheFactory.INSTANCE);
    
    public final CPResponse<String> dispatch(String str, String mediaAppVersion, String method, String params) throws IllegalAccessException, InstantiationException, InterruptedException {
        Intrinsics.checkNotNullParameter(mediaAppVersion, "mediaAppVersion");
        Intrinsics.checkNotNullParameter(method, "method");
        LogUtils4.Companion companion = LogUtils4.Companion;
        String startMessage = "CPServiceManager->dispatchCPExecutor->start->method:" + method + ",params:" + params;
        companion.info("hos_manager_" + startMessage, new Object[0]);
        String findMessage = "CPServiceManager->findAPICommander->method:" + method;
        companion.info("hos_manager_" + findMessage, new Object[0]);
        // A handler is created only when none is cached for this method, so each handler class is
        // instantiated at most once per manager.
        HashMap flag = getCommanderCache();
        if (!flag.containsKey(method)) {
            HashMap classToQuery = (HashMap) commanderClassesLazy.getValue();
            Class<?> className = (Class) classToQuery.get(method);
            if (className != null) {
                // newInstance needs an accessible no-argument constructor; otherwise it throws the
                // IllegalAccessException or InstantiationException that this method declares.
                Object baseCommander = className.newInstance();
                if (baseCommander != null) {
                    getCommanderCache().put(method, (CpRequestService) baseCommander);
                }
            }
        }
        // Null here means no class is registered for the method name, because a registered class
        // was instantiated and cached just above.
        CpRequestService commander = (CpRequestService) getCommanderCache().get(method);
        if (commander == null) {
            // Code 1001 with null payloads tells the caller that no handler matched the method
            // name; str and params are not checked for null.
            return new CPResponse(1001, null, null);
        }
        CPResponse<String> pair = commander.request(str, mediaAppVersion, params);
        LogUtils4.Companion companion2 = LogUtils4.Companion;
        String endMessage = "CPServiceManager->dispatchCPExecutor->end->response:" + pair;
        companion2.debug("hos_manager_" + endMessage, new Object[0]);
        return pair;
    }

    public final HashMap<String, CpRequestService> getCommanderCache() {
        return (HashMap) commanderCacheLazy.getValue();
    }

    public static final class Companion {
        
    }

}
