/*
 * Answers a provider request by splitting param into permission names on the "**_**" separator and
 * asking HmAppPermissionUtils whether they are all held. It replies with code 200 on success and
 * -5 on failure, and neither reply carries a payload.
 */
package unnamed;

import com.hihonor.hosmananger.provider.model.CPResponse;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CheckAppPermissionExecutor implements CpRequestService {

    @Override
    public final CPResponse<String> request(String name, String mediaAppVersion, String param) {
        Intrinsics.checkNotNullParameter(mediaAppVersion, "mediaAppVersion");
        // For example, "a**_**b" gives [a, b]. A limit of 0 means no split limit, and a null param
        // passes a null list on unchanged.
        List<String> permissions = param != null ? kotlin.text.StringsKt.split(param, new String[]{"**_**"}, false, 0) : null;
        boolean isContainsPermission;
        // Only the length of param is logged, not its text; the parsed list is logged in full.
        LogUtils4.Companion.debug("hos_manager_" + ("CheckAppPermissionExecutor-> doExecuteMethod, params:" + (param != null ? param.length() : null) + ", permissions: " + permissions));
        isContainsPermission = HmAppPermissionUtils.INSTANCE.isContainsPermission(permissions);
        return isContainsPermission ?
                new CPResponse<>(200, "CheckAppPermissionExecutor doExecuteMethod is success", null)

                : new CPResponse<>(-5, "CheckAppPermissionExecutor doExecuteMethod is failed", null);

    }
}
