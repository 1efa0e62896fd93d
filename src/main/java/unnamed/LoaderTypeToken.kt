@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import android.content.Loader
import org.kodein.type.TypeReference

/**
 * 加载器
 */
class LoaderTypeToken : TypeReference<Loader<*>?>()
