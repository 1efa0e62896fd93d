package unnamed

/**
 * Passes the cached KClassImpl to jl3.a with false; the weak factory passes true.
 */
object KClassStrongCacheFactory : Function1<Class<*>, Any?> {
    override fun invoke(jClass: Class<*>): Any? {
        return jl3.a(CachesKt.getOrCreateKotlinClass(jClass), false)
    }
}
