/*
 * Initializer that builds the ExposureReporter behind CardShelfManager.exposureReporter on first
 * access.
 */
package unnamed

internal val ExposureReporterFactory: () -> ExposureReporter = { ExposureReporter() }
