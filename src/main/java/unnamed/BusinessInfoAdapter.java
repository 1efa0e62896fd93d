/*
 * Exposes a possibly null BusinessInfoModel through OperationResource.IBusinessInfo by forwarding
 * each getter to it. Every getter returns null when the wrapped model is null, so callers never
 * touch the model directly. The three ad getters also return null when the model has no ad info.
 */
package unnamed;

import com.hihonor.hos.api.operation.OperationResource;
import com.hihonor.hos.api.operation.model.AdInfoModel;
import com.hihonor.hos.api.operation.model.AlgoInfoModel;
import com.hihonor.hos.api.operation.model.BusinessInfoModel;

public final class BusinessInfoAdapter implements OperationResource.IBusinessInfo {
    /**
     * May be null; the constructor stores it unchecked and each getter guards it on every call.
     */
    public final BusinessInfoModel businessInfo;

    public BusinessInfoAdapter(BusinessInfoModel businessInfo) {
        this.businessInfo = businessInfo;
    }

    public String getDeliverType() {
        return businessInfo != null ? businessInfo.getDeliverType() : null;
    }

    public AlgoInfoModel getAlgoInfo() {
        return businessInfo != null ? businessInfo.getAlgoInfo() : null;
    }

    public Object getShieldList() {
        return businessInfo != null ? businessInfo.getShieldList() : null;
    }

    public Integer getPromoteTarget() {
        return businessInfo != null ? businessInfo.getPromoteTarget() : null;
    }

    public String getAdId() {
        // Two null checks in a row: a null model or a model without ad info both give null instead
        // of throwing.
        AdInfoModel adInfo = businessInfo != null ? businessInfo.getAdInfo() : null;
        return adInfo != null ? adInfo.getAdId() : null;
    }

    public String getAdUnitId() {
        AdInfoModel adInfo = businessInfo != null ? businessInfo.getAdInfo() : null;
        return adInfo != null ? adInfo.getAdUnitId() : null;
    }

    public String getAdRequestId() {
        AdInfoModel adInfo = businessInfo != null ? businessInfo.getAdInfo() : null;
        return adInfo != null ? adInfo.getAdRequestId() : null;
    }
}
