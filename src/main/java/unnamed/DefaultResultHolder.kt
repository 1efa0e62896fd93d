package unnamed

/**
 * Holds results of any type; adds nothing to ObjectHolderBase.
 */
public class DefaultResultHolder : ObjectHolderBase<Any>()
