package unnamed

import android.content.Context

/**
 * Only fixes lq7's type parameter to Context; declares nothing of its own.
 */
class ContextProvider4 : lq7<Context>()
