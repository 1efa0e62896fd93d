package unnamed

import android.app.Fragment
import unnamed.TypeReference

/**
 * Fixes the TypeReference type argument to Fragment.
 */
class FragmentTypeRef : TypeReference<Fragment>()
