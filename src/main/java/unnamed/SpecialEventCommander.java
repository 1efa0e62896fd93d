package unnamed;

import com.hihonor.hosmananger.aidl.base.BaseCommander;
import com.hihonor.hosmananger.aidl.model.RequestCommand;
import com.hihonor.hosmananger.track.domain.model.TrackResource;
import com.hihonor.servicecore.utils.MoshiUtils;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;

public final class SpecialEventCommander extends BaseCommander {
    @Override
    public final void executeCmd(String requestPkgName, String appSign, int requestId, RequestCommand requestCommand) {
        Intrinsics.checkNotNullParameter(requestPkgName, "requestPkgName");
        Intrinsics.checkNotNullParameter(appSign, "appSign");
        Intrinsics.checkNotNullParameter(requestCommand, "requestCommand");
        String params = requestCommand.getParams();
        String message = "track: SpecialEventCommander: " + params;
        Object[] args = new Object[0];
        qv8.c logger = qv8.a;
        logger.a("hos_manager_" + message, Arrays.copyOf(args, 0));
        // When params is null or pb7.y(params) is true, nothing is parsed or reported.
        int blank = params != null && !StringsKt.isBlank(params) ? 0 : 1;
        TrackResource resource = null;
        if (blank == 0) {
            try {
                TrackResource parsed = (TrackResource) MoshiUtils.INSTANCE.fromJson(params, TrackResource.class);
                // Only an explicit Boolean.TRUE counts, so a missing flag is false. The analysis
                // starts in addition to the report below, not instead of it.
                if (parsed != null ? Intrinsics.areEqual(parsed.useJsEngineEvent, Boolean.TRUE) : false) {
                    String uniqueId = parsed.uniqueId;
                    String queryMessage = "track: analyzingResource queryData uniqueId = " + uniqueId;
                    Object[] queryArgs = new Object[0];
                    logger.f("hos_manager_" + queryMessage, Arrays.copyOf(queryArgs, 0));
                    BuildersKt.runBlocking(Dispatchers.getIO(), new AnalyzeResourceCoroutine(uniqueId, null, parsed, requestPkgName, null));
                }
                resource = parsed;
            } catch (Exception e) {
                String errorMessage = "track: analyzingResource data parser error " + e;
                Object[] errorArgs = new Object[0];
                qv8.a.e("hos_manager_" + errorMessage, Arrays.copyOf(errorArgs, 0));
            }
        }
        if (resource != null) {
            String actionName = resource.actionName;
            // A null action name or state is reported as an empty string.
            String name = actionName == null ? "" : actionName;
            String actionState = resource.actionState;
            TrackEventReporter.reportActionEvent(requestPkgName, name, actionState != null ? actionState : "", resource, resource.actionData);
        }
    }
}
