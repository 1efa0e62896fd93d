/*
 * Kodein type token that captures the nullable PermissionFragmentHost type for generic type
 * lookups.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

internal class ServiceTypeToken3 : TypeReference<PermissionFragmentHost?>()
