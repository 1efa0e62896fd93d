package unnamed

/**
 * Holds an ExposureTrackerProvider through ObjectHolderBase and adds nothing.
 */
class ServiceListState : ObjectHolderBase<ExposureTrackerProvider>()
