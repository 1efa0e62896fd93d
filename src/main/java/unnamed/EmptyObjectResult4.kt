/*
 * Fixes Kodein's TypeReference to Any. The file-level suppressions allow extending that library
 * class.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

class EmptyObjectResult4 :TypeReference<Any>(){
}
