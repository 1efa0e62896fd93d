package unnamed

import android.os.storage.StorageManager

/**
 * An lq7 subclass whose type argument is StorageManager.
 */
class StorageManagerTypeToken : lq7<StorageManager>()
