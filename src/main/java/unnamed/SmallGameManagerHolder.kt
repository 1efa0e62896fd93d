/*
 * Subclasses TypeReference to capture SmallGameManager as a generic type token.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

class SmallGameManagerHolder:TypeReference<SmallGameManager>()
