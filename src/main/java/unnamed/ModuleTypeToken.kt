/*
 * Subclasses TypeReference so Kodein can read UniformModelShareHandler as a type token.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

class ModuleTypeToken : TypeReference<UniformModelShareHandler>()
