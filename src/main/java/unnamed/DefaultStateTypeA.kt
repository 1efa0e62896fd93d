package unnamed

/**
 * Fixes TypeCapture's type argument to Any in this class's superclass signature.
 */
internal class DefaultStateTypeA : TypeCapture<Any>()
