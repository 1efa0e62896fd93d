/*
 * Base for repositories over a Retrofit interface type. getService builds the service from the
 * shared ExpressTrackerHolder.retrofit on first connected use and caches it. method turns any
 * Exception from an action into IndexedMessageException(2).
 */
package unnamed;

import com.hihonor.servicecore.utils.LogUtils;
import com.hihonor.servicecore.utils.NetworkUtils;

import retrofit2.Retrofit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public abstract class NetworkRepositoryService<S> {
    private final Class<S> clazz;

    private S service;

    public NetworkRepositoryService(Class<S> clazz) {
        this.clazz = clazz;
    }

    public final S getService() throws IndexedMessageException {
        // Offline calls throw IndexedMessageException(1) even when a service is already cached.
        if (NetworkUtils.INSTANCE.isNetworkConnected(AppContext.INSTANCE.getGlobalContext())) {
            if (service == null) {
                Retrofit retrofit = ExpressTrackerHolder.retrofit;
                service = retrofit != null ? retrofit.create(clazz) : null;
            }
            // While the shared Retrofit is null, the service stays null and this check throws.
            // Creation is then retried on the next call.
            Intrinsics.checkNotNull(service);
            return service;
        }
        throw new IndexedMessageException(1);
    }

    public final <T> T method(Function0<? extends T> action) throws IndexedMessageException {
        T result;
        try {
            result = action.invoke();
        } catch (Exception e) {
            LogUtils.Companion.e("log_express->NetworkRepositoryService->Exception:" + e.getMessage());
            throw new IndexedMessageException(2);
        }
        return result;
    }
}
