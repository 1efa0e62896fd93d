/*
 * Builds tracking parameter maps for game and card items, and fires the related events and
 * navigation. Maps are built from nested model fields, each defaulting to an empty string.
 * createGameTrackEvent picks the card or game builder by the category's resource type.
 * handleCardAddBtClick opens the service card screen and launches CardAddClickTrack in this
 * object's coroutine scope; reportGameIconTrack launches IconTrackReport the same way. Failures in
 * either coroutine are logged by TrackExceptionHandler.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Intent;

import com.hihonor.servicecardcenter.commonmodel.model.category.Category;
import com.hihonor.servicecardcenter.commonmodel.model.category.layout.LayoutInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.AlgoInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.BusinessInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.CardBaseInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.CardInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.IconBaseInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.IconInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.Link;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.LinkInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.PresentInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.SdkParam;
import com.hihonor.servicecore.utils.Logger;

import java.util.LinkedHashMap;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class GameBusinessTrackUtils implements kotlinx.coroutines.CoroutineScope {
    /**
     * Singleton that serves as the scope for both launched tracking coroutines.
     */
    public static final GameBusinessTrackUtils INSTANCE = new GameBusinessTrackUtils();

    @Override
    public final kotlin.coroutines.CoroutineContext getCoroutineContext() {
        // Each call builds a new Job, so coroutines launched here share the dispatcher and handler
        // but not one parent job.
        kotlinx.coroutines.CompletableJob job = kotlinx.coroutines.JobKt.Job(null);
        kotlinx.coroutines.CoroutineDispatcher closeableKeyedElement = AppConstants.dispatcher;
        // The handler logs uncaught failures of the launched tracking coroutines.
        return job.plus(closeableKeyedElement).plus(new TrackExceptionHandler());
    }

    // Bits 0x20, 0x40 and 0x80 of mask select the defaults for spId, spName and isOtherSource
    public static LinkedHashMap createGameTrackEvent(String str, String str2, Category category, UniformModel uniformModel, String str3, String str4, boolean z, int mask) {
        GameBusinessTrackUtils gameBusinessTrackUtils = GameBusinessTrackUtils.INSTANCE;
        // Example: mask 0x60 makes spId and spName both "" while isOtherSource keeps z; mask 0
        // keeps all three arguments.
        String spId = (mask & 0x20) != 0 ? "" : str3;
        String spName = (mask & 0x40) != 0 ? "" : str4;
        boolean isOtherSource = (mask & 0x80) != 0 ? false : z;
        // Any of these four being null throws before a map is built.
        Intrinsics.checkNotNullParameter(str, "tpId");
        Intrinsics.checkNotNullParameter(str2, "tpName");
        Intrinsics.checkNotNullParameter(spId, "spId");
        Intrinsics.checkNotNullParameter(spName, "spName");
        String resourceType = category == null ? null : category.getResourceType();
        if (resourceType != null) {
            // Matches by hash first, then by equals: "2" hashes to 50, "3" to 51 and "5" to 53.
            int hashCode = resourceType.hashCode();
            if (hashCode != 50) {
                if (hashCode != 51) {
                    if (hashCode == 53 && resourceType.equals("5")) {
                        // Types "3" and "5" build game parameters with event type 0, the chosen
                        // other-source flag, and no extra entries.
                        return gameBusinessTrackUtils.buildGameTrackParams(str, str2, category, uniformModel, 0, isOtherSource, null);
                    }
                } else if (resourceType.equals("3")) {
                    return gameBusinessTrackUtils.buildGameTrackParams(str, str2, category, uniformModel, 0, isOtherSource, null);
                }
            } else if (resourceType.equals("2")) {
                // Type "2" builds card parameters, the only branch that uses spId and spName.
                return gameBusinessTrackUtils.buildCardTrackParams(str, str2, category, uniformModel, 0, spId, spName);
            }
        }
        // A null category, a null resource type or any other value ends here with a logged error
        // and an empty map.
        Logger.Companion.e("SmallGameTag->", "createGameTrackEventFailure,unkown resourceType");
        return new LinkedHashMap<>();
    }

    /**
     * Uses fixed tp values, empty sp values and the caller's event type.
     */
    public static LinkedHashMap buildFeaturedGameParams(Category category, UniformModel uniformModel, int i) {
        return INSTANCE.buildCardTrackParams("SB4", "featured_game_page", category, uniformModel, i, "", "");
    }

    public static LinkedHashMap buildGameTrackParamsDefault(String str, String str2, Category category, UniformModel uniformModel, int i, int mask) {
        // mask is not read; the other-source flag is always false and no extras are merged.
        return INSTANCE.buildGameTrackParams(str, str2, category, uniformModel, i, false, null);
    }

    public final LinkedHashMap<String, String> buildCardTrackParams(String str, String str2, Category category, UniformModel uniformModel, int i, String str3, String str4) {
        Intrinsics.checkNotNullParameter(str, "tpId");
        Intrinsics.checkNotNullParameter(str2, "tpName");
        Intrinsics.checkNotNullParameter(str3, "spId");
        Intrinsics.checkNotNullParameter(str4, "spName");
        if (uniformModel != null) {
            // The result is the model's toMap map, or a new empty map when the model is null or
            // toMap returns null.
            LinkedHashMap<String, String> toMapWithDefaults = new CardExposureEvent(uniformModel, category).toMap(i, str, str2, str3, str4, "");
            if (toMapWithDefaults != null) {
                return toMapWithDefaults;
            }
        }
        return new LinkedHashMap<>();
    }

    public final LinkedHashMap<String, String> buildGameTrackParams(String str, String str2, Category category, UniformModel uniformModel, int i, boolean isOtherSource, LinkedHashMap<String, String> linkedHashMap) {
        Intrinsics.checkNotNullParameter(str, "tpId");
        Intrinsics.checkNotNullParameter(str2, "tpName");
        // Twelve entries in a fixed order; linkedMapOf keeps that insertion order in the returned
        // map.
        kotlin.Pair[] pairArr = new kotlin.Pair[12];
        pairArr[0] = new kotlin.Pair<>("tp_id", str);
        pairArr[1] = new kotlin.Pair<>("tp_name", str2);
        IconInfo iconInfo;
        IconBaseInfo iconBaseInfo;
        String serviceId;
        // Each lookup falls back to "" when any link in the chain is null, so all twelve keys are
        // always present.
        if (uniformModel == null || (iconInfo = uniformModel.getIconInfo()) == null
                || (iconBaseInfo = iconInfo.getIconBaseInfo()) == null
                || (serviceId = iconBaseInfo.getServiceId()) == null) {
            serviceId = "";
        }
        pairArr[2] = new kotlin.Pair<>("service_id", serviceId);
        IconInfo iconInfo2;
        PresentInfo presentInfo;
        String serviceName;
        if (uniformModel == null || (iconInfo2 = uniformModel.getIconInfo()) == null
                || (presentInfo = iconInfo2.getPresentInfo()) == null
                || (serviceName = presentInfo.getServiceName()) == null) {
            serviceName = "";
        }
        pairArr[3] = new kotlin.Pair<>("service_name", serviceName);
        String categoryCode;
        if (category == null || (categoryCode = category.getCategoryCode()) == null) {
            categoryCode = "";
        }
        pairArr[4] = new kotlin.Pair<>("category_code", categoryCode);
        String categoryName;
        if (category == null || (categoryName = category.getCategoryName()) == null) {
            categoryName = "";
        }
        pairArr[5] = new kotlin.Pair<>("category_name", categoryName);
        IconInfo iconInfo3;
        PresentInfo presentInfo2;
        String brandName;
        if (uniformModel == null || (iconInfo3 = uniformModel.getIconInfo()) == null
                || (presentInfo2 = iconInfo3.getPresentInfo()) == null
                || (brandName = presentInfo2.getBrandName()) == null) {
            brandName = "";
        }
        pairArr[6] = new kotlin.Pair<>("brand_name", brandName);
        BusinessInfo businessInfo;
        AlgoInfo algoInfo;
        String algoId;
        if (uniformModel == null || (businessInfo = uniformModel.getBusinessInfo()) == null
                || (algoInfo = businessInfo.getAlgoInfo()) == null || (algoId = algoInfo.getAlgoId()) == null) {
            algoId = "";
        }
        pairArr[7] = new kotlin.Pair<>("algo_id", algoId);
        BusinessInfo businessInfo2;
        AlgoInfo algoInfo2;
        String algoTraceId;
        if (uniformModel == null || (businessInfo2 = uniformModel.getBusinessInfo()) == null
                || (algoInfo2 = businessInfo2.getAlgoInfo()) == null
                || (algoTraceId = algoInfo2.getAlgoTraceId()) == null) {
            algoTraceId = "";
        }
        pairArr[8] = new kotlin.Pair<>("algo_trace_id", algoTraceId);
        BusinessInfo businessInfo3;
        AlgoInfo algoInfo3;
        String algoGroupId;
        if (uniformModel == null || (businessInfo3 = uniformModel.getBusinessInfo()) == null
                || (algoInfo3 = businessInfo3.getAlgoInfo()) == null
                || (algoGroupId = algoInfo3.getAlgoGroupId()) == null) {
            algoGroupId = "";
        }
        pairArr[9] = new kotlin.Pair<>("algo_group_id", algoGroupId);
        // layout_id takes the layout type, or "" if the category, layout info or type is missing.
        String layoutId = "";
        if (category != null) {
            LayoutInfo layoutInfo = category.getLayoutInfo();
            if (layoutInfo != null) {
                String layoutType = layoutInfo.getLayoutType();
                if (layoutType != null) {
                    layoutId = layoutType;
                }
            }
        }
        pairArr[10] = new kotlin.Pair<>("layout_id", layoutId);
        // Example: event type 0 is stored as the string "0".
        pairArr[11] = new kotlin.Pair<>("event_type", String.valueOf(i));
        LinkedHashMap params = MapsKt.linkedMapOf(pairArr);
        LinkInfo linkInfo;
        List<Link> linkList;
        Link link;
        if (uniformModel != null && (linkInfo = uniformModel.getLinkInfo()) != null && (linkList = linkInfo.getLinkList()) != null) {
            // Only the first link is read; an empty list yields null through getOrNull.
            link = kotlin.collections.CollectionsKt.getOrNull(linkList, 0);
        } else {
            link = null;
        }
        String pkgName = null;
        if (link != null) {
            SdkParam sdkParam = link.getSdkParam();
            if (sdkParam != null) {
                pkgName = sdkParam.getPkgName();
            }
        }
        // package_name is added only for this one package name; areEqual also accepts a null
        // pkgName.
        if (Intrinsics.areEqual(pkgName, "com.baidu.swan")) {
            params.put("package_name", "com.baidu.swan");
        }
        // The flag is stored as "-1" when true and "0" when false.
        params.put("service_source", isOtherSource ? "-1" : "0");
        if (linkedHashMap != null) {
            // Extras are merged last and overwrite equal keys. Example: an extra "event_type" of
            // "3" replaces "0".
            params.putAll(linkedHashMap);
        }
        return params;
    }

    // Keeps the fixed keys (empty when missing) and copies the optional ones only when present
    public static final LinkedHashMap filterTrackParams(LinkedHashMap map) {
        // Example: a map with only tp_id "A" gives seven keys, tp_id "A" and six empty strings,
        // and none of the optional keys.
        LinkedHashMap filtered = new LinkedHashMap<>();
        // Values are cast to String, so a non-String value under a read key throws
        // ClassCastException.
        String tpId = (String) map.get("tp_id");
        filtered.put("tp_id", tpId == null ? "" : tpId);
        String serviceId = (String) map.get("service_id");
        filtered.put("service_id", serviceId == null ? "" : serviceId);
        String eventType = (String) map.get("event_type");
        filtered.put("event_type", eventType == null ? "" : eventType);
        String appScanInstall = (String) map.get("app_scan_install");
        filtered.put("app_scan_install", appScanInstall == null ? "" : appScanInstall);
        String cardId = (String) map.get("card_id");
        filtered.put("card_id", cardId == null ? "" : cardId);
        String cardType = (String) map.get("card_type");
        filtered.put("card_type", cardType == null ? "" : cardType);
        String cardSize = (String) map.get("card_size");
        filtered.put("card_size", cardSize == null ? "" : cardSize);
        String cardName = (String) map.get("card_name");
        if (cardName != null) {
            filtered.put("card_name", cardName);
        }
        String floor = (String) map.get("floor");
        if (floor != null) {
            filtered.put("floor", floor);
        }
        String kingkongId = (String) map.get("kingkong_id");
        if (kingkongId != null) {
            filtered.put("kingkong_id", kingkongId);
        }
        String algoId = (String) map.get("algo_id");
        if (algoId != null) {
            filtered.put("algo_id", algoId);
        }
        String algoTraceId = (String) map.get("algo_trace_id");
        if (algoTraceId != null) {
            filtered.put("algo_trace_id", algoTraceId);
        }
        String subjectId = (String) map.get("subject_id");
        if (subjectId != null) {
            filtered.put("subject_id", subjectId);
        }
        String bannerId = (String) map.get("banner_id");
        if (bannerId != null) {
            filtered.put("banner_id", bannerId);
        }
        String channelId = (String) map.get("channel_id");
        if (channelId != null) {
            filtered.put("channel_id", channelId);
        }
        String categoryName = (String) map.get("category_name");
        if (categoryName != null) {
            filtered.put("category_name", categoryName);
        }
        String categoryCode = (String) map.get("category_code");
        if (categoryCode != null) {
            filtered.put("category_code", categoryCode);
        }
        return filtered;
    }

    /**
     * str and str2 go out both as from_id and from_tag extras and as the tracking tp id and name;
     * str3 is the jump source, and str4 and str5 are the sp values.
     */
    public final void handleCardAddBtClick(String str, String str2, Category category, UniformModel uniformModel, String str3, String str4, String str5) {
        Intrinsics.checkNotNullParameter(str4, "spId");
        Intrinsics.checkNotNullParameter(str5, "spName");
        Intent intent = new Intent();
        String[] serviceIds = new String[1];
        CardInfo cardInfo;
        CardBaseInfo cardBaseInfo;
        String serviceId;
        if (uniformModel == null || (cardInfo = uniformModel.getCardInfo()) == null
                || (cardBaseInfo = cardInfo.getCardBaseInfo()) == null
                || (serviceId = cardBaseInfo.getServiceId()) == null) {
            serviceId = "";
        }
        // The service id extra is always a one-element list, holding "" when the model lacks the
        // id.
        serviceIds[0] = serviceId;
        intent.putStringArrayListExtra("service_id", kotlin.collections.CollectionsKt.arrayListOf(serviceIds));
        CardInfo cardInfo2;
        CardBaseInfo cardBaseInfo2;
        String cardId;
        if (uniformModel != null && (cardInfo2 = uniformModel.getCardInfo()) != null
                && (cardBaseInfo2 = cardInfo2.getCardBaseInfo()) != null) {
            cardId = cardBaseInfo2.getCardId();
        } else {
            cardId = null;
        }
        // card_id may be a null extra when the model has no card base info.
        intent.putExtra("card_id", cardId);
        intent.putExtra("from_id", str);
        intent.putExtra("from_tag", str2);
        intent.putExtra("card_detail_jump_source", str3);
        // Tracking runs on the scope's dispatcher and does not delay the activity start; its
        // failure is only logged.
        BuildersKt.launch(INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CardAddClickTrack(str, str2, category, uniformModel, str4, str5, null));
        intent.setComponent(new ComponentName("com.hihonor.servicecenter", "com.hihonor.servicecardcenter.feature.servicecard.presentation.ui.ServiceCardActivity"));
        // NEW_TASK is required because the start comes from an application context, not from an
        // activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppContext.getContext().startActivity(intent);
    }

    public final void reportGameIconTrack(LinkedHashMap<String, String> linkedHashMap) {
        // IconTrackReport keeps this map by reference and reads it when it runs, so changes the
        // caller makes before that are seen.
        BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IconTrackReport(linkedHashMap, null));
    }
}
