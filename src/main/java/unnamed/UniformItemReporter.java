/*
 * Exposure listener for one uniform item. onExpose builds report parameters from the model as JSON
 * and from track parameters for the holder's module and position, then reports them through the
 * holder's params builder. It supplies no exposure params or data and returns null for both.
 */
package unnamed;

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;
import com.hihonor.servicecore.utils.MoshiUtilsKtKt;

import java.util.LinkedHashMap;
import java.util.Map;

public final class UniformItemReporter implements ExposureListener {

    public final UniformModelViewHolder viewHolder;

    public final UniformModel model;

    @Override
    public final void onExpose(String tag, Integer index) {
        ParamsBuilder paramsBuilder = this.viewHolder.paramsBuilder;
        UniformModel uniformModel = this.model;
        // A null model is sent as null JSON rather than failing; the position is 1-based, so
        // adapter position 0 is reported as 1.
        LinkedHashMap<String, String> params = paramsBuilder.buildParams(uniformModel != null ? MoshiUtilsKtKt.toJson(uniformModel, UniformModel.class) : null,
                KKFastServiceTrackParams.create(UniformModelViewHolder.getModuleData(this.viewHolder), 0, this.viewHolder.getAbsoluteAdapterPosition() + 1));
        this.viewHolder.paramsBuilder.reportParams(params);
    }

    public UniformItemReporter(UniformModelViewHolder uniformModelViewHolder, UniformModel uniformModel) {
        this.viewHolder = uniformModelViewHolder;
        this.model = uniformModel;
    }

    @Override
    public final Map<String, Object> getExposureParams() {
        return null;
    }

    @Override
    public final Object getExposureData() {
        return null;
    }
}
