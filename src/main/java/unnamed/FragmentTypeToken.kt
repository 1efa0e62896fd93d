package unnamed

import androidx.fragment.app.Fragment

/**
 * The subclass keeps Fragment as its type argument, which is read back through its supertype.
 */
class FragmentTypeToken : TypeReference<Fragment>()
