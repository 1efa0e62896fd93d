/*
 * Builds a HomeRecentService from a fast service entity. It takes the id from serviceId(), tags
 * the result with the entrance type, and passes null for the last two arguments.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.mainpage.domain.model.HomeRecentService;
import kotlin.jvm.internal.Intrinsics;

public final class HomeRecentServiceFactory {
    public static final HomeRecentService createRecentService(FastServiceEntity service, String entranceType) {
        Intrinsics.checkNotNullParameter(entranceType, "type");
        return new HomeRecentService(service.serviceId(), entranceType, service, null, null);
    }
}
