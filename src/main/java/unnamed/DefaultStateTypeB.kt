package unnamed

/**
 * Same as DefaultStateTypeA, kept as a separate class.
 */
internal class DefaultStateTypeB : TypeCapture<Any>()
