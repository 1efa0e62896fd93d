package unnamed

/**
 * A named subclass keeps BlurFragmentHost in its supertype signature, which erasure would
 * otherwise drop.
 */
class BlurFragmentHolder : TypeReference<BlurFragmentHost>()
