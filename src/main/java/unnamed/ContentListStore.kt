package unnamed

/**
 * This concrete subclass keeps BlurFragmentHost as a type argument that reflection can read.
 */
class ContentListStore : TypeReference<BlurFragmentHost>()
