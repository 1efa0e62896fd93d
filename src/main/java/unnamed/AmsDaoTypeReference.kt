package unnamed

/**
 * Subclass fixes the type argument to VigoDao, kept in its generic superclass.
 */
class VigoDaoTypeReference: TypeReference<VigoDao>()
