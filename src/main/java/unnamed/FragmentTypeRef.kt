package unnamed

import android.app.Fragment
import org.kodein.type.TypeReference

/**
 * Fixes the TypeReference type argument to Fragment.
 */
class FragmentTypeRef : TypeReference<Fragment>()
