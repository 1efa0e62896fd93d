package unnamed

import org.kodein.type.TypeReference

/**
 * Subclassing fixes the TypeReference type argument to Any.
 */
class EmptyObjectResult4 :TypeReference<Any>(){
}
