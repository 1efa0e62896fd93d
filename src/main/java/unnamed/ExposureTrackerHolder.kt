@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

/**
 * Holder for ExposureTrackerProvider; all behaviour comes from TypeReference.
 */
class ExposureTrackerHolder:TypeReference<ExposureTrackerProvider>()
