/*
 * Sends one "ready exposure" tracking event per space for ad models not yet reported, then a
 * link-track report per such ad. Ads whose getNeedDoReadyExposure flag is false are collected and
 * flagged true, and the task returns early if none remain. For each space code taken from
 * homeHosList, it gathers that space's resources from the matching HomeHosModels and the ad
 * resources from the matching AgAdModels. It splits the resource ids into shown and filtered ids,
 * derives a status and builds a string map. All maps are built first and then sent in order
 * through TrackManagerImpl.
 */
package unnamed;

import com.hihonor.hos.api.operation.OperationResource;
import com.hihonor.hos.api.operation.model.GroupResourceModel;
import com.hihonor.servicecardcenter.bean.SpaceInfo;
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.AgAdModel;
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.HomeHosModel;
import com.hihonor.servicecore.utils.Logger;
import com.hihonor.servicecore.utils.MoshiUtilsKtKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.CollectionsKt;

@DebugMetadata(c = "com.hihonor.servicecardcenter.feature.mainpage.util.AgAdUtils$trackAgAdReadyExposure$1", f = "AgAdUtils.kt", l = {}, m = "invokeSuspend")
/* compiled from: AgAdUtils.kt */
public final class AgAdReadyExposureTask extends
   SuspendLambda implements Function2<Object, Object, Object> {

   // Full ad list. The per-space matching below reads this whole list, not only the pending
   // subset.
   public final List<AgAdModel> agAdList;
   public final List<HomeHosModel> homeHosList;
   // Only Boolean.TRUE yields resume "1"; null and false both yield "0".
   public final Boolean readyFlag;
   // A null value is reported as an empty main_source.
   public final String mainSource;

   public AgAdReadyExposureTask(List<AgAdModel> list, List<HomeHosModel> list2, Boolean flag, String str2, Continuation<? super AgAdReadyExposureTask> continuation) {
      super(2, (Continuation) continuation);
      this.agAdList = list;
      this.homeHosList = list2;
      this.readyFlag = flag;
      this.mainSource = str2;
   }

   @Override
   public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
      // The first argument is ignored; the new instance only copies the captured fields.
      return (Continuation<Unit>) (Continuation) new AgAdReadyExposureTask(this.agAdList, this.homeHosList, this.readyFlag, this.mainSource, (Continuation) continuation);
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      // The first argument must be a CoroutineScope (or null), otherwise the cast throws
      // ClassCastException.
      return ((AgAdReadyExposureTask) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object coroutineResult) {
      // Rethrows if the coroutine was resumed with a failure result.
      kotlin.ResultKt.throwOnFailure(coroutineResult);
      List<AgAdModel> ads = this.agAdList;
      ArrayList pendingAds;
      // A null agAdList leaves pendingAds null, which leads to the early return below.
      if (ads != null) {
         pendingAds = new ArrayList<>();
         for (Object item : ads) {
            if (!((AgAdModel) item).getNeedDoReadyExposure().get()) {
               pendingAds.add(item);
            }
         }
      } else {
         pendingAds = null;
      }
      // Flags are set before any event is built, so a later run of this task skips these ads even
      // if this run throws further on.
      if (pendingAds != null) {
         Iterator it = pendingAds.iterator();
         while (it.hasNext()) {
            ((AgAdModel) it.next()).getNeedDoReadyExposure().set(true);
         }
      }
      // Nothing is tracked when no ad is pending.
      if (pendingAds == null || pendingAds.isEmpty()) {
         Logger.Companion.d("AgAdUtils", "trackAgAdReadyExposure, agAdList is empty");
         return Unit.INSTANCE;
      }
      ArrayList exposureDataList = new ArrayList<>();
      List<HomeHosModel> list = this.homeHosList;
      ArrayList spaceList;
      if (list != null) {
         // One entry per HomeHosModel, so two models sharing a space code produce two identical
         // events. A model with no SpaceInfo contributes a null code.
         spaceList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
         for (HomeHosModel homeHosModel : list) {
            SpaceInfo spaceInfo = homeHosModel.getSpaceInfo();
            spaceList.add(spaceInfo != null ? spaceInfo.getSpaceCode() : null);
         }
      } else {
         spaceList = null;
      }

      Logger.Companion.d("AgAdUtils", "trackAgAdReadyExposure, spaceCodes=" + spaceList);
      if (spaceList != null) {
         List<HomeHosModel> homeHosModels = this.homeHosList;
         List<AgAdModel> agAdModels = this.agAdList;
         Boolean flag = this.readyFlag;
         String source = this.mainSource;
         // homeHosModels is non-null here because spaceList exists only when homeHosList does. A
         // null spaceCode matches every model and ad whose space code is null.
         for (String spaceCode : (ArrayList<String>) spaceList) {
            ArrayList resources = new ArrayList<>();
            ArrayList spaceHomeHos = new ArrayList<>();
            for (Object item : homeHosModels) {
               SpaceInfo spaceInfo = ((HomeHosModel) item).getSpaceInfo();
               if (Intrinsics.areEqual(spaceInfo != null ? spaceInfo.getSpaceCode() : null, spaceCode)) {
                  spaceHomeHos.add(item);
               }
            }
            for (HomeHosModel homeHosModel : (ArrayList<HomeHosModel>) spaceHomeHos) {
               GroupResourceModel responseModel = homeHosModel.getResponseModel();
               if (responseModel != null) {
                  List<OperationResource> resourceList = responseModel.getResources();
                  if (resourceList != null) {
                     resources.addAll(resourceList);
                  }
               }
            }
            // Ids of every resource configured for this space, whether or not an ad backs it.
            ArrayList resourceIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(resources, 10));
            for (OperationResource resource : (ArrayList<OperationResource>) resources) {
               resourceIds.add(resource.getBaseInfo().getUniqueId());
            }
            ArrayList adResources = new ArrayList<>();
            if (agAdModels != null) {
               ArrayList spaceAgAds = new ArrayList<>();
               Iterator<AgAdModel> adIterator = agAdModels.iterator();
               while (adIterator.hasNext()) {
                  AgAdModel agAdModel = adIterator.next();
                  SpaceInfo spaceInfo = agAdModel.getSpaceInfo();
                  if (Intrinsics.areEqual(spaceInfo != null ? spaceInfo.getSpaceCode() : null, spaceCode)) {
                     spaceAgAds.add(agAdModel);
                  }
               }
               for (AgAdModel agAdModel : (ArrayList<AgAdModel>) spaceAgAds) {
                  adResources.add(agAdModel.getResource());
               }
            }
            // Ids of the resources backing this space's ads.
            ArrayList showResourceIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(adResources, 10));
            for (OperationResource resource : (ArrayList<OperationResource>) adResources) {
               showResourceIds.add(resource.getBaseInfo().getUniqueId());
            }
            // Resource ids with no matching ad, e.g. resourceIds [a, b, c] and showResourceIds [b]
            // give [a, c].
            ArrayList filteredResourceIds = new ArrayList<>();
            for (Object resourceId : resourceIds) {
               if (!showResourceIds.contains((String) resourceId)) {
                  filteredResourceIds.add(resourceId);
               }
            }
            Logger.Companion.d("AgAdUtils", "trackAgAdReadyExposure, showResourceIds=" + showResourceIds + ", filteredResources=" + filteredResourceIds + " ");
            // "0" when the space has no resources at all, "1" when it has resources but no ads,
            // "2" when both exist. For example, resources [a, b] with ads [b] give "2".
            String adStatus = resourceIds.isEmpty() ? "0" : adResources.isEmpty() ? "1" : "2";

            Map exposureData = new LinkedHashMap<>();
            exposureData.put("area_code", "5");
            exposureData.put("visible", MainPageStatus.isVisible() ? "1" : "0");
            exposureData.put("resume", Intrinsics.areEqual(flag, Boolean.TRUE) ? "1" : "0");
            exposureData.put("main_source", source == null ? "" : source);
            exposureData.put("space_code", spaceCode != null ? spaceCode : "");
            exposureData.put("ad_status", adStatus);
            exposureData.put("res_count", String.valueOf(showResourceIds.size()));
            // The list's toString gives the form "[a, b]"; an empty list becomes an empty string.
            exposureData.put("res_ids", showResourceIds.isEmpty() ? "" : showResourceIds.toString());
            exposureData.put("f_res_ids", filteredResourceIds.isEmpty() ? "" : filteredResourceIds.toString());
            AgAdModel firstAd;
            String requestId;
            // The request id comes from the first ad of the full list for every space. get(0)
            // cannot fail, because pendingAds is non-empty and is taken from this list. A null
            // first ad or a null id becomes "".
            if (agAdModels == null || (firstAd = agAdModels.get(0)) == null || (requestId = firstAd.getRequestId()) == null) {
               requestId = "";
            }
            exposureData.put("request_id", requestId);
            String reportInfoJson = "";
            // Only the first resource of the space supplies report info, serialized to JSON with
            // Moshi. It stays "" when there are no resources or when the info or JSON is null.
            if (!resources.isEmpty()) {
               Object reportInfo = ((OperationResource) resources.get(0)).getLaunchInfo().getReportInfo();
               if (reportInfo != null) {
                  String json = MoshiUtilsKtKt.toJson(reportInfo);
                  if (json != null) {
                     reportInfoJson = json;
                  }
               }
            }
            exposureData.put("repo_info", reportInfoJson);
            exposureDataList.add(exposureData);
         }
      }
      TrackManagerImpl tracker = TrackManagerImpl.INSTANCE;
      // One event per map, in the order of spaceList.
      for (LinkedHashMap exposureData : (ArrayList<LinkedHashMap>) exposureDataList) {
         tracker.trackEvent(0, "880601143", exposureData);
      }
      // pendingAds is known to be non-empty here. Each ad is reported on its own, as a one-element
      // list with its booth id and type "4".
      if (pendingAds != null) {
         for (AgAdModel agAdModel : (ArrayList<AgAdModel>) pendingAds) {
            AgAdUtils.INSTANCE.reportLinkTrack(java.util.Collections.singletonList(agAdModel.getResource()),
                    agAdModel.getResource().getBaseInfo().getBoothId(), "4");
         }
      }
      return Unit.INSTANCE;
   }
}
