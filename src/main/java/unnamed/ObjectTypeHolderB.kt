package unnamed

/**
 * Any? lets this holder take null as well as any object.
 */
internal class ObjectTypeHolderB : ObjectHolderBase<Any?>()
