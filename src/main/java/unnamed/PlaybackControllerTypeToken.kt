/*
 * Kodein type reference capturing PlaybackController, used to key DI lookups by type.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

public class PlaybackControllerTypeToken : TypeReference<PlaybackController>()
