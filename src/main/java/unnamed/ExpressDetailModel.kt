package unnamed

import com.hihonor.servicecardcenter.feature.express.data.network.model.TrackingDetailBean

/**
 * Host-copy tracking-detail item: holds the whole detail bean handed over by toDetailModel.
 */
class ExpressDetailModel(val trackingDetail: TrackingDetailBean?)
