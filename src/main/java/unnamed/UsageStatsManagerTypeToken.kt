/*
 * Kodein type reference capturing UsageStatsManager, for use as a binding type token.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import android.app.usage.UsageStatsManager
import org.kodein.type.TypeReference

class UsageStatsManagerTypeToken : TypeReference<UsageStatsManager>()
