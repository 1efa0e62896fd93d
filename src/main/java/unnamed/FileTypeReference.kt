@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import java.io.File
import org.kodein.type.TypeReference

/**
 * File 类型引用
 */
class FileTypeReference : TypeReference<File>()
