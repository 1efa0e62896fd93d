package unnamed

import org.kodein.type.TypeReference

/**
 * Exists only to carry Any as its generic supertype argument.
 */
class ObjectTypeToken2 : TypeReference<Any>() {}
