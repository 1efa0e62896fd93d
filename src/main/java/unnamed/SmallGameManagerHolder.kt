package unnamed

/**
 * Same type argument as SmallGameManagerValueHolder, but a separate class.
 */
class SmallGameManagerHolder:ObjectHolderBase<SmallGameManager>()
