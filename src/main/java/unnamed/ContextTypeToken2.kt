package unnamed

import android.content.Context

/**
 * Subclassing keeps the Context type argument in its generic superclass signature at runtime.
 */
class ContextTypeToken : lq7<Context>()
