package unnamed

/**
 * Builds a new KClassImpl on every call; reuse comes from kClassCache.
 */
object KClassImplFactory : Function1<Class<*>, KClassImpl<*>> {
    override fun invoke(jClass: Class<*>): KClassImpl<*> {
        return KClassImpl(jClass)
    }
}
