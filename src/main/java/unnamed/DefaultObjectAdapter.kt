package unnamed

/**
 * Subclasses TypeReference with Any as the type argument and adds nothing.
 */
class DefaultObjectAdapter : TypeReference<Any>()
