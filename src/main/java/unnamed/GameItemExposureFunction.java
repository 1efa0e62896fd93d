/*
 * Builds the tracking-parameter map for one game item exposure, as a three-argument function
 * reference bound to an ActivityDiAware receiver. invoke takes a Category, a possibly null
 * GameUniformModel and a zero-based index, and starts from
 * GameBusinessTrackUtils.createGameTrackEvent using the receiver's config id and name. It then
 * adds position, customData, an optional channel_id and classifyCode before returning the map.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import com.hihonor.servicecardcenter.commonmodel.model.category.Category;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.ClassifyInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.LaunchInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.MonitorInfo;
import com.hihonor.servicecardcenter.feature.smallgame.domain.model.GameUniformModel;

import java.util.AbstractMap;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class GameItemExposureFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements Function3 {
    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        Category category = (Category) o;
        GameUniformModel uniformModel = (GameUniformModel) o1;
        // The index arrives boxed; any Number is accepted and truncated by intValue.
        int index = ((Number) o2).intValue();
        MonitorInfo monitorInfo;
        UniformModel uniformModel2 = null;
        ActivityDiAware map = (ActivityDiAware) this.receiver;

        // The boolean argument is true only when the model's type equals "0"; a null model passes
        // false.
        AbstractMap params = GameBusinessTrackUtils.createGameTrackEvent(map.configId, map.configName, category, uniformModel == null ? null : uniformModel.getUniformModel(), null, null, Intrinsics.areEqual(uniformModel == null ? null : uniformModel.getType(), "0"), 352);
        // Position is one-based, so index 0 is reported as "1".
        params.put("position", String.valueOf(index + 1));
        if (uniformModel != null) {
            uniformModel2 = uniformModel.getUniformModel();
        }
        // A missing model, monitor info or track data all end in an empty customData value; the
        // key is never omitted.
        String trackData = (uniformModel2 == null || (monitorInfo = uniformModel2.getMonitorInfo()) == null) ? null : monitorInfo.getTrackData();
        if (trackData == null) {
            trackData = "";
        }
        params.put("customData", trackData);
        // A null category position skips channel_id entirely.
        Number count = map.proxy.getAdapter().findCategoryPosition(category);
        if (count != null) {

            PageInfo pageInfo2 = map.configData;
            // A null configData or tpId becomes an empty string for both ReportHelper calls.
            String buildCodePrefix = ReportHelper.buildCodePrefix((pageInfo2 == null || pageInfo2.getTpId() == null) ? "" : pageInfo2.getTpId(), count.intValue());

            PageInfo pageInfo22 = map.configData;
            String buildPayloadCode = ReportHelper.buildPayloadCode((pageInfo22 == null || pageInfo22.getTpId() == null) ? "" : pageInfo22.getTpId(), buildCodePrefix, index + 1);
            if (buildPayloadCode != null) {
                // An empty payload code is treated like null, so channel_id is put only when the
                // code has at least one character.
                String channelId = buildPayloadCode.length() <= 0 ? null : buildPayloadCode;
                if (channelId != null) {
                    params.put("channel_id", channelId);
                }
            }
        }

        // classifyCode comes from the first ClassifyInfo of the launch info. Any null link, or an
        // empty list through firstOrNull, leaves it as an empty string.
        String str = "";
        if (uniformModel != null) {
            UniformModel model = uniformModel.getUniformModel();
            if (model != null) {
                LaunchInfo launchInfo = model.getLaunchInfo();
                if (launchInfo != null) {
                    List<ClassifyInfo> classifyInfo = launchInfo.getClassifyInfo();
                    if (classifyInfo != null) {
                        ClassifyInfo info = CollectionsKt.firstOrNull(classifyInfo);
                        if (info != null) {
                            String classifyCode = info.getClassifyCode();
                            if (classifyCode != null) {
                                str = classifyCode;
                            }
                        }
                    }
                }
            }
        }
        params.put("classifyCode", str);
        return params;
    }


    public GameItemExposureFunction(Object obj) {
        // Arity 3 and the JVM signature bind this reference to ActivityDiAware.gameItemExposure,
        // which returns a LinkedHashMap.
        super(3, obj, ActivityDiAware.class, "gameItemExposure", "gameItemExposure(Lcom/hihonor/servicecardcenter/commonmodel/model/category/Category;Lcom/hihonor/servicecardcenter/feature/smallgame/domain/model/GameUniformModel;I)Ljava/util/LinkedHashMap;", 0);
    }
}
