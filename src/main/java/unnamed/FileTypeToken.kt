/*
 * Captures File as a generic type token through Kodein's TypeReference.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import java.io.File
import org.kodein.type.TypeReference

class FileTypeToken : TypeReference<File>()
