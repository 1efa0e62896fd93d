/*
 * Captures the Application type as a Kodein type token by subclassing.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import android.app.Application
import org.kodein.type.TypeReference

class ApplicationTypeToken : TypeReference<Application>()
