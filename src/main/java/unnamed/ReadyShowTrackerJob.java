/*
 * Coroutine body that reports a ready-to-show tracking event for operation resources. It keeps the
 * resources whose unique id equals the target id and builds an insertion-ordered map of event
 * parameters from them and from the captured page state. It then sends the map through
 * TrackManagerImpl with event id 880601143. create copies every captured value into a new
 * instance, and invoke runs that instance at once with Unit as its input.
 */
package unnamed;

import com.hihonor.hos.api.operation.OperationResource;
import com.hihonor.servicecore.utils.MoshiUtilsKtKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.hihonor.servicecardcenter.feature.mainpage.domain.usecase.CardHosUseCase$readyShowTracker$1", f = "CardHosUseCase.kt", l = {}, m = "invokeSuspend")
public final class ReadyShowTrackerJob extends SuspendLambda implements TwoArgFunction<Object, Object, Object> {
    public final List<OperationResource> $resources;
    public final boolean $resumed;
    public final String $targetUniqueId;
    public final String adStatus;
    public final List<String> floatResIds;
    public final String mainSource;
    public final String requestId;
    public final String spaceCode;

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.ResultKt.throwOnFailure($result);
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        // Keeps only the resources whose base-info unique id equals targetUniqueId. areEqual
        // treats two nulls as equal, so a null target matches resources that have null ids.
        Iterable<OperationResource> $this$filter$iv = $resources;
        String targetUniqueId = $targetUniqueId;
        Collection destination$iv$iv = new ArrayList();
        for (Object element$iv$iv : $this$filter$iv) {
            if (Intrinsics.areEqual(((OperationResource) element$iv$iv).getBaseInfo().getUniqueId(), targetUniqueId)) {
                destination$iv$iv.add(element$iv$iv);
            }
        }
        List<OperationResource> imgResourcesForTarget = (List<OperationResource>) destination$iv$iv;
        // LinkedHashMap keeps insertion order, so parameters go out in the order they are put
        // here; area_code is always 5.
        linkedHashMap.put("area_code", "5");
        String str = spaceCode;
        linkedHashMap.put("space_code", str);
        // Example: three resources carrying the target id give res_count 3.
        linkedHashMap.put("res_count", String.valueOf(imgResourcesForTarget.size()));
        String str2 = "";
        // res_ids is the toString of the matching ids, such as [a, b], or an empty string when
        // nothing matches. str, which held spaceCode, is reused for this value.
        if (imgResourcesForTarget.isEmpty()) {
            str = str2;
        } else {
            Collection destination$iv$iv2 = new ArrayList(CollectionUtils.sizeOf(imgResourcesForTarget));
            for (OperationResource it : imgResourcesForTarget) {
                destination$iv$iv2.add(it.getBaseInfo().getUniqueId());
            }
            str = ((List) destination$iv$iv2).toString();
        }
        linkedHashMap.put("res_ids", str);
        Object reportInfo;
        String repoInfo;
        // repo_info is the JSON of the first match's launch report info. It falls back to an empty
        // string when nothing matches, when the report info is null, or when toJson returns null.
        if (imgResourcesForTarget.isEmpty() || (reportInfo = imgResourcesForTarget.get(0).getLaunchInfo().getReportInfo()) == null
                || (repoInfo = MoshiUtilsKtKt.toJson(reportInfo)) == null) {
            repoInfo = str2;
        }
        linkedHashMap.put("repo_info", repoInfo);
        // Boolean states are sent as the strings 1 and 0.
        linkedHashMap.put("visible", MainPageStatus.INSTANCE.isVisible() ? "1" : "0");
        linkedHashMap.put("resume", $resumed ? "1" : "0");
        linkedHashMap.put("main_source", mainSource);
        linkedHashMap.put("ad_status", adStatus);
        // str2 is still empty at this point, so an empty floatResIds list gives an empty
        // f_res_ids.
        if (!floatResIds.isEmpty()) {
            str2 = floatResIds.toString();
        }
        linkedHashMap.put("f_res_ids", str2);
        String requestId = this.requestId;
        // request_id is added only when present, so otherwise the key is absent rather than empty.
        if (requestId != null) {
            linkedHashMap.put("request_id", requestId);
        }
        TrackManagerImpl.INSTANCE.trackEvent(0, "880601143", linkedHashMap);
        return Unit.INSTANCE;
    }

    public ReadyShowTrackerJob(List<OperationResource> $resources, String spaceCode, boolean $resumed, String mainSource, String adStatus, List<String> list, String requestId, String targetUniqueId, Continuation<? super ReadyShowTrackerJob> completion) {
        // Arity 2 matches the scope and continuation that invoke takes.
        super(2, (Continuation) completion);
        this.$resources = $resources;
        this.spaceCode = spaceCode;
        this.$resumed = $resumed;
        this.mainSource = mainSource;
        this.adStatus = adStatus;
        this.floatResIds = list;
        this.requestId = requestId;
        this.$targetUniqueId = targetUniqueId;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The value argument is ignored; the new job is built only from the captured fields.
        return (Continuation<Unit>) (Continuation) new ReadyShowTrackerJob(this.$resources, this.spaceCode, this.$resumed, this.mainSource, this.adStatus, this.floatResIds, this.requestId, this.$targetUniqueId, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ReadyShowTrackerJob) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
