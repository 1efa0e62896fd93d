/*
 * Handles a request command whose params string holds JSON for a TrackResource. Null or blank
 * params are only logged. Otherwise the JSON is parsed with MoshiUtils, a resource whose
 * useJsEngineEvent is TRUE is first analyzed by a coroutine on the IO dispatcher while this thread
 * blocks, and any resource that was parsed and assigned is then reported through
 * TrackEventReporter.reportActionEvent.
 */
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
        LogUtils4.Companion logger = LogUtils4.Companion;
        logger.debug("hos_manager_" + message, Arrays.copyOf(args, 0));
        // blank is 0 for non-blank params and 1 for null or blank ones.
        int blank = params != null && !StringsKt.isBlank(params) ? 0 : 1;
        TrackResource resource = null;
        if (blank == 0) {
            try {
                TrackResource parsed = (TrackResource) MoshiUtils.INSTANCE.fromJson(params, TrackResource.class);
                if (parsed != null ? Intrinsics.areEqual(parsed.getUseJsEngineEvent(), Boolean.TRUE) : false) {
                    String uniqueId = parsed.getUniqueId();
                    String queryMessage = "track: analyzingResource queryData uniqueId = " + uniqueId;
                    Object[] queryArgs = new Object[0];
                    logger.debug("hos_manager_" + queryMessage, Arrays.copyOf(queryArgs, 0));
                    // runBlocking holds the calling thread until analyzeResourceCoroutine
                    // finishes; resource is assigned only afterwards.
                    BuildersKt.runBlocking(Dispatchers.getIO(), (scope, cont) -> AnalyzeResourceCoroutineKt.analyzeResourceCoroutine(uniqueId, null, parsed, requestPkgName, cont));
                }
                resource = parsed;
            } catch (Exception e) {
                // Parse or analysis failures are logged at error level and leave resource null, so
                // nothing is reported.
                String errorMessage = "track: analyzingResource data parser error " + e;
                Object[] errorArgs = new Object[0];
                LogUtils4.Companion.error("hos_manager_" + errorMessage, Arrays.copyOf(errorArgs, 0));
            }
        }
        if (resource != null) {
            String actionName = resource.getActionName();
            // A null action name or state is sent as an empty string; the resource and its action
            // data are passed along unchanged.
            String name = actionName == null ? "" : actionName;
            String actionState = resource.getActionState();
            TrackEventReporter.reportActionEvent(requestPkgName, name, actionState != null ? actionState : "", resource, resource.getActionData());
        }
    }
}
