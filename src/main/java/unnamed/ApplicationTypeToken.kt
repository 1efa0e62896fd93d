package unnamed

import android.app.Application
import org.kodein.type.TypeReference

/**
 * Subclassing keeps Application as a generic supertype, so the type argument survives erasure at
 * runtime.
 */
class ApplicationTypeToken : TypeReference<Application>()
