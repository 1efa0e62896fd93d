/*
 * Fixes the Kodein TypeReference type argument to Android Context, adding no members.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import android.content.Context
import org.kodein.type.TypeReference

class ContextTypeToken : TypeReference<Context>()
