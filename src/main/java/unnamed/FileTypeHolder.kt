/*
 * Subclasses Kodein's TypeReference to capture a nullable File as a type token.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import java.io.File
import org.kodein.type.TypeReference

internal class FileTypeHolder : TypeReference<File?>()
