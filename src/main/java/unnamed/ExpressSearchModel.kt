package unnamed

import com.hihonor.servicecardcenter.feature.express.data.network.model.CardListBeanItem

/**
 * Host-copy search item: holds the whole card bean handed over by toSearchModel.
 */
class ExpressSearchModel(val item: CardListBeanItem?)
