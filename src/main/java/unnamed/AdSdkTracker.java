/*
 * Reports ad analytics events to TrackManagerImpl as string-keyed maps under fixed event ids. The
 * not-shown path checks the model's exposure flag, clears it, and passes the numeric error code to
 * the express ad. It then logs, releases the ad and sends the event. The home-result path turns
 * each returned ad into a JSON string and sends the list with the request, area, space, unit,
 * result and timing fields. Callers use the shared INSTANCE, and the class holds no mutable state.
 */
package unnamed;

import com.hihonor.adsdk.base.api.feed.PictureTextExpressAd;
import com.hihonor.servicecardcenter.bean.SpaceInfo;
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.AdSDKModel;
import com.hihonor.servicecore.utils.Logger;
import com.hihonor.servicecore.utils.NumberUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

/**
 * 广告跟踪事件处理，对数据上报
 */
public final class AdSdkTracker {
    public static final AdSdkTracker INSTANCE = new AdSdkTracker();
    private static final String TAG = "AdSdkUtils";

    /**
     * The model must be non-null. A null space code or unit id is sent as an empty string, while
     * the error code is sent exactly as given.
     */
    public final void trackServiceAdNotShow(
            AdSDKModel adSDKModel,
            String spaceCode,
            String adUnitId,
            String errorCode, String from) {
        Intrinsics.checkNotNullParameter(adSDKModel, "model");
        // A cleared flag means nothing is reported. The flag is cleared before any other work, so
        // a repeated call for the same model stops here.
        if (!adSDKModel.getNeedExposure().get()) {
            Logger.Companion.d(TAG, "not need release");
            return;
        }
        adSDKModel.getNeedExposure().set(false);
        // The ad is notified only when toIntSafely gives a number, for example "3" becomes
        // unUseAd(3, "3"). Otherwise that step is skipped, but the event is still sent.
        Number intSafely = NumberUtils.INSTANCE.toIntSafely(errorCode);
        if (intSafely != null) {
            adSDKModel.getExpressAd().unUseAd(intSafely.intValue(), errorCode);
        }

        Logger.Companion companion = Logger.Companion;
        String tag = TAG;
        companion.d(tag,
                "trackerFastServiceAdsNotShow ,brand: %s,  requestId: %s,adId: %s,reason:%s,from:%s",
                adSDKModel.getExpressAd().getBrand(),
                adSDKModel.getExpressAd().getRequestId(),
                adSDKModel.getExpressAd().getAdId(),
                errorCode, from);

        // The log call above reads the brand, request id and ad id before the ad is released.
        adSDKModel.getExpressAd().release();
        // The not-shown report below was inlined here from IconServiceClickUtils.
        String requestId = adSDKModel.getExpressAd().getRequestId();
        // The area code is fixed at "5" and the event id is 880601165.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put("space_code", spaceCode != null ? spaceCode : "");
        linkedHashMap.put("ad_unit_id", adUnitId != null ? adUnitId : "");
        linkedHashMap.put("request_id", requestId != null ? requestId : "");
        linkedHashMap.put("error_code", errorCode);
        linkedHashMap.put("area_code", "5");
        TrackManagerImpl.instance.trackEvent(0, "880601165", linkedHashMap);

    }

    /**
     * hosRequestId and areaCode must be non-null. The other arguments may be null, and a null list
     * yields "[]" for ad_result_infos.
     */
    public final void trackHomeAdResults(
            String hosRequestId, String areaCode, String adUnitId, SpaceInfo spaceInfo, String resultCode,
            Long responseTime, List<? extends PictureTextExpressAd> list) {
        String spaceCode;
        Intrinsics.checkNotNullParameter(hosRequestId, "hosRequestId");
        Intrinsics.checkNotNullParameter(areaCode, "areaCode");
        ArrayList arrayList = new ArrayList();
        // A single try wraps the whole loop. An exception on one ad stops collection, keeps the
        // entries already added, and the event is still sent.
        try {
            if (list != null) {
                for (PictureTextExpressAd pictureTextExpressAd : list) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("adRequestId", pictureTextExpressAd.getRequestId());
                    jsonObject.put("adSubType", pictureTextExpressAd.getSubType());
                    jsonObject.put("adPromotionType", pictureTextExpressAd.getPromotionPurpose());
                    String jsonString = jsonObject.toString();
                    Intrinsics.checkNotNullExpressionValue(jsonString, "jsonObject.toString()");
                    arrayList.add(jsonString);
                }
            }
        } catch (Exception e) {
            Logger.Companion companion = Logger.Companion;
            String tag = TAG;
            companion.e(tag, "trackerRequestResultHomeAd jsonObject:" + e.getMessage());
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put("request_id", hosRequestId);
        linkedHashMap.put("area_code", areaCode);
        // String.valueOf writes a null value as the text "null", so a null spaceInfo gives
        // space_code "null". The not-shown event uses an empty string instead.
        spaceCode = spaceInfo != null ? spaceInfo.getSpaceCode() : null;
        linkedHashMap.put(
                "space_code", String.valueOf(spaceCode));
        linkedHashMap.put(
                "ad_unit_id", String.valueOf(adUnitId));
        linkedHashMap.put(
                "result_code",
                String.valueOf(resultCode));
        // List.toString joins the JSON strings as "[a, b]", one element per ad.
        linkedHashMap.put(
                "ad_result_infos",
                arrayList.toString());
        linkedHashMap.put(
                "response_time", String.valueOf(responseTime));
        TrackManagerImpl.instance.trackEvent(0, "880601163", linkedHashMap);
    }

}
