package unnamed

/**
 * Holder for ExposureTrackerProvider; all behaviour comes from ObjectHolderBase.
 */
class ExposureTrackerHolder:ObjectHolderBase<ExposureTrackerProvider>()
