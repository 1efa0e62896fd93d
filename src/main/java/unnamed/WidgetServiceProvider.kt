@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

/**
 * An TypeReference holding a ServiceInfoManagerImp. It adds no members.
 */
class WidgetServiceProvider : TypeReference<ServiceInfoManagerImp>()
