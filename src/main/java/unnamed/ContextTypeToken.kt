package unnamed

import android.content.Context
import unnamed.TypeReference

/**
 * Subclassing TypeReference fixes its type argument to Context.
 */
class ContextTypeToken : TypeReference<Context>()
