package unnamed

import com.hihonor.servicecardcenter.feature.express.data.network.model.CardListBeanItem

/**
 * Host-copy list item: holds the whole card bean handed over by toListModel.
 */
class ExpressListModel(val item: CardListBeanItem?)
