@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

/**
 * Holds results of any type; adds nothing to TypeReference.
 */
public class DefaultResultHolder : TypeReference<Any>()
