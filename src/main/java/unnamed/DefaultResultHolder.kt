package unnamed

import org.kodein.type.TypeReference

/**
 * Holds results of any type; adds nothing to TypeReference.
 */
public class DefaultResultHolder : TypeReference<Any>()
