package unnamed

/**
 * Builds a new iq3 for each class; used to create classReferenceCache.
 */
object ClassReferenceFactory : Function1<Class<*>, iq3> {
    override fun invoke(jClass: Class<*>): iq3 {
        return iq3(jClass)
    }
}
