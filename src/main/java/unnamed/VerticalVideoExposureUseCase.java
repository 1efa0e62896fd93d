/*
 * Exposure-event parameters for one card in a vertical video category, built from the category
 * bean, the card's uniform model, its position and its category index. getParams returns a fixed
 * map of these fields. getData passes on the card's track data only when EventReportManager
 * recognises it. putCount reports a measured exposure through TrackManagerImpl, picking the event
 * by resource type: "5" sends a game event plus a base event, "7" sends a skit event, and any
 * other type is only logged.
 */
package unnamed;

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.IconInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.MonitorInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.PresentInfo;
import com.hihonor.servicecardcenter.feature.mainpage.data.bean.CategoryBeanObj;
import com.hihonor.servicecore.utils.Logger;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;

/**
 * 垂类视频卡片曝光类
 */
public final class VerticalVideoExposureUseCase implements EventParams {
    /**
     * May be null. getParams then falls back to an empty category code, and putCount falls back to
     * the unknown-type log.
     */
    public final CategoryBeanObj categoryBean;

    /**
     * Dereferenced without a null check in getData and in the typed branches of putCount, so it
     * must be non-null there.
     */
    public final UniformModel uniformModel;

    public final int position;

    public final int categoryIndex;

    public final CategoryNavigator exposureHelper;

    public VerticalVideoExposureUseCase(CategoryBeanObj categoryBean,
                                        CategoryNavigator exposureHelper,
                                        UniformModel uniformModel,
                                        int position,
                                        int categoryIndex) {
        this.categoryBean = categoryBean;
        this.exposureHelper = exposureHelper;
        this.uniformModel = uniformModel;
        this.position = position;
        this.categoryIndex = categoryIndex;
    }

    @Override
    public Map<String, Object> getParams() {
        String categoryCode;
        // A missing bean or a missing code becomes "", so category_code is always present as a
        // string.
        if (categoryBean == null || (categoryCode = categoryBean.getCategoryCode()) == null) {
            categoryCode = "";
        }
        return MapsKt.mapOf(
                new Pair<>("position", position),
                new Pair<>("category_code", categoryCode),
                new Pair<>("category_index", categoryIndex),
                new Pair<>("VerticalVideoUseCase", "VerticalVideoUseCase")
        );
    }

    @Override
    public Object getData() {
        MonitorInfo monitorInfo = uniformModel.getMonitorInfo();
        String trackData = (monitorInfo != null) ? monitorInfo.getTrackData() : null;
        // Track data that containsYyb rejects is dropped, and null is returned.
        return EventReportManager.INSTANCE.containsYyb(trackData) ? trackData : null;
    }

    @Override
    public void putCount(String exposureMs, Integer ratio) {
        String resourceType;
        if (categoryBean != null) {
            resourceType = categoryBean.getResourceType();
        } else {
            resourceType = null;
        }
        // areEqual compares the string codes, so a null bean or a null resource type falls through
        // to the unknown-type log.
        if (Intrinsics.areEqual(resourceType, "5")) {
            LinkedHashMap<String, String> params = exposureHelper.createGameTrackMap(categoryBean, uniformModel, position, "0");
            // A null ratio or duration is stored as "", so both keys are always present. For
            // example, ratio 50 and duration "1200" give exposure_ratio "50" and exposure_duration
            // "1200".
            params.put("exposure_ratio", ratio != null ? ratio.toString() : "");
            params.put("exposure_duration", exposureMs != null ? exposureMs : "");
            IconInfo iconInfo = uniformModel.getIconInfo();
            PresentInfo presentInfo = iconInfo != null ? iconInfo.getPresentInfo() : null;
            String serviceName = presentInfo != null ? presentInfo.getServiceName() : null;
            Logger.Companion.d("VerticalVideoUseCase", "exposureWxGame " + serviceName
                    + "," + position + "," + exposureMs + "," + ratio + "," + params);
            TrackManagerImpl track = TrackManagerImpl.instance;
            // The detailed game map goes out through trackEvent. A separate base map, built from
            // the same bean, model, position and "0", goes out through trackEventNow.
            track.trackEvent(0, "880601114", params);
            track.trackEventNow(0, "880601149", exposureHelper.createBaseTrackMap(categoryBean, uniformModel, position, "0"));
        } else if (Intrinsics.areEqual(resourceType, "7")) {
            LinkedHashMap<String, String> map = exposureHelper.createExposureMap(categoryBean, uniformModel, position);
            // createExposureMap does not take an event type, so event_type "0" is added here; the
            // game branch instead passes "0" into createGameTrackMap.
            map.put("event_type", "0");
            map.put("exposure_ratio", ratio != null ? ratio.toString() : "");
            map.put("exposure_duration", exposureMs != null ? exposureMs : "");
            IconInfo iconInfo = uniformModel.getIconInfo();
            PresentInfo presentInfo = iconInfo != null ? iconInfo.getPresentInfo() : null;
            String serviceName = presentInfo != null ? presentInfo.getServiceName() : null;
            Logger.Companion.d("VerticalVideoUseCase", "exposureSkit " + serviceName
                    + "," + position + "," + exposureMs + "," + ratio + "," + map);
            TrackManagerImpl.instance.trackEvent(0, "880603010010", map);
        } else {
            Logger.Companion.i("VerticalVideoUseCase", "unknown resource type : " + (categoryBean != null ? categoryBean.getResourceType() : null));
        }
    }
}
