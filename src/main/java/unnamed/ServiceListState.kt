@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

/**
 * Holds an ExposureTrackerProvider through TypeReference and adds nothing.
 */
class ServiceListState : TypeReference<ExposureTrackerProvider>()
