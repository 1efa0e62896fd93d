package unnamed

import com.hihonor.servicecardcenter.feature.express.data.network.model.BannerListJson

/**
 * Host-copy banner item: holds the whole banner bean handed over by toBannerModel.
 */
class ExpressBannerModel(val model: BannerListJson?)
