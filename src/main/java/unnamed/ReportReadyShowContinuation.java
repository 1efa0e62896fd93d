/*
 * Coroutine body that reports which operation resources were ready to show in one space, as a
 * single tracking event. It keeps only the resources whose unique id equals uniqueId. It then
 * builds a map of their count, their ids, the first one's report info as JSON, page visibility,
 * resume state, source, ad status, filtered ids and an optional request id. create copies every
 * captured value into a fresh instance, and invoke runs its body at once.
 */
package unnamed;

import com.hihonor.hos.api.operation.OperationResource;
import com.hihonor.servicecore.utils.MoshiUtilsKtKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

@DebugMetadata(c = "com.hihonor.servicecardcenter.feature.cardshelf.HosUtils$reportReadyShowByHa$1", f = "HosUtils.kt", l = {}, m = "invokeSuspend")
public final class ReportReadyShowContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String mainSource;

    public final List<OperationResource> resources;

    public final String spaceCode;

    public final String uniqueId;

    public final String adStatus;

    public final List<String> filteredResIds;

    public final boolean resumed;

    public final String requestId;

    /**
     * Instantiates a new Report ready show continuation.
     *
     * @param resources  the resources
     * @param spaceCode  the space code
     * @param resumed    the resumed
     * @param mainSource the main source
     */
    public ReportReadyShowContinuation(
            List<OperationResource> resources, String spaceCode, boolean resumed,
            String mainSource, String adStatus, List<String> filteredResIds, String requestId, String uniqueId, Continuation<? super ReportReadyShowContinuation> continuation
    ) {
        super(2, (Continuation) continuation);
        this.resources = resources;
        this.spaceCode = spaceCode;
        this.resumed = resumed;
        this.mainSource = mainSource;
        this.adStatus = adStatus;
        this.filteredResIds = filteredResIds;
        this.requestId = requestId;
        this.uniqueId = uniqueId;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
       return (Continuation<Unit>) (Continuation) new ReportReadyShowContinuation(
               resources, spaceCode, resumed, mainSource, adStatus, filteredResIds, requestId, uniqueId, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        ReportReadyShowContinuation lambda = (ReportReadyShowContinuation) (Object) create(obj, (Continuation<?>) continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        List<OperationResource> resourcesWithCode = new ArrayList<>();
        for (OperationResource resource : resources) {
            // Matching uses equality with uniqueId, so every kept resource carries that same id,
            // and a null uniqueId keeps only resources whose id is also null.
            if (Intrinsics.areEqual(resource.getBaseInfo().getUniqueId(), uniqueId)) {
                resourcesWithCode.add(resource);
            }
        }

        LinkedHashMap<String, String> extras = new LinkedHashMap<>();
        extras.put("area_code", "1");
        extras.put("space_code", spaceCode);
        extras.put("res_count", String.valueOf(resourcesWithCode.size()));

        String resIds;
        if (resourcesWithCode.isEmpty()) {
            resIds = "";
        } else {
            // The initial capacity is the list's size; 10 applies only to inputs that are not
            // collections.
            ArrayList<String> idList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(resourcesWithCode, 10));
            for (OperationResource resource : resourcesWithCode) {
                idList.add(resource.getBaseInfo().getUniqueId());
            }
            // List.toString gives bracketed, comma separated ids, so two matches give [id, id]; no
            // matches give an empty string instead of [].
            resIds = idList.toString();
        }
        extras.put("res_ids", resIds);

        String repoInfo;
        if (resourcesWithCode.isEmpty()) {
            repoInfo = "";
        } else {
            // Only the first match's report info is sent; a null report info or a null JSON result
            // becomes an empty string.
            Object reportInfo = resourcesWithCode.get(0).getLaunchInfo().getReportInfo();
            repoInfo = (reportInfo != null) ? MoshiUtilsKtKt.toJson(reportInfo) : null;
            if (repoInfo == null) {
                repoInfo = "";
            }
        }
        extras.put("repo_info", repoInfo);
        extras.put("visible", MainPageStatus.INSTANCE.isVisible() ? "1" : "0");
        extras.put("resume", resumed ? "1" : "0");
        extras.put("main_source", mainSource);
        extras.put("ad_status", adStatus);
        String f_res_ids;
        // Uses the same format as res_ids: an empty string when there are no filtered ids,
        // otherwise the bracketed list.
        if (filteredResIds.isEmpty() == true) {
            f_res_ids = "";
        } else {
            f_res_ids = filteredResIds.toString();
        }
        extras.put("f_res_ids", f_res_ids);

        // When requestId is null, the request_id key is left out of the map rather than sent
        // empty.
        if (requestId != null) {
            extras.put("request_id", requestId);
        }

        TrackManagerImpl.INSTANCE.trackEvent(0, "880601143", extras);
        return Unit.INSTANCE;
    }
}
