package unnamed

import android.content.Context

/**
 * Concrete subclass that fixes the type argument to Context.
 */
class ContextHolder5: TypeReference<Context>()
