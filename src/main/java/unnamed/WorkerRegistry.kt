package unnamed

import org.kodein.type.TypeReference

/**
 * The subclass fixes AppActionHandler2 in its superclass signature, where reflection can read the
 * type argument.
 */
class WorkerRegistry : TypeReference<AppActionHandler2>()
