/*
 * Type token for a nullable Any, built on Kodein's TypeReference.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

class FastAppSearchEmptyResult : TypeReference<Any?>()
