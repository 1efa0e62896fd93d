package unnamed

import com.hihonor.servicecardcenter.feature.express.data.network.model.ExpressSendJson

/**
 * Host-copy send-service item: holds the whole send bean handed over by toSendModel.
 */
class ExpressSendModel(val model: ExpressSendJson?)
