/*
 * Declares a Kodein type reference whose captured generic type is android.content.res.Resources.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import android.content.res.Resources
import org.kodein.type.TypeReference

public class ResourcesTypeToken : TypeReference<Resources>()
