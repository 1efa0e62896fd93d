/*
 * Request handler that answers with code 200 and the UUID that HosUuidManager looks up for
 * methodName. packageName is unused, and only mediaAppVersion is null-checked.
 */
package unnamed;

import com.hihonor.hosmananger.provider.model.CPResponse;
import kotlin.jvm.internal.Intrinsics;

public final class UuidMethod implements CpRequestService {
    @Override
    public final CPResponse<String> request(String packageName, String mediaAppVersion, String methodName) {
        Intrinsics.checkNotNullParameter(mediaAppVersion, "mediaAppVersion");
        return new CPResponse<>(200, null, HosUuidManager.INSTANCE.queryUuid(methodName));
    }
}
