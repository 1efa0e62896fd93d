/*
 * Kodein TypeReference subclass that captures the type NativeParamChecker? at runtime.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

internal class ModelTypeToken3 : TypeReference<NativeParamChecker?>()
