/*
 * Handles the result of loading operation resources for a set of ad spaces and rebuilds the host
 * manager's ad banner list from it. Both callbacks first copy the host's current adBanners, clear
 * the list and hand the copy to a DataPreparedTask launched on the app dispatcher. On failure
 * nothing new is added, a tracking event with the space codes and error code is sent, and
 * lastLoadTime is reset to 0. On success each space's matching resources yield at most one Banner,
 * paired with its location index and added to adBanners, and an exposure tracker is launched over
 * the result.
 */
package unnamed;

import com.hihonor.hos.api.operation.OperationResource;
import com.hihonor.hos.api.operation.ResourceLoadedListener;
import com.hihonor.servicecardcenter.bean.LocInfo;
import com.hihonor.servicecardcenter.bean.SpaceInfo;
import com.hihonor.servicecardcenter.feature.banner.data.network.model.RelativeCardInfoJson;
import com.hihonor.servicecardcenter.feature.banner.data.network.model.RelativeCardInfoJsonKt;
import com.hihonor.servicecardcenter.feature.banner.domain.model.Banner;
import com.hihonor.servicecardcenter.feature.banner.domain.model.BannerBindService;
import com.hihonor.servicecardcenter.feature.banner.domain.model.BannerCard;
import com.hihonor.servicecardcenter.feature.banner.presentation.adapter.BannerFloorAdapter;
import com.hihonor.servicecardcenter.utils.HosUtils;
import com.hihonor.servicecore.utils.LogUtils;
import com.hihonor.servicecore.utils.MoshiUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class BannerResourceListener implements ResourceLoadedListener {
    /**
     * Shared manager whose adBanners list, lastLoadTime, resumed flag, floor adapter and jump
     * source these callbacks read or change.
     */
    public final BannerManager bannerHost;
    /**
     * Spaces requested in the load; null is treated as no spaces, giving no banners on success and
     * no space codes on failure.
     */
    public final List<SpaceInfo> spaceInfoList;
    /**
     * Passed unchanged to the exposure tracker.
     */
    public final String key;

    public BannerResourceListener(BannerManager bannerHost, List<SpaceInfo> spaceInfoList, String str) {
        this.bannerHost = bannerHost;
        this.spaceInfoList = spaceInfoList;
        this.key = str;
    }

    @Override
    public final void onResourceFailed(int i) {
        LogUtils.Companion.e("get operationResource failed and the errorCode is: %s", Integer.valueOf(i));
        // The copy is taken before clear() so the task receives the banners held before this load.
        ArrayList arrayList = new ArrayList();
        arrayList.addAll(this.bannerHost.adBanners);
        this.bannerHost.adBanners.clear();
        BuildersKt.launch(GlobalCoroutineScope.INSTANCE, AppConstants.handler, CoroutineStart.DEFAULT,
                new DataPreparedTask(this.bannerHost, "loadHosData failed", arrayList, null));
        Iterable<SpaceInfo> spaceInfos = this.spaceInfoList;
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("area_code", "0");
        // Pre-sized from the space count; a null space list leaves the list empty, so space_codes
        // becomes "[]". With codes A and B, ArrayList.toString gives "[A, B]".
        ArrayList spaceCodes = new ArrayList(spaceInfos != null ? CollectionUtils.sizeOf(spaceInfos) : 0);
        if (spaceInfos != null) {
            for (SpaceInfo spaceInfo : spaceInfos) {
                spaceCodes.add(spaceInfo.getSpaceCode());
            }
        }
        params.put("space_codes", spaceCodes.toString());
        params.put("error_code", String.valueOf(i));
        TrackReporter.instance.onEvent(0, "880601144", params);
        // Only the failure path zeroes lastLoadTime; onResourceLoaded never changes it.
        this.bannerHost.lastLoadTime = 0L;
    }

    @Override
    public final void onResourceLoaded(List<OperationResource> resourceList) throws IOException {
        Object obj;
        int intValue;
        ArrayList arrayList = new ArrayList();
        arrayList.addAll(this.bannerHost.adBanners);
        this.bannerHost.adBanners.clear();
        // Same list object as the host field; it is filled only once all spaces are processed, at
        // the addAll below.
        CopyOnWriteArrayList adBanners = this.bannerHost.adBanners;
        Iterable<SpaceInfo> iterable = this.spaceInfoList;
        // arrayList2 collects (location index, banner) pairs and arrayList3 the unique ids already
        // accepted; both span all spaces, so repeats are caught across spaces, not just within
        // one.
        ArrayList arrayList2 = new ArrayList();
        ArrayList arrayList3 = new ArrayList();
        if (iterable != null) {
            for (SpaceInfo spaceInfo : iterable) {
                ArrayList<OperationResource> arrayList4 = new ArrayList<>();
                for (OperationResource resource : resourceList) {
                    // Null-safe match of the booth id against the space code; resources matching
                    // no space are dropped. If two spaces share a code, a resource is tried twice
                    // and the second try fails the unique-id check.
                    if (Intrinsics.areEqual(resource.getBaseInfo().getBoothId(), spaceInfo.getSpaceCode())) {
                        arrayList4.add(resource);
                    }
                }
                // Reported for every space, even when no resource matched it.
                BannerExposureReporter.INSTANCE.reportLinkTrack(arrayList4, spaceInfo.getSpaceCode(), null);
                // Only the first accepted resource of a space is shown; later ones are reported as overflow.
                boolean z = false;
                for (OperationResource operationResource : arrayList4) {
                    LogUtils.Companion companion = LogUtils.Companion;
                    companion.d("resourceid " + operationResource.getBaseInfo().getUniqueId());
                    // z turns true only when a banner is accepted; a candidate that fails the
                    // filter or is a repeat leaves it false, so the next resource of the same
                    // space still gets a chance.
                    if (z) {
                        HosUtils.reportSpecialEvent(operationResource, new HosUtils.HosReportBean("1002", null, null, null, null, null, null, null, null, null, null, 2046, null), "FAILED_EXPOSURE", null, false, 56);
                        companion.d("resource overflow");
                    } else {
                        BannerExposureReporter bannerExposureReporter = BannerExposureReporter.INSTANCE;
                        RelativeCardInfo relativeCardInfo = null;
                        // Empty ext info skips JSON parsing. A null or unparsable result also
                        // leaves the banner with no bound service.
                        if (!(operationResource.getBannerInfo().getBannerExtInfo().length() == 0)) {
                            try {
                                RelativeCardInfoJson relativeCardInfoJson = (RelativeCardInfoJson) MoshiUtils.INSTANCE.getMoshiBuild().b(new RelativeCardInfoTypeToken().getType()).fromJson(operationResource.getBannerInfo().getBannerExtInfo());
                                relativeCardInfo = relativeCardInfoJson != null ? RelativeCardInfoJsonKt.toDomainModel(relativeCardInfoJson) : null;
                            } catch (Exception e) {
                                companion.e("parse bannerExtInfo failed: %s", e.getMessage());
                                relativeCardInfo = null;
                            }
                        }
                        BannerBindService bannerBindService;
                        if (relativeCardInfo == null) {
                            bannerBindService = null;
                        } else {
                            ArrayList cards = new ArrayList();
                            RelativeCard card = relativeCardInfo.card;
                            // cardType stays null when there is no card; the BannerCard is added
                            // anyway, so the cards list always holds one entry.
                            Integer cardType = card != null ? card.cardType : null;
                            // Card type 2 copies the widget app name, package and version into the
                            // card; type 1 supplies the native service key below; any other type
                            // leaves both null.
                            boolean isWidgetCard = card != null && card.cardType != null && card.cardType.intValue() == 2;
                            WidgetParam widgetParam = isWidgetCard ? relativeCardInfo.card.widgetParam : null;
                            cards.add(new BannerCard(null, cardType, null, null, null, null, null,
                                    widgetParam != null ? widgetParam.appName : null,
                                    widgetParam != null ? widgetParam.packageName : null, null,
                                    widgetParam != null ? widgetParam.versionCode : null, null, null, null, 29949));
                            boolean isNativeCard = card != null && card.cardType != null && card.cardType.intValue() == 1;
                            NativeParam nativeParam = isNativeCard ? relativeCardInfo.card.nativeParam : null;
                            bannerBindService = new BannerBindService(nativeParam != null ? nativeParam.serviceKey : null, cards, 111);
                        }
                        // Jump type 3 only for the "directLink" target, otherwise null.
                        Integer jumpType = Intrinsics.areEqual(operationResource.getBannerInfo().getBannerJumpTarget(), "directLink") ? Integer.valueOf(3) : null;
                        Banner banner = new Banner("999", null, null, null, null, operationResource.getBannerInfo().getBannerPicUrl(), null, null, null, null, jumpType, null, null, bannerBindService, null);
                        // A rejected banner is only logged; z stays false.
                        if (bannerExposureReporter.filterBannerData(banner, operationResource)) {
                            companion.d("isAdValid : true");
                            LocInfo locInfo = spaceInfo.getLocInfo();
                            Integer locIndex;
                            // A missing location or index defaults to slot 1. Example: two spaces
                            // without locInfo both map to 1, so the second space's valid banner is
                            // reported as a repeat even with a different unique id.
                            if (locInfo == null || (locIndex = locInfo.getLocIndex()) == null) {
                                intValue = 1;
                            } else {
                                intValue = locIndex.intValue();
                            }
                            // Accepted only if the unique id is new and no earlier pair holds the
                            // same slot; the loop below stops at the first pair whose index equals
                            // intValue.
                            if (!arrayList3.contains(operationResource.getBaseInfo().getUniqueId())) {
                                if (arrayList2.isEmpty()) {
                                    obj = null;
                                } else {
                                    Iterator it = arrayList2.iterator();
                                    while (true) {
                                        if (it.hasNext()) {
                                            obj = it.next();
                                            if (((Number) ((ValuePair) obj).first).intValue() == intValue) {
                                                break;
                                            }
                                        } else {
                                            obj = null;
                                            break;
                                        }
                                    }
                                }
                                if (obj == null) {
                                    // The resource is attached to the banner only once it is
                                    // accepted.
                                    banner.operationResource = operationResource;
                                    arrayList2.add(new ValuePair(Integer.valueOf(intValue), banner));
                                    arrayList3.add(operationResource.getBaseInfo().getUniqueId());
                                    LogUtils.Companion.d("find " + intValue);
                                    z = true;
                                    // continue skips the repeat report below; both the unique-id
                                    // check and the slot check fall through to it.
                                    continue;
                                }
                            }
                            HosUtils.reportSpecialEvent(operationResource, new HosUtils.HosReportBean("1007", null, null, null, null, null, null, null, null, null, null, 2046, null), "FAILED_EXPOSURE", null, false, 56);
                            LogUtils.Companion.d("repeat resource");
                        } else {
                            companion.d("isAdValid : false");
                        }
                    }
                }
            }
        }
        // Adds the pairs, not bare banners, in the order spaces were processed.
        adBanners.addAll(arrayList2);
        BannerManager bannerManager = this.bannerHost;
        CopyOnWriteArrayList adBanners2 = bannerManager.adBanners;
        boolean isResumed = bannerManager.isResumed;
        BannerFloorAdapter floorAdapter = bannerManager.floorAdapter;
        // -1 when the host has no floor adapter.
        int currentPage = floorAdapter != null ? floorAdapter.currentPage : -1;
        BannerExposureReporter.ReadyExposureBean readyExposureBean = new BannerExposureReporter.ReadyExposureBean(bannerManager.jumpSource, resourceList, this.spaceInfoList);
        String str = this.key;
        TaskDispatcher dispatcher = AppConstants.handler;
        // The tracker gets the live adBanners list rather than a copy, plus the resumed flag and
        // page read just above, and runs on a scope built from the dispatcher.
        BuildersKt.launch(ScopeFactory.createScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BannerExposureTracker(adBanners2, readyExposureBean, isResumed, currentPage, str, null));
        // As on failure, the task receives the copy of adBanners taken before this load.
        BuildersKt.launch(GlobalCoroutineScope.INSTANCE, dispatcher, CoroutineStart.DEFAULT, new DataPreparedTask(this.bannerHost, "loadHosData success", arrayList, null));
    }
}
