/*
 * Subclasses Kodein's TypeReference to capture Context as a generic type token.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import android.content.Context
import org.kodein.type.TypeReference

internal class ContextTypeHolder : TypeReference<Context>()
