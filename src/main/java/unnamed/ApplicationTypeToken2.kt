/*
 * Captures Application as a Kodein type reference for bindings.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import android.app.Application
import org.kodein.type.TypeReference

class ApplicationTypeToken2 : TypeReference<Application>()
