/*
 * Type reference that captures TvInputManager as a full generic type for Kodein.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import android.media.tv.TvInputManager
import org.kodein.type.TypeReference

class TvInputManagerTypeToken : TypeReference<TvInputManager>()
