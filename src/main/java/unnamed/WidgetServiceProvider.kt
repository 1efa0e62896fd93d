package unnamed

/**
 * An ObjectHolderBase holding a ServiceInfoManagerImp. It adds no members.
 */
class WidgetServiceProvider : ObjectHolderBase<ServiceInfoManagerImp>()
