package unnamed

import android.content.Context

/**
 * Captures the generic type [Context].
 */
class ContextBinding : lq7<Context>()
