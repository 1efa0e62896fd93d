@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import java.io.File
import org.kodein.type.TypeReference

/**
 * Binds TypeReference to File; declares no members of its own.
 */
class FileHolder : TypeReference<File>()
