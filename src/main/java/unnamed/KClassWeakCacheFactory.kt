package unnamed

/**
 * Same as KClassStrongCacheFactory, except it passes true to jl3.a.
 */
object KClassWeakCacheFactory : Function1<Class<*>, Any?> {
    override fun invoke(jClass: Class<*>): Any? {
        return jl3.a(CachesKt.getOrCreateKotlinClass(jClass), true)
    }
}
