/*
 * Places operation resources from HOS spaces onto home-page shelves and reports what happened to
 * each resource. handleHosData runs a pass. It drops spaces whose target category is missing from
 * the shelves and removes HOS cards already in shelf service lists. It then orders the remaining
 * spaces by shelf and then by locIndex, and shows at most one resource per space, skipping service
 * ids already placed in the pass. Chosen resources go into showResourceList and, as HomeCardModel
 * entries with a 0-based index, into cardModelsByCategory; both are emptied only when a pass has
 * at least one space left. reportHosData, getRecallPackageName and reportShowResult serve that
 * pass, while removeShowResource and removeOriginalService prune results afterwards.
 */
package unnamed;

import android.text.TextUtils;

import com.hihonor.hos.api.operation.OperationResource;
import com.hihonor.hos.api.operation.model.AlgoInfoModel;
import com.hihonor.hos.api.operation.model.GroupResourceModel;
import com.hihonor.servicecardcenter.bean.LocInfo;
import com.hihonor.servicecardcenter.bean.SpaceInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.ReportInfo;
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.CategoryService;
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.HomeCardInfo;
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.HomeCardModel;
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.HomeHosModel;
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.HomeShelfModel;
import com.hihonor.servicecardcenter.utils.HosUtils;
import com.hihonor.servicecore.utils.Logger;
import com.hihonor.servicecore.utils.MoshiUtils;
import com.hihonor.servicecore.utils.MoshiUtilsKtKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

/*
 * 处理hos数据
 * */
public final class CardHosUseCase {

    public final HosCardRepository repository;
    /**
     * Resources chosen for display in the latest handleHosData pass that kept at least one space.
     * It is emptied before placement starts and pruned one id at a time by removeShowResource.
     */
    public final ArrayList<OperationResource> showResourceList;
    /**
     * Maps a category code (the space's locKey) to the cards to insert into that category, kept in
     * insertion order. Each card carries resourceIndex = locIndex - 1. It is emptied together with
     * showResourceList.
     */
    public final LinkedHashMap<String, ArrayList<HomeCardModel>> cardModelsByCategory;

    public CardHosUseCase(HosCardRepository repository) {
        this.repository = repository;
        this.showResourceList = new ArrayList<>();
        this.cardModelsByCategory = new LinkedHashMap<>();
    }

    /**
     * Builds and sends one HA_DATA_LINK_TRACK report for a batch of resources from one space:
     * space code, optional node id, resource count and unique ids. resources must not be empty,
     * because the event is attached to resources.get(0); an empty list throws
     * IndexOutOfBoundsException. handleHosData calls it once per space with the not-yet-reported
     * resources and a null node id, and once per placed resource with node id "4".
     */
    public final HosUtils.HosReportBean reportHosData(SpaceInfo spaceInfo, List<? extends OperationResource> resources, String nodeId) {
        HosUtils.HosReportBean hosReportBean = new HosUtils.HosReportBean();
        hosReportBean.setSpaceCode(spaceInfo.getSpaceCode());
        // Without a nodeId the bean's node id is never set.
        if (nodeId != null) {
            hosReportBean.setNodeId(nodeId);
        }
        // The count is sent as a string, e.g. "3" for three resources.
        hosReportBean.setResourceCount(String.valueOf(resources.size()));

        // collectionSizeOrDefault presizes the list to the collection's size; the fallback of 10
        // applies only to non-collections.
        ArrayList uniqueIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(resources, 10));
        for (OperationResource operationResource : resources) {
            uniqueIds.add(operationResource.getBaseInfo().getUniqueId());
        }

        // ArrayList.toString gives the bracketed, comma-separated form, e.g. "[id1, id2]".
        hosReportBean.setResourceIds(uniqueIds.toString());

        Logger.Companion.i("CardHosUseCase", "hosReportBean = " + hosReportBean);

        // Only the first resource is handed to reportSpecialEvent; the others appear in the report
        // only through their ids and the count.
        HosUtils.INSTANCE.reportSpecialEvent(resources.get(0), hosReportBean, "HA_DATA_LINK_TRACK", null, false);
        return hosReportBean;
    }

    /**
     * Returns the app package to recall for a download-recommend card of card type 3 that has at
     * least one recall entry, and null for any other resource. Entries are read in order, and the
     * first non-empty name ends the scan. If no entry yields a non-empty name, the value from the
     * last entry is returned, so the result can be null or an empty string. handleHosData uses it
     * to fill HomeCardInfo for a placed resource.
     */
    public final String getRecallPackageName(OperationResource operationResource) {
        String packageName;
        if (operationResource.getCardInfo().getCardType() != 3 || !operationResource.isDownloadRecommend() || operationResource.getRecallList().getRecallList().isEmpty()) {
            packageName = null;
        } else {
            Iterator<OperationResource.IRecallInfo> recallIterator = operationResource.getRecallList().getRecallList().iterator();
            packageName = null;
            while (recallIterator.hasNext()) {
                OperationResource.IRecallInfo recallInfo = recallIterator.next();
                // Type "0" reads the preload app. Unlike the same-package check in handleHosData,
                // every other type is read as an updater entry here.
                if (Intrinsics.areEqual(recallInfo.getRecallType(), "0")) {
                    OperationResource.IRecallAppInfo appInfoForPreload = recallInfo.getAppInfoForPreload();
                    if (appInfoForPreload != null) {
                        packageName = appInfoForPreload.getAppPackName();
                    } else {
                        packageName = null;
                    }
                } else {
                    OperationResource.IDownloadAppInfo appInfoForUpdater = recallInfo.getAppInfoForUpdater();
                    if (appInfoForUpdater != null) {
                        packageName = appInfoForUpdater.getAppPackName();
                    } else {
                        packageName = null;
                    }
                }
                // A null or empty name keeps the scan going; e.g. entries giving null and then
                // "com.a" return "com.a".
                if (packageName != null && packageName.length() != 0) {
                    break;
                }
            }
        }

        Logger.Companion.i("CardHosUseCase", "recallDownloadPackageName = " + packageName);
        return packageName;
    }

    /**
     * Runs one placement pass over the HOS responses in hosList against the shelves in list. The
     * caller's hosList is not changed, but HOS cards are removed from shelf service lists. extra,
     * flag and jumpSource are only passed on to reportShowResult, and jumpSource must not be null.
     * If no space survives the first filter, the method logs and returns without touching
     * showResourceList or cardModelsByCategory.
     */
    public final void handleHosData(List<HomeShelfModel> list, List<HomeHosModel> hosList, String extra, boolean flag, String jumpSource) {
        Iterator serviceIterator;
        Intrinsics.checkNotNullParameter(jumpSource, "jumpSource");

        // Works on a mutable copy so that dropped spaces can be removed without changing hosList.
        // A null hosList behaves like an empty one.
        List hosDataList = (hosList != null) ? CollectionsKt.toMutableList(hosList) : new ArrayList();
        Iterator iterator = hosDataList.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            HomeHosModel homeHosModel = (HomeHosModel) iterator.next();
            SpaceInfo spaceInfo = homeHosModel.getSpaceInfo();
            LocInfo locInfo = spaceInfo != null ? spaceInfo.getLocInfo() : null;
            // Only spaces located by "map_list_loc" are checked against the shelves; every other
            // space stays at this step. A non-null locInfo here implies a non-null spaceInfo,
            // which the spaceInfo dereferences below rely on.
            if (Intrinsics.areEqual(locInfo != null ? locInfo.getLocType() : null, "map_list_loc")) {
                Boolean boolCurrentIndex = null;
                if (list != null) {
                    LocInfo indexLocInfo = spaceInfo.getLocInfo();
                    if (indexLocInfo != null) {
                        indexLocInfo.getLocIndex();
                    }
                    String locKey = (spaceInfo.getLocInfo() == null) ? null : spaceInfo.getLocInfo().getLocKey();
                    // The whole shelf list is scanned even after a match. found records only
                    // whether some shelf's categoryCode equals the space's locKey, and locKey may
                    // be null.
                    Iterator shelfIterator = list.iterator();
                    boolean found = false;
                    while (shelfIterator.hasNext()) {
                        HomeShelfModel shelfModel = (HomeShelfModel) shelfIterator.next();
                        if (Intrinsics.areEqual(locKey, shelfModel.getCategoryCode())) {
                            Logger.Companion.i("CardHosUseCase", "current categoryCode = " + shelfModel.getCategoryCode());
                            found = true;
                        }
                    }

                    // A missing category is tracked as event 880601129. The event carries the
                    // space code, the position (locIndex as a string, "null" when absent) and the
                    // category id ("" when absent).
                    if (!found) {
                        Logger.Companion.i("CardHosUseCase", "categoryCode is illegal! can not find the category: " + locKey);
                        TrackManagerImpl instance = TrackManagerImpl.INSTANCE;

                        LinkedHashMap linkedHashMap = new LinkedHashMap();
                        linkedHashMap.put("area_code", "5");
                        linkedHashMap.put("error_code", "440005");
                        linkedHashMap.put("space_code", spaceInfo.getSpaceCode());
                        linkedHashMap.put("position", String.valueOf(spaceInfo.getLocInfo() == null ? null : spaceInfo.getLocInfo().getLocIndex()));
                        LocInfo keyLocInfo = spaceInfo.getLocInfo();
                        String categoryId = keyLocInfo != null ? keyLocInfo.getLocKey() : null;
                        linkedHashMap.put("category_id", categoryId != null ? categoryId : "");
                        instance.trackEvent(0, "880601129", linkedHashMap);
                    }
                    // With a null shelf list boolCurrentIndex stays null, so the space is dropped
                    // just like one whose category was not found.
                    boolCurrentIndex = Boolean.valueOf(found);
                }

                // Only a found category keeps the space; null and false both take the drop branch.
                if (Intrinsics.areEqual(boolCurrentIndex, Boolean.TRUE)) {
                    continue;
                } else {
                    GroupResourceModel responseModel = homeHosModel.getResponseModel();
                    Iterable<OperationResource> resources = responseModel != null ? responseModel.getResources() : null;
                    if (resources == null) {
                        resources = new ArrayList();
                    }

                    // Every resource of a dropped space is reported as FAILED_EXPOSURE with code
                    // 20030 before the space itself is reported and removed.
                    for (OperationResource resource : resources) {
                        HosUtils.HosReportBean hosReportBean = new HosUtils.HosReportBean();
                        hosReportBean.setCode("20030");
                        HosUtils.INSTANCE.reportSpecialEvent(resource, hosReportBean, "FAILED_EXPOSURE", null, false);
                    }

                    ArrayList spaceInfoList = new ArrayList();
                    spaceInfoList.add(spaceInfo);
                    // The space is reported as not shown (ExposureTask: the space report with 20024).
                    ShelfDownloadTracker.INSTANCE.reportRequestFailed(spaceInfoList, "20024", null);
                    // Removing through the iterator allows dropping entries while walking
                    // hosDataList.
                    iterator.remove();
                }
            }
        }
        Logger.Companion.i("CardHosUseCase", "hosDataList.size = " + hosDataList.size());
        // An empty hosDataList skips to the final log, leaving the previous pass's
        // showResourceList and cardModelsByCategory in place.
        if ((hosDataList.size() > 0 ? 1 : 0) != 0) {
            if (list != null) {
                // Every HomeCardModel with isFromHosSdk TRUE is removed from each shelf's service
                // list before new placement. Lists that fail Kotlin's isMutableList check are left
                // as they are.
                for (HomeShelfModel homeShelfModel : list) {
                    List<CategoryService> serviceListAfterTransfer = homeShelfModel.getServiceListAfterTransfer();
                    if (!kotlin.jvm.internal.TypeIntrinsics.isMutableList(serviceListAfterTransfer)) {
                        serviceListAfterTransfer = null;
                    }

                    serviceIterator = (serviceListAfterTransfer != null ? serviceListAfterTransfer.iterator() : null);
                    while (serviceIterator != null && serviceIterator.hasNext()) {
                        CategoryService next = (CategoryService) serviceIterator.next();
                        if (next instanceof HomeCardModel) {
                            HomeCardModel homeCardModel = (HomeCardModel) next;
                            if (Intrinsics.areEqual(homeCardModel.isFromHosSdk(), Boolean.TRUE)) {
                                Logger.Companion.i("CardHosUseCase", "remove the duplicate hos data,the serviceId is: " + homeCardModel + ".serviceId");
                                serviceIterator.remove();
                            }
                        }
                    }
                }
            }

            Iterator hosIterator = hosDataList.iterator();
            while (hosIterator.hasNext()) {
                HomeHosModel homeHosModel2 = (HomeHosModel) hosIterator.next();
                Logger.Companion companion = Logger.Companion;
                SpaceInfo spaceInfo2 = homeHosModel2.getSpaceInfo();
                companion.d("CardHosUseCase", "originalSpaceCode = " + (spaceInfo2 != null ? spaceInfo2.getSpaceCode() : null) + ' ');
            }

            // The pass now rebuilds its state: both shared collections are emptied.
            // placedServiceIds collects the service ids placed in this pass, so one service is
            // shown in at most one space.
            this.showResourceList.clear();
            this.cardModelsByCategory.clear();
            ArrayList placedServiceIds = new ArrayList();
            ArrayList sortedHosList = new ArrayList();
            // Spaces are regrouped in shelf order and, within a shelf, by locIndex; e.g. shelves
            // A, B and spaces B/2, A/5, B/1 give A/5, B/1, B/2. A space whose locKey matches no
            // shelf is left out, so it is never placed or reported, and a null shelf list places
            // nothing.
            if (list != null) {
                Iterator shelfIterator = list.iterator();
                while (shelfIterator.hasNext()) {
                    HomeShelfModel homeShelfModel2 = (HomeShelfModel) shelfIterator.next();
                    ArrayList categoryHosList = new ArrayList();
                    Iterator hosDataIterator = hosDataList.iterator();
                    while (hosDataIterator.hasNext()) {
                        HomeHosModel homeHosModel3 = (HomeHosModel) hosDataIterator.next();
                        String categoryCode = homeShelfModel2.getCategoryCode();
                        SpaceInfo spaceInfo3 = homeHosModel3.getSpaceInfo();
                        if (Intrinsics.areEqual(categoryCode, (spaceInfo3 == null) ? null : spaceInfo3.getLocInfo() != null ? spaceInfo3.getLocInfo().getLocKey() : null)) {
                            categoryHosList.add(homeHosModel3);
                        }
                    }
                    if (categoryHosList.size() > 1) {
                        // Ordered by the space's locIndex, as LocIndexComparator orders spaces.
                        java.util.Collections.sort(categoryHosList, (a, b) -> new LocIndexComparator<>().compare(((HomeHosModel) a).getSpaceInfo(), ((HomeHosModel) b).getSpaceInfo()));
                    }
                    sortedHosList.addAll(categoryHosList);
                }
            }
            // For each space in order, resources already in HosUtils.getReportedResourceIds() are
            // dropped. The rest are reported as one batch, then at most one of them is placed.
            Iterator sortedIterator = sortedHosList.iterator();
            while (sortedIterator.hasNext()) {
                HomeHosModel homeHosModel4 = (HomeHosModel) sortedIterator.next();
                Logger.Companion companion2 = Logger.Companion;
                SpaceInfo spaceInfo4 = homeHosModel4.getSpaceInfo();
                companion2.i("CardHosUseCase", "spaceCode = " + (spaceInfo4 != null ? spaceInfo4.getSpaceCode() : null));
                GroupResourceModel responseModel2 = homeHosModel4.getResponseModel();
                Iterable<OperationResource> resources2 = responseModel2 != null ? responseModel2.getResources() : null;
                // filteredResources is null only when the response carries no resources;
                // resourceList then becomes an empty list.
                List filteredResources = (resources2 == null) ? null : new ArrayList();
                if (resources2 != null) {
                    Iterator filterIterator = resources2.iterator();
                    while (filterIterator.hasNext()) {
                        OperationResource next2 = (OperationResource) filterIterator.next();
                        if (!HosUtils.INSTANCE.getReportedResourceIds().contains(next2.getBaseInfo().getUniqueId())) {
                            filteredResources.add(next2);
                        }
                    }
                }
                if (!kotlin.jvm.internal.TypeIntrinsics.isMutableList(filteredResources)) {
                    filteredResources = null;
                }
                List<OperationResource> resourceList = filteredResources != null ? filteredResources : new ArrayList();
                Logger.Companion.d("CardHosUseCase", "resourceList.size = " + resourceList.size());
                // This non-empty check meets reportHosData's need for at least one resource.
                if (!resourceList.isEmpty()) {
                    SpaceInfo spaceInfo5 = homeHosModel4.getSpaceInfo();
                    if (spaceInfo5 != null) {
                        reportHosData(spaceInfo5, resourceList, null);
                    }
                } else {
                    Logger.Companion.i("CardHosUseCase", "can not find the resources by this sortHosModel,and the spaceInfo is: " + homeHosModel4.getSpaceInfo());
                }

                // A space without spaceInfo gets neither a placement nor a show-result report.
                SpaceInfo spaceInfo6 = homeHosModel4.getSpaceInfo();
                if (spaceInfo6 != null) {
                    GroupResourceModel responseModel3 = homeHosModel4.getResponseModel();

                    // resourcesToCheck holds every resource in the response, including ones
                    // already reported, and decides the final hosDataCode and remaining ids.
                    // Placement itself walks only the filtered resourceList.
                    List<OperationResource> resourcesToCheck = responseModel3 != null ? responseModel3.getResources() : null;
                    if (resourcesToCheck == null) {
                        resourcesToCheck = new ArrayList();
                    }

                    Iterator resourceIterator = resourceList.iterator();
                    // canPlaceResources turns true on the first placed resource, and resourceID
                    // then holds that resource's unique id; both start fresh for each space.
                    boolean canPlaceResources = false;
                    String resourceID = null;
                    while (resourceIterator.hasNext()) {
                        OperationResource resource2 = (OperationResource) resourceIterator.next();

                        HosUtils.HosReportBean hosReportBean3;

                        // Once a resource is placed in this space, every later one is reported
                        // with code 1002 and is not evaluated.
                        if (canPlaceResources) {
                            hosReportBean3 = new HosUtils.HosReportBean();
                            hosReportBean3.setCode("1002");
                            HosUtils.INSTANCE.reportSpecialEvent(resource2, hosReportBean3, "FAILED_EXPOSURE", null, false);
                        } else if (placedServiceIds.contains(resource2.getCardInfo().getServiceId())) {
                            hosReportBean3 = new HosUtils.HosReportBean();
                            hosReportBean3.setCode("1007");
                            HosUtils.INSTANCE.reportSpecialEvent(resource2, hosReportBean3, "FAILED_EXPOSURE", null, false);
                        } else {
                            int cardType = resource2.getCardInfo().getCardType();
                            boolean canShow;
                            Logger.Companion.i("CardHosUseCase", "cardType = " + cardType);

                            // A download-recommend resource is shown only when three checks pass.
                            // Its app must not be installed (otherwise code 20026), and all its
                            // recall entries must name one package (otherwise 1001).
                            // checkAppDownOrRecallAbility must return 200; any other result is
                            // reported as its decimal string, e.g. 5 becomes "5".
                            if (resource2.isDownloadRecommend()) {
                                Logger.Companion.d("CardHosUseCase", " resource isDownloadRecommend");
                                HosUtils.HosReportBean hosReportBean5 = new HosUtils.HosReportBean();
                                String code = null;
                                canShow = false;

                                if (resource2.isDownloadAppInstalled()) {
                                    code = "20026";
                                } else {
                                    // all recall entries have to point at the same app package
                                    boolean samePackage = true;
                                    // recallPackage holds the first package seen, and an empty
                                    // value means none yet, so a null name before any real one is
                                    // ignored. Example: "a", "a" passes; "a", "b" gives 1001; "a"
                                    // followed by null also gives 1001. Entry types other than "0"
                                    // and "1" are skipped.
                                    String recallPackage = "";
                                    Iterator recallIterator = resource2.getRecallList().getRecallList().iterator();
                                    while (recallIterator.hasNext()) {
                                        OperationResource.IRecallInfo recallInfo = (OperationResource.IRecallInfo) recallIterator.next();
                                        if (Intrinsics.areEqual(recallInfo.getRecallType(), "0")) {
                                            OperationResource.IRecallAppInfo appInfoForPreload = recallInfo.getAppInfoForPreload();
                                            String packageName = appInfoForPreload != null ? appInfoForPreload.getAppPackName() : null;

                                            if (!TextUtils.isEmpty(recallPackage) && !Intrinsics.areEqual(recallPackage, packageName)) {
                                                samePackage = false;
                                                break;
                                            }
                                            recallPackage = packageName != null ? packageName : "";
                                        }
                                        if (Intrinsics.areEqual(recallInfo.getRecallType(), "1")) {
                                            OperationResource.IDownloadAppInfo appInfoForUpdater = recallInfo.getAppInfoForUpdater();
                                            String updaterPackageName = appInfoForUpdater != null ? appInfoForUpdater.getAppPackName() : null;

                                            if (!TextUtils.isEmpty(recallPackage) && !Intrinsics.areEqual(recallPackage, updaterPackageName)) {
                                                samePackage = false;
                                                break;
                                            }
                                            recallPackage = updaterPackageName != null ? updaterPackageName : "";
                                        }
                                    }

                                    if (!samePackage) {
                                        code = "1001";
                                    } else {
                                        int checkCode = resource2.checkAppDownOrRecallAbility();
                                        Logger.Companion.i("CardHosUseCase", "checkCode =" + checkCode);
                                        if (checkCode == 200) {
                                            canShow = true;
                                        } else {
                                            code = String.valueOf(checkCode);
                                        }
                                    }
                                }

                                // Failures on this path are reported with the code set above. The
                                // CardFilterUtil path reports nothing here when a card is not
                                // visible.
                                if (!canShow) {
                                    hosReportBean5.setCode(code);
                                    HosUtils.INSTANCE.reportSpecialEvent(resource2, hosReportBean5, "FAILED_EXPOSURE", null, false);
                                }
                            } else {
                                // Other resources are judged by CardFilterUtil. It receives the
                                // widget package, class and minimum app version, the card type,
                                // the native card type and the card size, together with the
                                // resource itself.
                                canShow = CardFilterUtil.INSTANCE.isCardVisible(new CardFilterInput(
                                        resource2.getCardInfo().getWidgetInfo().getPackageName(),
                                        resource2.getCardInfo().getWidgetInfo().getClassName(),
                                        resource2.getCardInfo().getWidgetInfo().getMinAppVersion(),
                                        null,
                                        false,
                                        resource2,
                                        true,
                                        Integer.valueOf(cardType),
                                        resource2.getCardInfo().getNativeInfo().getNativeCardType(),
                                        false,
                                        resource2.getCardInfo().getCardSize(), null));
                            }

                            Logger.Companion.i("CardHosUseCase", "canDisplay = " + canShow + ", the resourceName is " + resource2.getCardInfo().getServiceName() + " the resourceType is " + resource2.getBaseInfo().getResourceSource());
                            // A shown resource is recorded in showResourceList, ends placement for
                            // this space and is turned into a HomeCardModel for its category.
                            if (canShow) {
                                ArrayList showList = this.showResourceList;
                                showList.add(resource2);

                                canPlaceResources = true;
                                OperationResource.IBaseInfo baseInfo = resource2.getBaseInfo();
                                resourceID = baseInfo.getUniqueId();

                                // locIndex is treated as 1-based: it must be above 0 for insertion
                                // and is stored minus one.
                                Integer locIndex = spaceInfo6.getLocInfo() == null ? null : spaceInfo6.getLocInfo().getLocIndex();

                                String locKey = (spaceInfo6.getLocInfo() == null) ? null : spaceInfo6.getLocInfo().getLocKey();

                                String serviceId = resource2.getCardInfo().getServiceId();
                                // Debug builds prefix the shown service name with "AD".
                                String serviceName = BuildConfigFlags.INSTANCE.isDebug() ? "AD" + resource2.getCardInfo().getServiceName() : resource2.getCardInfo().getServiceName();
                                String nativeCardName = resource2.getCardInfo().getNativeInfo().getNativeCardType();
                                String activationStatus = resource2.getCardInfo().getState();
                                int cardType2 = resource2.getCardInfo().getCardType();
                                String cardSize2 = resource2.getCardInfo().getCardSize();
                                String cardId2 = resource2.getCardInfo().getCardId();
                                String jsUrl = resource2.getCardInfo().getJsInfo().getJsUrl();
                                String previewImg = resource2.getCardInfo().getCardPicUrl();
                                // Card type 2 takes its package from widget info; every other type
                                // takes it from JS info.
                                String cardPackageName = resource2.getCardInfo().getCardType() == 2 ? resource2.getCardInfo().getWidgetInfo().getPackageName() : resource2.getCardInfo().getJsInfo().getPackageName();
                                String appClassName = resource2.getCardInfo().getWidgetInfo().getClassName();
                                String versionCode = resource2.getCardInfo().getJsInfo().getVersionCode();
                                String minAppVersion = resource2.getCardInfo().getWidgetInfo().getMinAppVersion();
                                String minPlatformVersion = resource2.getCardInfo().getJsInfo().getMinPlatformVersion();
                                int previewType = resource2.getCardInfo().getPreviewType();
                                // Null unless the resource is a download-recommend card of type 3
                                // with recall entries.
                                String recallPackageName = getRecallPackageName(resource2);

                                HomeCardInfo cardInfo = new HomeCardInfo(cardId2, Integer.valueOf(cardType2), cardSize2,
                                        null, jsUrl, previewImg, null, cardPackageName, appClassName, null, null, null,
                                        versionCode, minAppVersion, null, minPlatformVersion,
                                        Integer.valueOf(previewType), null, 0, recallPackageName, null);

                                AlgoInfoModel algoInfoModel = resource2.getBusinessInfo().getAlgoInfo();
                                String algoId = algoInfoModel != null ? algoInfoModel.getAlgoId() : null;

                                AlgoInfoModel algoInfoModel2 = resource2.getBusinessInfo().getAlgoInfo();
                                String algoTraceId = algoInfoModel2 != null ? algoInfoModel2.getAlgoTraceId() : null;

                                AlgoInfoModel algoInfoModel3 = resource2.getBusinessInfo().getAlgoInfo();
                                String algoGroupId = algoInfoModel3 != null ? algoInfoModel3.getAlgoGroupId() : null;
                                String resourceType = resource2.getBaseInfo().getResourceType();

                                // The launch report info is turned into ReportInfo by a Moshi JSON
                                // round trip. A null source leaves reportInfo null.
                                ReportInfo reportInfo = null;
                                Object originalReportInfo = resource2.getLaunchInfo().getReportInfo();
                                String json = originalReportInfo != null ? MoshiUtilsKtKt.toJson(originalReportInfo, Object.class) : null;
                                if (json != null) {
                                    reportInfo = (ReportInfo) MoshiUtils.INSTANCE.fromJson(json, ReportInfo.class);
                                }

                                HomeCardModel homeCardModelBuild = new HomeCardModel(
                                        serviceName,
                                        null,
                                        serviceId,
                                        cardInfo,
                                        null,
                                        activationStatus,
                                        nativeCardName,
                                        null,
                                        algoId,
                                        algoTraceId,
                                        algoGroupId,
                                        resourceType,
                                        resource2,
                                        null, null, null, null, null, null, null,
                                        Boolean.TRUE,
                                        reportInfo,
                                        null,
                                        null,
                                        null,
                                        "880601102");

                                String cardServiceName = homeCardModelBuild.getServiceName();
                                // The values read back from the built model here are used only for
                                // the log line.
                                HomeCardInfo homeCardInfo2 = homeCardModelBuild.getCard();
                                Integer type = homeCardInfo2 != null ? homeCardInfo2.getType() : null;

                                HomeCardInfo card2 = homeCardModelBuild.getCard();
                                String cardSize = card2 != null ? card2.getSize() : null;

                                HomeCardInfo card3 = homeCardModelBuild.getCard();
                                String cardId = card3 != null ? card3.getCardId() : null;

                                Logger.Companion.i("CardHosUseCase", "serviceName = " + cardServiceName + ", serviceType = " + type + ", serviceSize = " + cardSize + ", cardId = " + cardId);
                                // Each shelf fetches locKey's current list, or a new one when none
                                // exists. The card is added only for the shelf whose categoryCode
                                // equals locKey, with locIndex above 0 and a non-empty key; e.g.
                                // locIndex 3 stores resourceIndex 2. Every other shelf logs an
                                // error line.
                                if (list != null) {
                                    for (HomeShelfModel shelfModel : list) {
                                        Logger.Companion.i("CardHosUseCase", "categoryCode = " + shelfModel.getCategoryCode());
                                        ArrayList<HomeCardModel> homeCardModels = cardModelsByCategory.get(locKey);
                                        // A missing or empty list is replaced by a fresh one,
                                        // which is stored in the map only if the card is added to
                                        // it.
                                        if (homeCardModels == null || homeCardModels.size() <= 0) {
                                            homeCardModels = new ArrayList<>();
                                        }

                                        if (Intrinsics.areEqual(shelfModel.getCategoryCode(), locKey) && locIndex != null && locIndex > 0) {
                                            Logger.Companion.i("CardHosUseCase", "insertCardModel and the index is: " + (locIndex - 1) + ", the categoryCode is: " + locKey);
                                            // A null or empty locKey can reach this point only by
                                            // matching a shelf with such a code; it is not
                                            // inserted.
                                            boolean keyEmpty = locKey == null || locKey.length() == 0;
                                            if (!keyEmpty) {
                                                homeCardModelBuild.setResourceIndex(locIndex - 1);
                                                homeCardModels.add(homeCardModelBuild);
                                                cardModelsByCategory.put(locKey, homeCardModels);
                                            } else {
                                                Logger.Companion.i("CardHosUseCase", "realIndex is outOfBounds, so not insert");
                                            }
                                        } else {
                                            Logger.Companion.e("CardHosUseCase", "insertCardModel failed and the index is: " + locIndex + ", the categoryCode is: " + shelfModel.getCategoryCode());
                                        }
                                    }
                                }

                                // After placement the single resource is reported with node id
                                // "4", and its service id is blocked for the spaces that follow.
                                List<OperationResource> reportList = new ArrayList();
                                reportList.add(resource2);

                                reportHosData(spaceInfo6, reportList, "4");
                                placedServiceIds.add(resource2.getCardInfo().getServiceId());
                            }
                        }
                    }

                    // hosDataCode for each space is "0" when the response had no resources, "2"
                    // when one was placed and "1" otherwise.
                    String spaceCode2 = spaceInfo6.getSpaceCode();
                    ArrayList remainingIds;
                    String hosDataCode = "1";

                    if (resourcesToCheck.isEmpty()) hosDataCode = "0";
                    else if (canPlaceResources) hosDataCode = "2";

                    // Remaining ids are the unique ids of all response resources except the placed
                    // one, including those skipped as already reported; e.g. r1, r2, r3 with r2
                    // placed give [r1, r3]. With nothing placed resourceID is null, so only a
                    // resource whose id is also null would be excluded.
                    if (!Intrinsics.areEqual(hosDataCode, "0")) {
                        List<OperationResource> resourcesCopy = new ArrayList();
                        Iterator iteratorResourceCopy = resourcesToCheck.iterator();
                        while (iteratorResourceCopy.hasNext()) {
                            OperationResource resourceItem = (OperationResource) iteratorResourceCopy.next();
                            if (!Intrinsics.areEqual(resourceItem.getBaseInfo().getUniqueId(), resourceID)) {
                                resourcesCopy.add(resourceItem);
                            }
                        }
                        remainingIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(resourcesCopy, 10));
                        for (OperationResource operationResourceCopy : resourcesCopy) {
                            remainingIds.add(operationResourceCopy.getBaseInfo().getUniqueId());
                        }
                    } else {
                        remainingIds = new ArrayList();
                    }

                    // Called for every space with spaceInfo, whether or not anything was placed.
                    reportShowResult(resourcesToCheck, spaceCode2, flag, jumpSource, hosDataCode, remainingIds, extra, resourceID);
                }
            }
            return;
        }

        Logger.Companion.i("CardHosUseCase", "no spaceCode is legal!");
        return;
    }

    /**
     * The display result of one HOS space in this pass (ShowCardTask): its resources, whether one
     * was placed (hosDataCode 0 = none in the response, 1 = none placed, 2 = placed) and the ids of
     * the resources left unshown. The report the SDK expects for it is not known here, so it is
     * logged.
     */
    public final void reportShowResult(List<OperationResource> resources, String spaceCode, boolean refresh, String jumpSource,
            String hosDataCode, List<String> remainingIds, String extra, String placedId) {
        // resources is used only for its size.
        Logger.Companion.i("CardHosUseCase", "showResult spaceCode = " + spaceCode + ", hosDataCode = " + hosDataCode
                + ", placed = " + placedId + ", remaining = " + remainingIds + ", size = " + resources.size()
                + ", refresh = " + refresh + ", jumpSource = " + jumpSource + ", extra = " + extra);
    }

    /**
     * Removes every resource in showResourceList whose unique id equals resourceId; an unknown id
     * changes nothing. cardModelsByCategory is not touched.
     */
    public final void removeShowResource(String resourceId) {
        Intrinsics.checkNotNullParameter(resourceId, "resourceId");
        Iterator<OperationResource> iterator = this.showResourceList.iterator();
        while (iterator.hasNext()) {
            OperationResource operationResource = iterator.next();
            OperationResource.IBaseInfo baseInfo = operationResource.getBaseInfo();
            if (Intrinsics.areEqual(baseInfo.getUniqueId(), resourceId)) {
                Logger.Companion.i("CardHosUseCase", "need remove the resource from showResourceList and the resourceId is: " + resourceId + ", the serviceName is: " + operationResource.getCardInfo().getServiceName());
                iterator.remove();
            }
        }
    }

    /**
     * Removes from list the first HomeCardModel whose resource has the same unique id as res, then
     * stops. The list is edited in place only if it passes Kotlin's isMutableList check; otherwise
     * nothing happens.
     */
    public final void removeOriginalService(List<? extends CategoryService> list, OperationResource res) {
        OperationResource.IBaseInfo baseInfo;
        Intrinsics.checkNotNullParameter(res, "resource");
        if (!kotlin.jvm.internal.TypeIntrinsics.isMutableList(list)) {
            list = null;
        }
        Iterator<?> serviceIterator = list != null ? list.iterator() : null;
        while (serviceIterator != null && serviceIterator.hasNext()) {
            Object next = serviceIterator.next();
            // The scan ends at the first element that is not a HomeCardModel, so matches after it
            // are never reached.
            if (!(next instanceof HomeCardModel)) {
                return;
            }
            HomeCardModel cardService = (HomeCardModel) next;
            OperationResource resource = cardService.getResource();
            String uniqueId = null;
            // A card without a resource or base info yields a null id, which matches only when
            // res's unique id is also null.
            if (!(resource == null || (baseInfo = resource.getBaseInfo()) == null)) {
                uniqueId = baseInfo.getUniqueId();
            }
            if (Intrinsics.areEqual(uniqueId, res.getBaseInfo().getUniqueId())) {
                Logger.Companion.i("CardHosUseCase", "remove the hosData from originalServiceList,and the serviceName is " + cardService.getServiceName());
                serviceIterator.remove();
                return;
            }
        }
    }

}
