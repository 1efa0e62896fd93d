/*
 * Gives Kodein a runtime type token for DependencyAlt through TypeReference subclassing.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

class DependencyTypeTokenB : TypeReference<DependencyAlt>()
