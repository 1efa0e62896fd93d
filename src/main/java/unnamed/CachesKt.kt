package unnamed

object CachesKt {
    /**
     * Cache built from KClassImplFactory and keyed by Java class.
     */
    @JvmField
    val kClassCache: io0<Class<*>, KClassImpl<*>> =
            oz.a(KClassImplFactory)
            as io0<Class<*>, KClassImpl<*>>

    @JvmField
    val classReferenceCache: io0<Class<*>, iq3> =
            oz.a(ClassReferenceFactory)
            as io0<Class<*>, iq3>

    init {
        oz.a(KClassStrongCacheFactory)
        oz.a(KClassWeakCacheFactory)
        oz.a(ConcurrentCacheFactory)
    }

    /**
     * Returns the KClassImpl cached for jClass, cast to the caller's type T.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> getOrCreateKotlinClass(jClass: Class<T>): KClassImpl<T> {
        return kClassCache.s(jClass) as KClassImpl<T>
    }

}
