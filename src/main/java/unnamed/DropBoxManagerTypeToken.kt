/*
 * Captures the DropBoxManager type as a Kodein type reference for bindings.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import android.os.DropBoxManager
import org.kodein.type.TypeReference

class DropBoxManagerTypeToken : TypeReference<DropBoxManager>()
