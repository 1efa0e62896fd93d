package unnamed

/**
 * All behaviour comes from ObjectHolderBase, typed to ServiceCardList.
 */
class ServiceCardLiveData : ObjectHolderBase<ServiceCardList>()
