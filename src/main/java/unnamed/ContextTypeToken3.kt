/*
 * Subclassing Kodein's TypeReference keeps Context available as a runtime type token.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import android.content.Context
import org.kodein.type.TypeReference

class ContextTypeToken3 : TypeReference<Context>()
