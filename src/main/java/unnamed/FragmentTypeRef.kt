@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import android.app.Fragment
import org.kodein.type.TypeReference

/**
 * Fixes the TypeReference type argument to Fragment.
 */
class FragmentTypeRef : TypeReference<Fragment>()
