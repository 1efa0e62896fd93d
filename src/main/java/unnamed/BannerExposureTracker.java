/*
 * Reports banner exposure tracking as the body of a Kotlin coroutine. First, each banner in
 * allBanners that carries an operation resource gets its own resource exposure on its booth id.
 * Then one event map is built for each space code in the ready-exposure context. For each space,
 * the resources the context expects on that booth are compared with the banners actually held,
 * which gives the shown ids, the expected-but-missed ids and an ad status. The five captured
 * fields are fixed at construction; invoke builds a fresh copy through create and runs its body at
 * once with Unit.
 */
package unnamed;

import com.hihonor.hos.api.operation.OperationResource;
import com.hihonor.servicecardcenter.bean.SpaceInfo;
import com.hihonor.servicecardcenter.feature.banner.domain.model.Banner;
import com.hihonor.servicecore.utils.MoshiUtilsKtKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.hihonor.servicecardcenter.feature.banner.domain.BannerUtil$trackReadyExposure$1", f = "BannerUtil.kt", l = {}, m = "invokeSuspend")
public final class BannerExposureTracker extends SuspendLambda implements TwoArgFunction<Object, Object, Object> {
    // Each entry pairs an integer with a banner, and only the banner half is read. Entries whose
    // banner has no operation resource are skipped in both reporting phases.
    public final List<Pair<Integer, Banner>> allBanners;
    // Supplies the space list that drives the per-space loop, the expected resources matched by
    // booth id, and the main_source value.
    public final BannerExposureReporter.ReadyExposureBean context;
    public final boolean resumed;
    public final int bannerIndex;
    public final String requestId;

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, so nothing is reported in that
        // case.
        kotlin.ResultKt.throwOnFailure(result);
        Iterable banners = allBanners;
        ArrayList resources = new ArrayList<>();
        for (Pair pair : (Iterable<Pair>) banners) {
            OperationResource resource = ((Banner) pair.second).operationResource;
            if (resource != null) {
                resources.add(resource);
            }
        }
        // Each non-null resource is reported on its own booth id with the fixed type "4", before
        // any per-space event is built.
        for (OperationResource resource : (ArrayList<OperationResource>) resources) {
            BannerExposureReporter.INSTANCE.trackResourceExposure(ResourceMapper.toTrackInfo(resource),
                    resource.getBaseInfo().getBoothId(), "4");
        }
        ArrayList events = new ArrayList<>();
        Iterable spaceInfos = this.context.spaceInfos;
        // Space codes keep the order of context.spaceInfos, duplicates included, so a repeated
        // code yields a repeated event.
        ArrayList spaceCodes = new ArrayList<>(CollectionUtils.sizeOrDefault(spaceInfos));
        for (SpaceInfo info : (Iterable<SpaceInfo>) spaceInfos) {
            spaceCodes.add(info.getSpaceCode());
        }
        BannerExposureReporter.ReadyExposureBean context = this.context;
        Iterable shownBanners = allBanners;
        boolean resumed = this.resumed;
        int bannerIndex = this.bannerIndex;
        String requestId = this.requestId;
        // One exposure event per space code
        for (String spaceCode : (ArrayList<String>) spaceCodes) {
            // Resources are expected for this space when their booth id equals the space code
            // under Objects.equals, so a null booth id matches only a null space code.
            Iterable candidates = context.resources;
            ArrayList spaceResources = new ArrayList<>();
            for (Object item : candidates) {
                if (Objects.equals(((OperationResource) item).getBaseInfo().getBoothId(), spaceCode)) {
                    spaceResources.add(item);
                }
            }
            // Unlike shownIds below, null unique ids are kept here, so they can reach f_res_ids.
            ArrayList resourceIds = new ArrayList<>(CollectionUtils.sizeOrDefault(spaceResources));
            for (OperationResource resource : (ArrayList<OperationResource>) spaceResources) {
                resourceIds.add(resource.getBaseInfo().getUniqueId());
            }
            ArrayList spaceBanners = new ArrayList<>();
            for (Object item : shownBanners) {
                OperationResource resource = ((Banner) ((Pair) item).second).operationResource;
                OperationResource.IBaseInfo baseInfo;
                String boothId;
                // A banner without a resource or base info gets a null booth id, so it can only
                // match a null space code.
                if (resource != null && (baseInfo = resource.getBaseInfo()) != null) {
                    boothId = baseInfo.getBoothId();
                } else {
                    boothId = null;
                }
                if (Objects.equals(boothId, spaceCode)) {
                    spaceBanners.add(item);
                }
            }
            ArrayList shownResources = new ArrayList<>();
            for (Pair pair : (ArrayList<Pair>) spaceBanners) {
                OperationResource resource = ((Banner) pair.second).operationResource;
                if (resource != null) {
                    shownResources.add(resource);
                }
            }
            ArrayList shownIds = new ArrayList<>();
            for (OperationResource resource : (ArrayList<OperationResource>) shownResources) {
                String uniqueId = resource.getBaseInfo().getUniqueId();
                if (uniqueId != null) {
                    shownIds.add(uniqueId);
                }
            }
            // Example: expected ids [a, b, c] with shown ids [b] give f_res_ids "[a, c]" and
            // res_count "1".
            ArrayList missedIds = new ArrayList<>();
            for (Object id : resourceIds) {
                if (!shownIds.contains((String) id)) {
                    missedIds.add(id);
                }
            }
            boolean empty = resourceIds.isEmpty();
            String resumeFlag = "1";
            // "0" when no resource is expected for the space, "1" when some are expected but no
            // banner on this booth has a resource, "2" otherwise; three expected and one shown
            // gives "2".
            String adStatus = empty ? "0" : shownResources.isEmpty() ? "1" : "2";
            // LinkedHashMap keeps the keys in insertion order in the reported event.
            Map map = new LinkedHashMap<>();
            map.put("area_code", "0");
            // The static visibility flag is read anew for each space's event, not once per run.
            map.put("visible", BannerState.isVisible ? "1" : "0");
            if (!resumed) {
                resumeFlag = "0";
            }
            map.put("resume", resumeFlag);
            map.put("main_source", context.mainSource);
            map.put("banner_index", String.valueOf(bannerIndex));
            map.put("space_code", spaceCode);
            map.put("ad_status", adStatus);
            map.put("res_count", String.valueOf(shownIds.size()));
            boolean shownEmpty = shownIds.isEmpty();
            String repoInfo = "";
            // Lists are rendered with List.toString, such as "[a, b]", and an empty list becomes
            // the empty string.
            map.put("res_ids", shownEmpty ? "" : shownIds.toString());
            map.put("f_res_ids", missedIds.isEmpty() ? "" : missedIds.toString());
            // Without a captured request id, the key is left out entirely rather than set to an
            // empty value.
            if (requestId != null) {
                map.put("request_id", requestId);
            }
            // Only the first expected resource's report info is used, serialised with Moshi;
            // repo_info stays empty when nothing is expected, there is no report info, or
            // serialising yields null.
            if (!spaceResources.isEmpty()) {
                Object reportInfo = ((OperationResource) spaceResources.get(0)).getLaunchInfo().getReportInfo();
                if (reportInfo != null) {
                    String json = MoshiUtilsKtKt.toJson(reportInfo);
                    if (json != null) {
                        repoInfo = json;
                    }
                }
            }
            map.put("repo_info", repoInfo);
            events.add(map);
        }
        // Events are sent only after every map is built, in space-code order, all under the same
        // event id.
        for (LinkedHashMap event : (ArrayList<LinkedHashMap>) events) {
            EventReporter.shared.report(0, "880601143", event);
        }
        return Unit.INSTANCE;
    }

    public BannerExposureTracker(List<Pair<Integer, Banner>> allBanners, BannerExposureReporter.ReadyExposureBean context,
            boolean resumed, int bannerIndex, String requestId, Continuation<? super BannerExposureTracker> completion) {
        // Arity 2 matches the two-argument invoke below.
        super(2, (Continuation) completion);
        this.allBanners = allBanners;
        this.context = context;
        this.resumed = resumed;
        this.bannerIndex = bannerIndex;
        this.requestId = requestId;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The incoming value is ignored; the new instance carries the same captured state bound to
        // the given completion.
        return (Continuation<Unit>) (Continuation) new BannerExposureTracker(allBanners, context, resumed, bannerIndex,
                requestId, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        BannerExposureTracker tracker = (BannerExposureTracker) (Object) create(o, (Continuation) o1);
        Unit unit = Unit.INSTANCE;
        // The body runs to completion here, and Unit is returned whatever it yields.
        tracker.invokeSuspend(unit);
        return unit;
    }
}
