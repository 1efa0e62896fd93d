package unnamed

/**
 * Same type argument as SmallGameManagerHolder, but a separate class.
 */
class SmallGameManagerValueHolder : ObjectHolderBase<SmallGameManager>()
