package unnamed

import android.app.usage.UsageStatsManager
import unnamed.TypeReference

/**
 * Subclass so UsageStatsManager stays readable as the supertype's type argument.
 */
class UsageStatsManagerTypeToken : TypeReference<UsageStatsManager>()
