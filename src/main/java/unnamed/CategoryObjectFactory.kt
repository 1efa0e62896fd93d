package unnamed

/**
 * ObjectHolderBase subclass over Any. Its body is empty.
 */
class CategoryObjectFactory: ObjectHolderBase<Any>() {

}
