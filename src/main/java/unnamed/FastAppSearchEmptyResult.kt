package unnamed

/**
 * Holder typed with Any? that declares no members of its own.
 */
class FastAppSearchEmptyResult : GenericTypeHolder<Any?>()
