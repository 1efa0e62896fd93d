@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import android.app.Application
import org.kodein.type.TypeReference

/**
 * TypeReference subclass holding an Application. It adds no members.
 */
class ApplicationProvider : TypeReference<Application>()
