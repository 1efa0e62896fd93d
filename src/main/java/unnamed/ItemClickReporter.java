/*
 * Event-parameter implementation for a uniform card item. getParams and getData return null.
 * putCount ignores its action and count and reports an icon-item track instead, built from the
 * model, the holder's page info, page name, trace id and position.
 */
package unnamed;

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;

import java.util.Map;

public final class ItemClickReporter implements EventParams {
    public final UniformCardHolder holder;
    public final UniformModel model;

    public ItemClickReporter(UniformModel model, UniformCardHolder holder) {
        this.model = model;
        this.holder = holder;
    }

    @Override
    public final Map<String, Object> getParams() {
        return null;
    }

    @Override
    public final Object getData() {
        return null;
    }

    @Override
    public final void putCount(String action, Integer count) {
        KKServiceTrackUtils kKServiceTrackUtils = KKServiceTrackUtils.INSTANCE;
        UniformModel uniformModel = this.model;
        UniformCardHolder holder = this.holder;
        PageInfo2 pageInfo2 = holder.pageInfo;
        // Adapter positions start at 0, so the first item is reported as 1 and the third as 3.
        int absoluteAdapterPosition = holder.getAbsoluteAdapterPosition() + 1;
        UniformCardHolder holder2 = this.holder;
        kKServiceTrackUtils.reportIconItemTrack(kKServiceTrackUtils.buildIconTrackParams(uniformModel, 0, pageInfo2, absoluteAdapterPosition, holder2.pageName, holder2.traceId));
    }
}
