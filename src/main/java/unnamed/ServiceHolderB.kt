/*
 * Captures AccountBindManager as a Kodein type token for type-based retrieval.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

class ServiceHolderB : TypeReference<AccountBindManager>()
