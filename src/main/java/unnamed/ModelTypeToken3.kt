package unnamed

/**
 * This concrete subclass keeps NativeParamChecker? as the type argument of its generic supertype.
 */
internal class ModelTypeToken3 : lq7<NativeParamChecker?>()
