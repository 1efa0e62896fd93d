package unnamed;

import com.hihonor.hosmananger.provider.model.CPResponse;
import kotlin.jvm.internal.Intrinsics;

/**
 * "hosUUIDUpdateMethod": makes a new UUID (version raised by one) and answers 200; the client
 * reads only code and message.
 */
public final class UuidUpdateMethod implements CpRequestService {
    @Override
    public final CPResponse<String> request(String packageName, String mediaAppVersion, String params) {
        Intrinsics.checkNotNullParameter(mediaAppVersion, "mediaAppVersion");
        HosUuidManager.INSTANCE.generateAndSaveUuid();
        return new CPResponse<>(200, "update uuid success", null);
    }
}
