package unnamed

import org.kodein.type.TypeReference

/**
 * Holds an ExposureTrackerProvider through TypeReference and adds nothing.
 */
class ServiceListState : TypeReference<ExposureTrackerProvider>()
