/*
 * Captures TrackingReporter as a Kodein TypeReference for binding lookups.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

class TrackingReporterTypeToken : TypeReference<TrackingReporter>()
