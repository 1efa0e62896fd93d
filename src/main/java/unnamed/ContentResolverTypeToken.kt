/*
 * Kodein TypeReference subclass that captures ContentResolver as its type argument.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import android.content.ContentResolver
import org.kodein.type.TypeReference

class ContentResolverTypeToken : TypeReference<ContentResolver>() {}
