/*
 * Two-argument Kotlin lambda that reports an icon exposure for one card: it ignores calls whose
 * second argument is false, and otherwise sends tracking parameters built from the model and the
 * holder.
 */
package unnamed;

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;

import java.util.LinkedHashMap;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ExposureReportCallback extends Lambda implements TwoArgFunction {
    public final UniformModel model;
    public final UniformCardHolder holder;

    @Override
    public Object invoke(Object params, Object visible) {
        LinkedHashMap map = (LinkedHashMap) params;
        boolean isVisible = (Boolean) visible;
        Intrinsics.checkNotNullParameter(map, "map");
        //可见模式
        if (isVisible) {
            KKServiceTrackUtils trackUtils = KKServiceTrackUtils.INSTANCE;
            UniformModel model = this.model;
            UniformCardHolder holder = this.holder;
            //界面信息
            PageInfo2 pageInfo = holder.pageInfo;
            //位置信息
            int position = holder.getAbsoluteAdapterPosition() + 1;
            //页面
            UniformCardHolder holder1 = this.holder;
            // Builds the base parameters from the constant 1, the holder's page info, a 1-based
            // adapter position, the page name and the trace id; putAll then lets entries from the
            // caller's map override base keys of the same name.
            LinkedHashMap trackParams = trackUtils.buildIconTrackParams(model, 1, pageInfo, position, holder1.pageName, holder1.traceId);
            trackParams.putAll(map);
            trackUtils.reportIconItemTrack(trackParams);
        }

        return Unit.INSTANCE;
    }

    public ExposureReportCallback(UniformModel model, UniformCardHolder holder) {
        super(2);
        this.model = model;
        this.holder = holder;
    }
}
