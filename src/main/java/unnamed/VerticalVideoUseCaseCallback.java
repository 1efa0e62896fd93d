/*
 * Callback invoked with a click result. It logs the flag, text and map it receives, then builds a
 * tracking map for the captured category, model and position. Only when the flag is true does it
 * send that map to TrackManagerImpl and report the floor and item positions, monitor track data,
 * category code, context and timestamp through WxGameReportUtils. With a false flag, nothing
 * beyond the log line leaves this callback.
 */
package unnamed;

import android.content.Context;

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.MonitorInfo;
import com.hihonor.servicecardcenter.feature.mainpage.data.bean.CategoryBeanObj;
import com.hihonor.servicecore.utils.Logger;

import java.util.LinkedHashMap;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VerticalVideoUseCaseCallback extends Lambda<Unit> implements Function3<Boolean, String, LinkedHashMap<String, String>, Unit> {
    public final CategoryBeanObj categoryBean;
    public final UniformModel uniformModel;
    public final int position;
    public final boolean mediaTagFlag;
    public final int floorPosition;
    public final Context context;
    public final long timestamp;
    public final CategoryNavigator navigator;

    public VerticalVideoUseCaseCallback(CategoryNavigator categoryNavigator, CategoryBeanObj categoryBeanObj, UniformModel uniformModel, int i, boolean z, int i2, Context context, long j) {
        // Arity 3 matches the three parameters of invoke.
        super(3);
        this.navigator = categoryNavigator;
        this.categoryBean = categoryBeanObj;
        this.uniformModel = uniformModel;
        this.position = i;
        this.mediaTagFlag = z;
        this.floorPosition = i2;
        this.context = context;
        this.timestamp = j;
    }

    @Override
    public final Unit invoke(Boolean bool, String str, LinkedHashMap<String, String> linkedHashMap) {
        // Unboxing throws NullPointerException on a null flag, and a null map fails the parameter
        // check below. str may be null and is then logged as "null".
        boolean booleanValue = bool.booleanValue();
        String str2 = str;
        LinkedHashMap<String, String> linkedHashMap2 = linkedHashMap;
        Intrinsics.checkNotNullParameter(linkedHashMap2, "map");
        Logger.Companion.d("VerticalVideoUseCase", "click result " + booleanValue + " " + str2 + " " + linkedHashMap2);
        LinkedHashMap<String, String> trackParams = CategoryNavigator.createCommonTrackMap(this.navigator, this.categoryBean, this.uniformModel, this.position, "34", "1", "0");
        // media_tag is "1" when mediaTagFlag is set and "3" otherwise, while event_type is always
        // "1".
        trackParams.put("media_tag", this.mediaTagFlag ? "1" : "3");
        trackParams.put("event_type", "1");
        if (booleanValue) {
            TrackManagerImpl.instance.trackEvent(0, "", trackParams);
            Pair<Integer, Integer> pair4 = new Pair<>(Integer.valueOf(this.floorPosition), Integer.valueOf(this.position));
            WxGameReportUtils wxGameReportUtils = WxGameReportUtils.INSTANCE;
            MonitorInfo monitorInfo = this.uniformModel.getMonitorInfo();
            // A missing monitor info or category bean passes null as track data or category code
            // instead of failing.
            String trackData = monitorInfo != null ? monitorInfo.getTrackData() : null;
            CategoryBeanObj categoryBeanObj = this.categoryBean;
            wxGameReportUtils.trackEvent(trackData, categoryBeanObj != null ? categoryBeanObj.getCategoryCode() : null, pair4, this.context, this.timestamp);
        }
        return Unit.INSTANCE;
    }
}
