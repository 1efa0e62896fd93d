package unnamed

import android.content.pm.ApplicationInfo
import unnamed.TypeReference

/**
 * Subclassing fixes ApplicationInfo as the TypeReference argument, read through superType.
 */
class ApplicationInfoTypeToken : TypeReference<ApplicationInfo>()
