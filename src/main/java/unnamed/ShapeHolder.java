/*
 * Wraps an object that the ad-info getters read as an HwAdInfoModel, exposing its ad id and
 * material through the operation-resource ad-info interface.
 */
package unnamed;

import android.graphics.Path;

import com.hihonor.hos.api.operation.OperationResource;
import com.hihonor.hos.api.operation.model.HwAdInfoModel;

import java.util.ArrayList;
import java.util.List;

public final class ShapeHolder implements OperationResource.IAppInfo.IHwAdInfo {
    public Object data;

    public ShapeHolder(Object data) {
        this.data = data;
    }

    public ShapeHolder() {
        data = new ArrayList<>();
    }

    @Override
    public final OperationResource.IAppInfo.IHwAdInfo.IMaterial getMaterial() {
        HwAdInfoModel model = (HwAdInfoModel) data;
        // A null model still yields a material wrapper built around null, rather than null itself.
        return new WebActivityClickHandler(model != null ? model.getMaterial() : null);
    }

    @Override
    public final String getAdId() {
        HwAdInfoModel model = (HwAdInfoModel) data;
        return model != null ? model.getAdId() : null;
    }
}
