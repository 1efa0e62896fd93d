/*
 * Holder whose TypeReference captures ApplicationInfo for building Kodein type tokens.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import android.content.pm.ApplicationInfo
import org.kodein.type.TypeReference

class ApplicationInfoTypeToken : TypeReference<ApplicationInfo>()
