package unnamed

/**
 * This concrete subclass binds lq7's type argument to FragmentFactory2.
 */
class TypeTokenHolder2 : lq7<FragmentFactory2>() {}
