package unnamed

import org.kodein.type.TypeReference

/**
 * An TypeReference holding a ServiceInfoManagerImp. It adds no members.
 */
class WidgetServiceProvider : TypeReference<ServiceInfoManagerImp>()
