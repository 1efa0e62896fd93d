@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import android.os.storage.StorageManager
import org.kodein.type.TypeReference

/**
 * An TypeReference subclass whose type argument is StorageManager.
 */
class StorageManagerTypeToken : TypeReference<StorageManager>()
