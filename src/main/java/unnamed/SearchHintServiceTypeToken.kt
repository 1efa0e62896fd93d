/*
 * Subclasses Kodein's TypeReference to capture SearchHintService as a runtime type.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

class SearchHintServiceTypeToken: TypeReference<SearchHintService>()
