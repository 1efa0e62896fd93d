/*
 * Initializer that builds the FrequencyCtrlReporter behind CardShelfManager.eventReporter on first
 * access.
 */
package unnamed

internal val EventReporterFactory: () -> FrequencyCtrlReporter = { FrequencyCtrlReporter() }
