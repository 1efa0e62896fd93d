/*
 * Captures ServiceCardType as a full generic type token through Kodein's TypeReference.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

class ServiceCardTypeHolder : TypeReference<ServiceCardType>()
